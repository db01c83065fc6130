/*
 * Fetches order pages from the user repository's API for the status held in type, and exposes the
 * rows as an observable list plus a string event stream. Requests run on the io scheduler and
 * their results arrive on the main thread, where the list is changed and the events are emitted.
 * loadData replaces the list for a refresh; loadMore appends to it.
 */
package com.melravia.cunsheng.ui.order

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableInt

import com.melravia.cunsheng.base.BaseViewModel
import com.melravia.cunsheng.data.model.RecordsInfo
import com.melravia.cunsheng.data.ErrorReporter
import com.melravia.cunsheng.data.repository.UserRepository

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

class OrderListPageViewModel(
    private val user: UserRepository
) : BaseViewModel() {

    /**
     * PublishSubject delivers only to current subscribers, so events emitted before the fragment
     * subscribes are lost.
     */
    val events: PublishSubject<String> = PublishSubject.create()

    /**
     * Order status sent to the API; it stays 4 unless the fragment maps its tab title to -1, 1, 2
     * or 3.
     */
    val type = ObservableInt(4)

    val list = ObservableArrayList<RecordsInfo>()

    /**
     * Replaces the whole list on success. Empty or null data clears the old rows and emits
     * EVENT_NO_DATA. A non-200 code emits only the dismiss event.
     */
    fun loadData(page: Int, pageSize: Int = 10) {
        // Added to disposables so the request can be cleared along with the ViewModel.
        disposables.add(user
                .api()
                .orders(type.get(), page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer { result ->
                    events.onNext("EVENT_REFRESH_DISMISS")
                    // The dismiss event has already gone out by this point, whatever the code, so
                    // the spinner stops even when the list is left unchanged.
                    if (result.code == 200) {
                        if (result.data != null && result.data.isNotEmpty()) {
                            // Clearing first makes a refresh replace the rows rather than append
                            // to them; the list reports a removal and then an insertion.
                            list.clear()
                            list.addAll(result.data)
                        } else {
                            list.clear()
                            events.onNext("EVENT_NO_DATA")
                        }
                    }
                }, Consumer { error ->
                    ErrorReporter.report(error)
                    events.onNext("EVENT_REFRESH_DISMISS")
                })
        )
    }

    /**
     * Appends one page. A non-200 code emits EVENT_LOAD_MORE_FAILED; null data emits no event.
     */
    fun loadMore(page: Int, pageSize: Int = 10) {
        disposables.add(user
                .api()
                .orders(type.get(), page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer { result ->
                    if (result.code == 200) {
                        if (result.data != null) {
                            if (result.data == null || result.data.isEmpty()) {
                                events.onNext("EVENT_NO_MORE_DATA")
                            } else {
                                // The complete event is sent before the new rows are appended.
                                events.onNext("EVENT_LOAD_MORE_COMPLETE")
                                list.addAll(result.data!!)
                            }
                        }
                    } else {
                        events.onNext("EVENT_LOAD_MORE_FAILED")
                    }
                }, Consumer {
                    event ->
                    ErrorReporter.report(event)
                    // Any thrown error is treated like a non-200 code, so the fragment rolls its
                    // page counter back.
                    events.onNext("EVENT_LOAD_MORE_FAILED")
                })
        )
    }

}

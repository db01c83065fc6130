/*
 * Fetches pages of goods from the repository on the io scheduler and handles the results on the
 * Android main thread. Rows go into list and status strings go into events, both read by the
 * fragment. loadData replaces the list with the first page, and loadMore appends the next one.
 * Each subscription is added to disposables from BaseViewModel.
 */
package com.melravia.cunsheng.ui.main.home

import androidx.databinding.ObservableArrayList
import com.melravia.cunsheng.base.BaseViewModel
import com.melravia.cunsheng.data.model.Goods
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import com.melravia.cunsheng.data.ErrorReporter
import com.melravia.cunsheng.data.repository.ShoppingRepository

class HomeGoodListViewModel constructor(private val goods: ShoppingRepository) :
    BaseViewModel() {

    /**
     * A PublishSubject does not buffer, so events sent while nobody is subscribed are lost.
     */
    val events: PublishSubject<String> = PublishSubject.create()

    /**
     * Changed only in main-thread callbacks, and each change reaches the fragment's list callback.
     */
    val list = ObservableArrayList<Goods>()

    fun loadData(type: Int, page: Int, num: Int = 10) {
        disposables.add(
            goods.api()
                .getGoods(type = type, page = page, number = num)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Sent before the code check, so the spinner stops even for a non-200
                    // response. Such a response leaves the list as it was and sends no further
                    // event.
                    events.onNext("EVENT_REFRESH_DISMISS")
                    if (it.code == 200) {
                        // An empty first page clears the current rows and asks for the empty view.
                        if (it.data == null || it.data.isEmpty()) {
                            list.clear()
                            events.onNext("EVENT_NO_DATA")
                        } else {
                            list.clear()
                            list.addAll(it.data)
                        }
                    }
                }, {
                    // On failure the old rows stay, and only the dismiss event is sent.
                    ErrorReporter.log(it)
                    events.onNext("EVENT_REFRESH_DISMISS")
                })
        )
    }

    fun loadMore(type: Int, page: Int, num: Int = 10) {
        disposables.add(
            goods.api()
                .getGoods(type = type, page = page, number = num)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Unlike loadData, a non-200 code is treated as a failed load-more.
                    if (it.code == 200) {
                        if (it.data == null || it.data.isEmpty()) {
                            events.onNext("EVENT_NO_MORE_DATA")
                        } else {
                            // Sent before addAll. The subject delivers at once, so the adapter
                            // finishes load-more first and then gets the insert at the old end of
                            // the list.
                            events.onNext("EVENT_LOAD_MORE_COMPLETE")
                            list.addAll(it.data)
                        }
                    } else {
                        events.onNext("EVENT_LOAD_MORE_FAILED")
                    }
                }, {
                    ErrorReporter.log(it)
                    // The fragment reacts by stepping its page back for a retry.
                    events.onNext("EVENT_LOAD_MORE_FAILED")
                })
        )
    }


}

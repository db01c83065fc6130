/*
 * Fetches pages of subsidy goods from the repository's service on the io scheduler and handles the
 * results on the main thread. Results go into the observable title and list, and outcomes go to
 * the screen as string events. loadData reloads the first page and replaces the list; loadMore
 * appends a later page. Every subscription is added to disposables. A PublishSubject keeps no
 * history, so events sent while nobody subscribes are lost.
 */
package com.melravia.cunsheng.ui.subsidy

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField

import com.melravia.cunsheng.data.ErrorReporter
import com.melravia.cunsheng.data.repository.ShoppingRepository
import com.melravia.cunsheng.base.BaseViewModel
import com.melravia.cunsheng.data.model.Goods

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject

class SubsidyViewModel(private val goods: ShoppingRepository) : BaseViewModel() {
    /**
     * Carries the outcome names the activity switches on; names must match its cases exactly.
     */
    val events: PublishSubject<String> = PublishSubject.create<String>()
    val title = ObservableField<String>()
    val list = ObservableArrayList<Goods>()

    /**
     * EVENT_REFRESH_DISMISS is sent first on success and on error alike. With a code other than
     * 200 or null data, the list and title stay as they were.
     */
    fun loadData(page: Int, size: Int = 10) {
        disposables.add(
            goods.service().getSubsidy(page, size)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    events.onNext("EVENT_REFRESH_DISMISS")
                    if (it.code == 200 && it.data != null) {
                        title.set(it.data.title)
                        // An empty first page clears the current rows; a non-empty page
                        // replaces them.
                        list.clear()
                        if (it.data.goods.isNullOrEmpty()) {
                            events.onNext("EVENT_NO_DATA")
                        } else {
                            list.addAll(it.data.goods)
                        }
                    }
                }, {
                    ErrorReporter.logTree.log(it)
                    events.onNext("EVENT_REFRESH_DISMISS")
                })
        )
    }

    /**
     * COMPLETE goes out before the rows are added. A code other than 200, null data and a network
     * error each send EVENT_LOAD_MORE_FAILED, which makes the activity step its page back.
     */
    fun loadMore(page: Int, size: Int = 10) {
        disposables.add(
            goods.service().getSubsidy(page, size)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.code == 200 && it.data != null) {
                        if (it.data.goods.isNullOrEmpty()) {
                            events.onNext("EVENT_NO_MORE_DATA")
                        } else {
                            events.onNext("EVENT_LOAD_MORE_COMPLETE")
                            list.addAll(it.data.goods)
                        }
                    } else {
                        events.onNext("EVENT_LOAD_MORE_FAILED")
                    }
                }, {
                    ErrorReporter.logTree.log(it)
                    events.onNext("EVENT_LOAD_MORE_FAILED")
                })
        )
    }
}

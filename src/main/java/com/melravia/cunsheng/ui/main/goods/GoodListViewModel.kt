/*
 * Loads pages of Goods from ShoppingRepository's API on an io thread and handles each result on
 * the main thread. There, results update the bound list and are announced as string events on a
 * PublishSubject. loadData replaces the list with a fresh page, and loadMore appends the next one.
 * Both subscriptions are kept in disposables from BaseViewModel.
 */
package com.melravia.cunsheng.ui.main.goods

import androidx.databinding.ObservableArrayList
import com.melravia.cunsheng.data.ErrorReporter
import com.melravia.cunsheng.data.repository.ShoppingRepository
import com.melravia.cunsheng.base.BaseViewModel
import com.melravia.cunsheng.data.model.Goods
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

class GoodListViewModel(private val goods: ShoppingRepository) : BaseViewModel() {
    /**
     * Subscribers only get events sent after they subscribe, since a PublishSubject keeps no
     * history.
     */
    val events: PublishSubject<String> = PublishSubject.create()
    val list: ObservableArrayList<Goods> = ObservableArrayList()

    fun loadData(page: Int, size: Int, limit: Int = 10, sort: String = "asc") {
        disposables.add(goods.api().fetchGoods(page, size, limit, sort)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ res ->
                    events.onNext("EVENT_REFRESH_DISMISS")
                    // EVENT_REFRESH_DISMISS is sent first for every result and again on error, so
                    // a refresh is always ended, even when the code is not 200 and nothing else
                    // happens.
                    if (res.code == 200) {
                        if (res.data.isNullOrEmpty()) {
                            list.clear()
                            events.onNext("EVENT_NO_DATA")
                        } else{
                            // New items replace the shown ones; an empty result clears them.
                            list.clear()
                            list.addAll(res.data?: listOf())
                        }
                    }
                }, { ex -> ErrorReporter.logger.log(ex)
                    events.onNext("EVENT_REFRESH_DISMISS")
                }))
    }

    fun loadMore(page: Int, size: Int, limit: Int = 10, sort: String = "asc") {
        disposables.add(goods.api().fetchGoods(page, size, limit, sort)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ res ->
                    if (res.code == 200) {
                        if (res.data.isNullOrEmpty())
                            events.onNext("EVENT_NO_MORE_DATA")
                        else{
                            // EVENT_LOAD_MORE_COMPLETE reaches subscribers before the new items
                            // are added. A non-200 code and a failed call both end in
                            // EVENT_LOAD_MORE_FAILED.
                            events.onNext("EVENT_LOAD_MORE_COMPLETE")
                            list.addAll(res.data?: listOf())
                        }
                    } else {
                        events.onNext("EVENT_LOAD_MORE_FAILED")
                    }
                }, { error -> ErrorReporter.logger.log(error)
                    events.onNext("EVENT_LOAD_MORE_FAILED")
                }))
    }
}

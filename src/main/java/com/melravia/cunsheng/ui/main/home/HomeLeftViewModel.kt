/*
 * Loads pages of goods from goodsList, with 2 as the first argument, into list and reports paging
 * progress to the view as string events. loadData replaces the list for a refresh and emits
 * EVENT_REFRESH_DISMISS on every path: success, a non-200 code, or a failed request. loadMore
 * appends one page and emits either a complete, a no-more-data or a failed event. Requests run on
 * the IO scheduler, results arrive on the main thread, and each subscription is kept in the
 * disposables inherited from BaseViewModel.
 */
package com.melravia.cunsheng.ui.main.home

import com.melravia.cunsheng.util.observable.MutableList

import com.melravia.cunsheng.base.BaseViewModel
import com.melravia.cunsheng.data.model.Goods

import com.melravia.cunsheng.data.ErrorReporter
import com.melravia.cunsheng.data.repository.ShoppingRepository

import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import io.reactivex.android.schedulers.AndroidSchedulers

class HomeLeftViewModel(
    private val goods: ShoppingRepository
) : BaseViewModel() {

    val events = PublishSubject.create<String>()
    val list = MutableList<Goods>()


    /**
     * 数据初始化
     */
    fun loadData(page: Int, sort: String, pageSize: Int = 10) {
        // Page and sort go straight to the service, and pageSize defaults to 10; a non-200 code
        // only dismisses the refresh and keeps the old list.
        disposables.add(
            goods.goodsService()
                .goodsList(2, page, pageSize, sort, 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    //关闭下拉刷新
                    events.onNext("EVENT_REFRESH_DISMISS")
                    if (result.code == 200) {
                        // An empty first page clears the old items.
                        if (result.data == null || result.data.isEmpty()) {
                            list.clear()
                            //没有数据
                            events.onNext("EVENT_NO_DATA")
                            return@subscribe
                        }
                        // Example: a refresh that returns 7 goods clears the list and then adds
                        // those 7.
                        list.clear()
                        list.addAll(result.data)
                    }
                },{ t ->
                    ErrorReporter.report(t)
                    //关闭下拉刷新
                    events.onNext("EVENT_REFRESH_DISMISS")
                })
        )
    }
    /**
     * 加载更多
     */
    fun loadMore(page: Int, sort: String, pageSize: Int = 10) {
        // The caller tracks the page number: loadMore(3, sort) asks for page 3 with 10 items, and
        // after a failure the same page can be requested again, since nothing was added.
        disposables.add(
            goods.goodsService()
                .goodsList(2, page, pageSize, sort, 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    if (result.code == 200) {
                        // A null or empty page ends paging and leaves the list untouched. Non-200
                        // codes report a failed load.
                        if (result.data == null || result.data.isEmpty()) {
                            //没有数据
                            events.onNext("EVENT_NO_MORE_DATA")
                            return@subscribe
                        }
                        // The complete event goes out before addAll, so a subscriber that reacts
                        // to it synchronously still sees the list without the new page.
                        events.onNext("EVENT_LOAD_MORE_COMPLETE")
                        list.addAll(result.data)
                    } else {
                        events.onNext("EVENT_LOAD_MORE_FAILED")
                    }
                }, { t ->
                    ErrorReporter.report(t)
                    events.onNext("EVENT_LOAD_MORE_FAILED")
                })
        )
    }
}

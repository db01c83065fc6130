/*
 * Loads pages of goods from the repository's API into a bindable list and reports progress to the
 * view as string events. The six methods come in three pairs. In each pair, a first-page call
 * replaces the list's contents and a load-more call appends to it. The pairs differ only in the
 * endpoint they call: by activity tag, plain paging, or sorted paging. Every call fetches on the
 * io scheduler and handles the result on the main thread. All methods write the same list and
 * subject, so results of overlapping calls are applied in the order they complete.
 */
package com.melravia.cunsheng.ui.goodlist.onlytitle

import androidx.databinding.ObservableArrayList
import com.melravia.cunsheng.base.BaseViewModel
import com.melravia.cunsheng.data.model.Goods
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import com.melravia.cunsheng.data.ErrorReporter
import com.melravia.cunsheng.data.repository.ShoppingRepository

class OnlyTitleViewModel(
        private val goods: ShoppingRepository
) : BaseViewModel() {

    /**
     * Carries the event names the view reacts to. A PublishSubject delivers only to current
     * subscribers, so events emitted before the view subscribes are lost.
     */
    val events: PublishSubject<String> = PublishSubject.create<String>()

    /**
     * The layout binds to this list; it is only changed inside subscribe callbacks, which run on
     * the main thread because of observeOn.
     */
    val list: ObservableArrayList<Goods> = ObservableArrayList()

    /**
     * 获取第一页广告好货数据
     */
    fun loadAdGoodData(activity_tags:String, page: Int, size: Int = 10) {
        // The subscription is added to disposables from BaseViewModel, so it is disposed together
        // with the other requests held there.
        disposables.add(goods.api().goodsByActivity(activity_tags, page, size)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The refresh indicator is dismissed on every response, whatever its code; a
                    // non-200 code leaves the list unchanged and sends no other event.
                    events.onNext("EVENT_REFRESH_DISMISS")
                    when (it.code) {
                        200 -> {
                            val data = it.data
                            // An empty first page clears the list before the no-data event.
                            if (data.isNullOrEmpty()) {
                                list.clear()
                                events.onNext("EVENT_NO_DATA")
                            } else {
                                list.clear()
                                list.addAll(data)
                            }

                        }
                    }
                }, {
                    // Network or parsing errors are logged and only dismiss the refresh, so the
                    // list keeps its previous items.
                    ErrorReporter.logger.log(it)
                    events.onNext("EVENT_REFRESH_DISMISS")
                }))
    }

    /**
     * 获取更多广告好货数据
     */
    fun loadAdGoodMore(activity_tags:String, page: Int, size: Int = 10) {
        // This method does not track pages; the caller must pass the next page number for the same
        // activity tag.
        disposables.add(goods.api().goodsByActivity(activity_tags, page, size)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // A code other than 200 reports a load-more failure.
                    when (it.code) {
                        200 -> {
                            val data = it.data
                            // An empty page marks the end: the list is left as is. For example,
                            // with pages of 10 and 4 items the list holds 14, and a third, empty
                            // page sends NO_MORE_DATA.
                            if (data.isNullOrEmpty()) {
                                events.onNext("EVENT_NO_MORE_DATA")
                            } else {
                                // COMPLETE is sent before the items are added, so a subscriber
                                // that reads the list while handling it synchronously still sees
                                // the old size.
                                events.onNext("EVENT_LOAD_MORE_COMPLETE")
                                list.addAll(data)
                            }
                        }
                        else -> events.onNext("EVENT_LOAD_MORE_FAILED")
                    }
                }, {
                    ErrorReporter.logger.log(it)
                    events.onNext("EVENT_LOAD_MORE_FAILED")
                }))
    }

    /**
     * 获取第一页数据
     */
    fun loadKlData(page: Int, size: Int = 10) {
        // Same handling as loadAdGoodData, but pages through goodsPage without a tag.
        disposables.add(goods.api().goodsPage(page, size)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    events.onNext("EVENT_REFRESH_DISMISS")
                    when (it.code) {
                        200 -> {
                            val data = it.data
                            if (data.isNullOrEmpty()) {
                                list.clear()
                                events.onNext("EVENT_NO_DATA")
                            } else {
                                list.clear()
                                list.addAll(data)
                            }
                        }
                    }
                }, {
                    ErrorReporter.logger.log(it)
                    events.onNext("EVENT_REFRESH_DISMISS")
                }))
    }

    /**
     * 获取更多数据
     */
    fun loadKlMore(page: Int, size: Int = 10) {
        // Appends the pages of goodsPage with the same rules as loadAdGoodMore.
        disposables.add(goods.api().goodsPage(page, size)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    when (it.code) {
                        200 -> {
                            val data = it.data
                            if (data.isNullOrEmpty()) {
                                events.onNext("EVENT_NO_MORE_DATA")
                            } else {
                                events.onNext("EVENT_LOAD_MORE_COMPLETE")
                                list.addAll(data)
                            }
                        }
                        else -> events.onNext("EVENT_LOAD_MORE_FAILED")
                    }
                }, {
                    ErrorReporter.logger.log(it)
                    events.onNext("EVENT_LOAD_MORE_FAILED")
                }))
    }

    /**
     * 按排序获取第一页数据
     */
    fun loadYsData(page: Int, size: Int = 10, sort:String = "asc") {
        // The first argument is always 0 here; sort is passed through unchanged and defaults to
        // "asc".
        disposables.add(goods.api().goodsSorted(0, page, size, sort)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    events.onNext("EVENT_REFRESH_DISMISS")
                    when (it.code) {
                        200 -> {
                            val data = it.data
                            if (data.isNullOrEmpty()) {
                                list.clear()
                                events.onNext("EVENT_NO_DATA")
                            } else {
                                list.clear()
                                list.addAll(data)
                            }
                        }
                    }
                }, {
                    ErrorReporter.logger.log(it)
                    events.onNext("EVENT_REFRESH_DISMISS")
                }))
    }

    /**
     * 按排序获取更多数据
     */
    fun loadYsMore(page: Int, size: Int = 10, sort:String = "asc") {
        // The caller must pass the same sort as the first page; otherwise pages in a different
        // order are appended to the list.
        disposables.add(goods.api().goodsSorted(0, page, size, sort)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    when (it.code) {
                        200 -> {
                            val data = it.data
                            if (data.isNullOrEmpty()) {
                                events.onNext("EVENT_NO_MORE_DATA")
                            } else {
                                events.onNext("EVENT_LOAD_MORE_COMPLETE")
                                list.addAll(data)
                            }
                        }
                        else -> events.onNext("EVENT_LOAD_MORE_FAILED")
                    }
                }, {
                    ErrorReporter.logger.log(it)
                    events.onNext("EVENT_LOAD_MORE_FAILED")
                }))
    }
}

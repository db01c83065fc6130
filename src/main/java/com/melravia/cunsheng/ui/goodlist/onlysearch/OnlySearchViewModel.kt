/*
 * Loads pages of goods from two endpoints, pddGoods and wphGoods, into an observable list and
 * tells the UI what happened through string events. Each load runs its request on the IO
 * scheduler, handles the response on the main thread, and adds its subscription to disposables
 * from BaseViewModel. Refresh loads replace the list, and more-loads append to whatever the list
 * already holds.
 */
package com.melravia.cunsheng.ui.goodlist.onlysearch

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import com.melravia.cunsheng.base.BaseViewModel
import com.melravia.cunsheng.data.model.Goods
import com.melravia.cunsheng.data.ErrorReporter
import com.melravia.cunsheng.data.repository.ShoppingRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

class OnlySearchViewModel(private val goods: ShoppingRepository) : BaseViewModel() {

    /**
     * The UI observes this list. Changes happen only on the main thread because every result is
     * handled after observeOn(mainThread).
     */
    val list = ObservableArrayList<Goods>()
    val searchText= ObservableField<String>()
    /**
     * A PublishSubject replays nothing, so a subscriber only receives events emitted after it
     * subscribes.
     */
    val events = PublishSubject.create<String>()

    //加载某个页面的数据，默认请求10条
    fun loadPddData(page: Int, pageSize: Int = 10, sort: String = "asc") {
        // EVENT_REFRESH_DISMISS is sent before the code check, so the refresh also ends for a
        // non-200 response. In that case the list keeps its old contents.
        disposables.add(goods.api().pddGoods(1, page, pageSize, sort)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer {
                    //无论成功还是失败都结束 刷新控件
                    events.onNext("EVENT_REFRESH_DISMISS")
                    // A non-200 code leaves the list unchanged and sends no EVENT_NO_DATA.
                    if (it.code == 200) {
                        val data = it.data
                        // An empty or null first page clears the current list and reports
                        // EVENT_NO_DATA.
                        if (data == null || data.isEmpty()) {
                            list.clear()
                            events.onNext("EVENT_NO_DATA")
                        } else {
                            // Clearing first makes the page replace the old contents. A list of 10
                            // items refreshed with a page of 3 ends with 3 items.
                            list.clear()
                            list.addAll(data)
                        }
                    }
                }, Consumer {
                    // A failed request ends the refresh in the same way and leaves the list as it
                    // was.
                    ErrorReporter.report(it)
                    events.onNext("EVENT_REFRESH_DISMISS")
                }))
    }
    /**
     * Works the same way as loadPddData, but reads from wphGoods.
     */
    fun loadWphData(page: Int, pageSize: Int = 10, sort: String = "asc") {
        disposables.add(goods.api().wphGoods(1, page, pageSize, sort)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer {
                    //无论成功还是失败都结束 刷新控件
                    events.onNext("EVENT_REFRESH_DISMISS")
                    if (it.code == 200) {
                        val data = it.data
                        if (data == null || data.isEmpty()) {
                            list.clear()
                            events.onNext("EVENT_NO_DATA")
                        } else {
                            list.clear()
                            list.addAll(data)
                        }
                    }
                }, Consumer {
                    ErrorReporter.report(it)
                    events.onNext("EVENT_REFRESH_DISMISS")
                }))
    }
    /**
     * Emits no EVENT_REFRESH_DISMISS. Success, failure and empty results are reported only through
     * the load-more events.
     */
    fun loadWphMore(page: Int, pageSize: Int = 10, sort: String = "asc") {
        disposables.add(goods.api().wphGoods(1, page, pageSize, sort)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer {
                    // Code 200 produces a load-more result; other codes report a load-more failure.
                    if (it.code == 200) {

                        val data = it.data
                        // An empty page leaves the list unchanged. For example, a list of 20 items
                        // stays at 20 and EVENT_NO_MORE_DATA is sent. Otherwise
                        // EVENT_LOAD_MORE_COMPLETE is emitted before the items are appended.
                        if (data == null || data.isEmpty()) {
                            //没有数据了
                            events.onNext("EVENT_NO_MORE_DATA")
                        } else {
                            //告知完成加载更多，可以加载下一页了
                            events.onNext("EVENT_LOAD_MORE_COMPLETE")
                            //有数据，更新页面
                            list.addAll(data)
                        }
                    } else {
                        events.onNext("EVENT_LOAD_MORE_FAILED")
                    }
                }, Consumer {
                    // Network or parse errors are reported and then treated like a non-200 code.
                    ErrorReporter.report(it)
                    events.onNext("EVENT_LOAD_MORE_FAILED")
                }))
    }

    /**
     * Works the same way as loadWphMore, but reads from pddGoods.
     */
    fun loadPddMore(page: Int, pageSize: Int = 10, sort: String = "asc") {
        disposables.add(goods.api().pddGoods(1, page, pageSize, sort)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer {
                    if (it.code == 200) {

                        val data = it.data
                        if (data == null || data.isEmpty()) {
                            //没有数据了
                            events.onNext("EVENT_NO_MORE_DATA")
                        } else {
                            //告知完成加载更多，可以加载下一页了
                            events.onNext("EVENT_LOAD_MORE_COMPLETE")
                            //有数据，更新页面
                            list.addAll(data)
                        }
                    } else {
                        events.onNext("EVENT_LOAD_MORE_FAILED")
                    }
                }, Consumer {
                    ErrorReporter.report(it)
                    events.onNext("EVENT_LOAD_MORE_FAILED")
                }))
    }
    /**
     * Makes no request and does not read searchText. It only emits EVENT_SEARCH_GOODS for the UI
     * to act on.
     */
    fun searchGoods(){
        events.onNext("EVENT_SEARCH_GOODS")

    }
}

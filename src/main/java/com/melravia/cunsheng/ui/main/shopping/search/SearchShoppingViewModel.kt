/*
 * Backs the shopping search screen with data-binding lists and a string event stream. Each loader
 * builds an RxJava request on the shopping source, runs it on the IO scheduler and handles the
 * reply on the main thread. Each subscription is kept in the shared disposables, so it ends with
 * the view model. Replies fill the observable lists that bound views render, while named events on
 * the subject tell the screen about results, empty pages and refresh state. Failures go to the
 * error reporter, and only the paging loaders also emit an event.
 */
package com.melravia.cunsheng.ui.main.shopping.search

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.melravia.cunsheng.data.ErrorReporter
import com.melravia.cunsheng.data.repository.ShoppingRepository
import com.melravia.cunsheng.util.ToastUtils
import com.melravia.cunsheng.base.BaseViewModel
import com.melravia.cunsheng.data.model.BannerData
import com.melravia.cunsheng.data.model.SearchModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

class SearchShoppingViewModel(private val goods: ShoppingRepository) : BaseViewModel() {

    /**
     * Carries plain event names, and a PublishSubject delivers them only to current subscribers,
     * so the screen must subscribe before it calls any loader.
     */
    val events = PublishSubject.create<String>()
    //轮播图
    val bannerList = ObservableArrayList<BannerData>()
    //搜索内容
    val searchText = ObservableField<String>()
    //搜索历史
    val searchList = ObservableArrayList<String>()
    //热门搜索
    val hotList = ObservableArrayList<String>()
    /**
     * Starts true, and nothing in this class changes it.
     */
    val isList = ObservableBoolean(true)
    //搜索结果
    val list = ObservableArrayList<SearchModel>()

    //获取banner
    fun getBanner() {
        // A 200 reply with data replaces the banners and then signals the load. A 200 with null
        // data emits nothing, code 1 emits no_banner, and any other code is ignored.
        disposables.add(
            goods.getShoppingSource()
                .getBanner("searchPage")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer {
                    when (it.code) {
                        200 -> {
                            if (it.data != null) {
                                bannerList.clear()
                                bannerList.addAll(it.data)
                                events.onNext("EVENT_LOAD_SEARCH_BANNER")
                            }
                        }
                        1 ->
                            events.onNext("no_banner")
                    }

                }, Consumer {
                    ErrorReporter.toReport(it)

                })
        )
    }

    //获取搜索历史
    fun getSearchLog(uuid: String) {
        // History is replaced only on a 200 with a non-empty list, so an empty reply leaves
        // earlier entries on screen and emits no add event.
        disposables.add(
            goods.getShoppingSource()
                .getSearchLogList(uuid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer {
                    if (it.code == 200) {
                        val result = it.data

                        if (result != null && result.isNotEmpty()) {
                            searchList.clear()
                            searchList.addAll(result)
                            events.onNext("add")
                        }
                    }
                }, Consumer {
                    ErrorReporter.toReport(it)
                })
        )
    }

    //搜索热词
    fun getSearchHot() {
        // Hot words are requested for the android client and replaced only on a 200 with a
        // non-empty list. No event is emitted, so the view must observe hotList itself.
        disposables.add(
            goods.getShoppingSource()
                .getHotWord("android")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer {
                    if (it.code == 200) {
                        val result = it.data
                        result?.let {
                            if (result.isNotEmpty()) {
                                hotList.clear()
                                hotList.addAll(result)
                            }
                        }
                    }
                }, Consumer {
                    ErrorReporter.toReport(it)
                })
        )
    }


    //删除搜索历史
    fun deleteSearchLog(uuid: String) {
        disposables.add(
            goods.getShoppingSource()
                .deleteSearchLog(uuid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer {
                    // On 200 the local history is emptied and clear is emitted. Any other code
                    // shows the server message as an error toast and leaves the list unchanged.
                    when (it.code) {
                        200 -> {
                            searchList.clear()
                            events.onNext("clear")
                        }
                        else
                        -> ToastUtils.error(it.msg)
                    }
                }, Consumer { ErrorReporter.toReport(it) })
        )
    }

    //搜索商品
    fun loadData(keyword: String, sort: String, pages: Int, page_size: Int, uuid: String) {
        disposables.add(
            goods.getShoppingSource()
                .searchData(pages, page_size, keyword, sort, uuid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer {
                    // The refresh indicator is dismissed and the results cleared before the code
                    // is checked, so an error code or an empty page leaves the screen with no
                    // results.
                    events.onNext("EVENT_REFRESH_DISMISS")
                    list.clear()
                    when (it.code) {
                        200 -> {
                            val result = it.data
                            if (result == null || result.isEmpty()) {
                                ToastUtils.toastMsg("没有相关商品")
                                return@Consumer
                            }
                            if (pages == 1) list.clear()
                            list.addAll(result)
                            // Ten is a fixed full-page size here, whatever page_size was passed.
                            // For example, a page of 7 items is added and then EVENT_NO_MORE_DATA
                            // is emitted, while 10 or more leaves load-more enabled.
                            if (result.size >= 10) return@Consumer
                            events.onNext("EVENT_NO_MORE_DATA")
                        }
                        // Code 1 emits EVENT_NO_DATA, and the list is already empty by then.
                        1
                        -> events.onNext("EVENT_NO_DATA")
                    }
                }, Consumer {
                    ErrorReporter.toReport(it)
                    // Dismissing here too stops the refresh indicator after a network error.
                    events.onNext("EVENT_REFRESH_DISMISS")
                })
        )
    }

    //上拉加载
    fun loadMore(keyword: String, sort: String, page: Int, page_size: Int, uuid: String) {
        // Unlike loadData, this appends to list without clearing it, so callers must pass the next
        // page number themselves.
        disposables.add(
            goods.getShoppingSource()
                .searchData(page, page_size, keyword, sort, uuid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer {
                    when (it.code) {
                        200 -> {
                            val list = it.data
                            if (list != null && list.isNotEmpty()) {
                                events.onNext("EVENT_LOAD_MORE_COMPLETE")
                                // The this qualifier is needed because the local val list shadows
                                // the property.
                                this.list.addAll(list)
                                return@Consumer

                            }
                        }
                        1 -> {

                        }
                        else -> {
                            events.onNext("EVENT_LOAD_MORE_FAILED")
                            return@Consumer
                        }

                    }
                    // Reached for a 200 with null or empty data and for code 1; other codes report
                    // a failed load-more.
                    events.onNext("EVENT_NO_MORE_DATA")
                }, Consumer {
                    // A thrown error is reported and also ends the load-more as failed, the same
                    // as an unexpected code.
                    ErrorReporter.toReport(it)
                    events.onNext("EVENT_LOAD_MORE_FAILED")
                })
        )
    }
}

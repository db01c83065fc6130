/*
 * Fetches a template's goods from the shopping API one page at a time. It exposes them as an
 * observable list, a header image URL and a stream of string events. Each request runs on the io
 * scheduler, and its result is handled on the main thread, where list changes reach observers.
 * loadData replaces the list and loadMore appends to it, and both report their outcome through
 * events.
 */
package com.melravia.cunsheng.ui.main.shopping.template

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.melravia.cunsheng.data.ErrorReporter
import com.melravia.cunsheng.data.repository.ShoppingRepository
import com.melravia.cunsheng.base.BaseViewModel
import com.melravia.cunsheng.data.model.ShoppingGoodsList
import com.f2prateek.rx.preferences2.Preference

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

class TemplateViewModel(
    private val shopping: ShoppingRepository,
    val loginStatus: Preference<Boolean>,
    val accessToken: Preference<String>
) : BaseViewModel() {

    // 事件
    val events = PublishSubject.create<String>()

    //作品
    val list: ObservableArrayList<ShoppingGoodsList> = ObservableArrayList()

    private val _imgUrl = MutableLiveData<String>()
    val imgUrl: LiveData<String> = _imgUrl

    /**
     * type is the template id. The default pageSize of 10 is the row count that the activity's
     * load-more check compares against.
     */
    fun loadData(type: String, currentPage: Int, pageSize: Int = 10) {
        disposables.add(
            shopping.api().getTemplateGoods(type, currentPage, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer { result ->
                    events.onNext("EVENT_REFRESH_DISMISS")
                    // A non-200 reply sends only the dismiss event, so the rows from before the
                    // refresh stay.
                    if (result.code == 200) {
                        _imgUrl.value = result.data?.imgUrl
                        result.data!!.run {
                            if (!goodsIdList.isNullOrEmpty()) {
                                // The rows are replaced rather than appended, matching the reset
                                // to page 1.
                                list.clear()
                                list.addAll(goodsIdList)
                            } else {
                                // The current rows are removed and the empty view is set.
                                list.clear()
                                events.onNext("EVENT_NO_DATA")
                            }
                        }
                    }
                }, Consumer {
                    ErrorReporter.report(it)
                    // Also sent on error, so paging is re-enabled even when the refresh fails.
                    events.onNext("EVENT_REFRESH_DISMISS")
                })
        )
    }

    /**
     * Appends one page. The caller owns the page number and rolls it back on
     * EVENT_LOAD_MORE_FAILED.
     */
    fun loadMore(type: String, currentPage: Int, pageSize: Int = 10) {
        disposables.add(
            shopping.api().getTemplateGoods(type, currentPage, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer { result ->
                    if (result.code == 200) {
                        result.data!!.run {
                            // An empty page on a 200 reply means the end has been reached, not a
                            // failure, so the page number is kept.
                            if (goodsIdList.isNullOrEmpty()) {
                                events.onNext("EVENT_NO_MORE_DATA")
                            } else {
                                // The PublishSubject delivers this synchronously, so the adapter's
                                // loadMoreComplete runs before addAll inserts the rows.
                                events.onNext("EVENT_LOAD_MORE_COMPLETE")
                                list.addAll(goodsIdList)
                            }
                        }
                    } else {
                        events.onNext("EVENT_LOAD_MORE_FAILED")
                    }
                }, Consumer {
                    ErrorReporter.report(it)
                    events.onNext("EVENT_LOAD_MORE_FAILED")
                })
        )
    }

}

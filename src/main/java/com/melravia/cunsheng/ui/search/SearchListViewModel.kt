/*
 * Loads goods search results through the repository API, running each request on the io scheduler
 * and handling it on the main thread. loadData replaces the contents of list for a first page or
 * refresh, while loadMore appends the next page. Both report outcomes to the view as string
 * signals on events, and each subscription is added to the inherited disposables.
 */
package com.melravia.cunsheng.ui.search

import androidx.databinding.ObservableArrayList
import com.melravia.cunsheng.data.ErrorReporter
import com.melravia.cunsheng.data.repository.ShoppingRepository
import com.melravia.cunsheng.base.BaseViewModel
import com.melravia.cunsheng.data.model.Goods
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

class SearchListViewModel(private val goods: ShoppingRepository) : BaseViewModel() {
    val events: PublishSubject<String> = PublishSubject.create<String>()
    val list = ObservableArrayList<Goods>()

    fun loadData(sort: Int, order: Int, name: String, cid: Int, uuid: String,page: Int, pageSize: Int = 10, brands: Int = 0) {
        // The call passes pageSize ahead of page, so the argument order differs from this method's
        // parameter order.
        disposables.add(goods.api().search("android",sort, order,name, cid, pageSize, page,brands, uuid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    events.onNext("EVENT_REFRESH_DISMISS")
                    // The list is cleared only after a successful response, so a failed refresh
                    // keeps the old items. Code 1, or a null or empty page, leaves the list empty.
                    list.clear()
                    when(it.code) {
                        200 -> {
                            it.data?.let {
                                if (it.isNullOrEmpty()) return@subscribe
                                list.addAll(it)
                                // A page shorter than 10 items (for example, 7) is taken as the
                                // last page.
                                if (it.size < 10) {
                                    events.onNext("EVENT_NO_MORE_DATA")
                                }
                            }
                        }
                        1 -> events.onNext("EVENT_NO_DATA")
                    }
                }, {
                    ErrorReporter.log(it)
                    events.onNext("EVENT_REFRESH_DISMISS")
                }))
    }

    fun loadMore(sort: Int, order: Int, name: String, cid: Int, uuid: String,page: Int, pageSize: Int = 10, brands: Int = 0) {
        disposables.add(goods.api().search("android",sort, order,name, cid, pageSize, page,brands, uuid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    when (it.code) {
                        200 -> {
                            it.data?.let {
                                if (it.isNotEmpty()) {
                                    // Completion is signalled before the items are appended. Code
                                    // 200 with a null or empty page, or code 1, falls through to
                                    // EVENT_NO_MORE_DATA, while any other code emits nothing.
                                    events.onNext("EVENT_LOAD_MORE_COMPLETE")
                                    list.addAll(it)
                                    return@subscribe
                                }
                            }
                        }
                        1 -> { }
                        else -> return@subscribe
                    }
                    events.onNext("EVENT_NO_MORE_DATA")
                }, {
                    ErrorReporter.log(it)
                    events.onNext("EVENT_LOAD_MORE_FAILED")
                }))
    }

}

/*
 * Loads pages of goods from one of three repository calls (fzGoods, jkGoods, kbGoods) into the
 * shared list and reports how each load ended as string events on events. Each source has a
 * refresh method that replaces list and a load-more method that appends to it. Both take the page
 * number from the caller, so the caller tracks which page comes next. Requests run on the io
 * scheduler and results are applied on the Android main thread, so list changes, which data
 * binding observes, happen there.
 */
package com.melravia.cunsheng.ui.goodlist.tab

import com.melravia.cunsheng.data.ErrorReporter
import com.melravia.cunsheng.data.repository.ShoppingRepository
import androidx.databinding.ObservableArrayList
import com.melravia.cunsheng.base.BaseViewModel
import com.melravia.cunsheng.data.model.Goods
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

class TabPageViewModel(private val goods: ShoppingRepository) : BaseViewModel() {
    /**
     * events is a PublishSubject, so only subscribers present when an event is sent receive it;
     * nothing is replayed to later subscribers.
     */
    val events = PublishSubject.create<String>()
    /**
     * All three sources write into this one list, so a refresh for any source replaces whatever
     * another source loaded.
     */
    val list = ObservableArrayList<Goods>()

    /**
     * Defaults ask for 10 items per page in "asc" order. Nothing here cancels an earlier request,
     * so if two refreshes overlap, whichever reply arrives last decides the list.
     */
    fun loadFzData(activityId: Int, page: Int, pageSize: Int = 10, sort: String = "asc") {
        disposables.add(
            goods.api().fzGoods(
                activityId,
                page,
                pageSize,
                sort
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The dismiss event is sent first for every reply, even one whose code is not
                    // 200; in that case no other event follows and list keeps its old items.
                    events.onNext("EVENT_REFRESH_DISMISS")
                    if (it.code == 200) {
                        // An empty refresh clears the previous items and sends the no-data event.
                        if (it.data.isNullOrEmpty()) {
                            list.clear()
                            events.onNext("EVENT_NO_DATA")
                        } else {
                            // Clearing before adding makes this a replace: 20 items from earlier
                            // pages followed by a 10-item reply leave exactly 10.
                            list.clear()
                            list.addAll(it.data)
                        }
                    }
                }, {
                    // A failed request only dismisses the refresh and leaves list as it was.
                    ErrorReporter.log(it)
                    events.onNext("EVENT_REFRESH_DISMISS")
                })
        )
    }

    /**
     * Appends without clearing: after page 1 with the default size of 10, passing page 2 with a
     * full reply gives 20 items.
     */
    fun loadFzMore(activityId: Int, page: Int, pageSize: Int = 10, sort: String = "asc") {
        disposables.add(
            goods.api().fzGoods(
                activityId,
                page,
                pageSize,
                sort
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // A non-200 reply is reported as a failed load-more.
                    if (it.code == 200) {
                        if (it.data.isNullOrEmpty()) {
                            events.onNext("EVENT_NO_MORE_DATA")
                        } else {
                            // The complete event is sent before the items are appended, so a
                            // subscriber acting on it synchronously still sees the old list.
                            events.onNext("EVENT_LOAD_MORE_COMPLETE")
                            list.addAll(it.data)
                        }
                    } else {
                        events.onNext("EVENT_LOAD_MORE_FAILED")
                    }
                }, {
                    ErrorReporter.log(it)
                    // Errors and non-200 codes end in the same failed event, so the screen cannot
                    // tell them apart from it.
                    events.onNext("EVENT_LOAD_MORE_FAILED")
                })
        )
    }

    /**
     * Same refresh flow as loadFzData but reads jkGoods, replacing the shared list.
     */
    fun loadJkData(activityId: Int, page: Int, pageSize: Int = 10, sort: String = "asc") {
        disposables.add(
            goods.api().jkGoods(
                activityId,
                page,
                pageSize,
                sort
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    events.onNext("EVENT_REFRESH_DISMISS")
                    if (it.code == 200) {
                        if (it.data.isNullOrEmpty()) {
                            list.clear()
                            events.onNext("EVENT_NO_DATA")
                        } else {
                            list.clear()
                            list.addAll(it.data)
                        }
                    }
                }, {
                    ErrorReporter.log(it)
                    events.onNext("EVENT_REFRESH_DISMISS")
                })
        )
    }

    /**
     * Same load-more flow as loadFzMore against jkGoods.
     */
    fun loadJkMore(activityId: Int, page: Int, pageSize: Int = 10, sort: String = "asc") {
        disposables.add(
            goods.api().jkGoods(
                activityId,
                page,
                pageSize,
                sort
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.code == 200) {
                        if (it.data.isNullOrEmpty()) {
                            events.onNext("EVENT_NO_MORE_DATA")
                        } else {
                            events.onNext("EVENT_LOAD_MORE_COMPLETE")
                            list.addAll(it.data)
                        }
                    } else {
                        events.onNext("EVENT_LOAD_MORE_FAILED")
                    }
                }, {
                    ErrorReporter.log(it)
                    events.onNext("EVENT_LOAD_MORE_FAILED")
                })
        )
    }

    /**
     * Same refresh flow against kbGoods; it too replaces the shared list.
     */
    fun loadKbData(activityId: Int, page: Int, pageSize: Int = 10, sort: String = "asc") {
        disposables.add(
            goods.api().kbGoods(
                activityId,
                page,
                pageSize,
                sort
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    events.onNext("EVENT_REFRESH_DISMISS")
                    if (it.code == 200) {
                        if (it.data.isNullOrEmpty()) {
                            list.clear()
                            events.onNext("EVENT_NO_DATA")
                        } else {
                            list.clear()
                            list.addAll(it.data)
                        }
                    }
                }, {
                    ErrorReporter.log(it)
                    events.onNext("EVENT_REFRESH_DISMISS")
                })
        )
    }

    /**
     * Same load-more flow against kbGoods, appending to the shared list.
     */
    fun loadKbMore(activityId: Int, page: Int, pageSize: Int = 10, sort: String = "asc") {
        disposables.add(
            goods.api().kbGoods(
                activityId,
                page,
                pageSize,
                sort
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.code == 200) {
                        if (it.data.isNullOrEmpty()) {
                            events.onNext("EVENT_NO_MORE_DATA")
                        } else {
                            events.onNext("EVENT_LOAD_MORE_COMPLETE")
                            list.addAll(it.data)
                        }
                    } else {
                        events.onNext("EVENT_LOAD_MORE_FAILED")
                    }
                }, {
                    ErrorReporter.log(it)
                    events.onNext("EVENT_LOAD_MORE_FAILED")
                })
        )
    }
}

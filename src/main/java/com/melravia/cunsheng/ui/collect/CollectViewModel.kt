/*
 * Backs a collected-goods screen by loading pages of Goods from the user repository into an
 * observable list and reporting outcomes as string events. Each request runs on the IO scheduler
 * and delivers on the main thread, so the list and events change only there. loadData replaces the
 * list with a fresh page, loadMore appends, and deleteData only signals success. Every
 * subscription is added to the inherited disposables.
 */
package com.melravia.cunsheng.ui.collect

import com.melravia.cunsheng.data.ErrorReporter
import com.melravia.cunsheng.data.repository.UserRepository
import com.melravia.cunsheng.util.ToastUtils
import androidx.databinding.ObservableArrayList
import com.melravia.cunsheng.base.BaseViewModel
import com.melravia.cunsheng.data.model.Goods
import com.melravia.cunsheng.data.model.Result
import io.reactivex.functions.Consumer
import io.reactivex.subjects.PublishSubject

class CollectViewModel(private val user: UserRepository) : BaseViewModel() {

    /**
     * A PublishSubject is hot, so only observers subscribed before an event is emitted receive it.
     */
    val events: PublishSubject<String> = PublishSubject.create()
    val list: ObservableArrayList<Goods> = ObservableArrayList()

    fun deleteData(ids: List<String>) {
        timber.log.Timber.d("-------   list is $ids")
        disposables.add(
            user.deleteCollects(ids).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(Consumer<Result<String>> { it ->
                    if (it.code == 200) {
                        // The list is left unchanged here; the event's observer decides whether to
                        // reload.
                        events.onNext("EVENT_DELETE_COLLECT_SUCCESS")
                    } else {
                        ToastUtils.toast.show(it.msg)
                    }
                }, Consumer<Throwable> {
                    ErrorReporter.logger.log(it)
                })
        )
    }

    fun loadData(page: Int, pageSize: Int = 10) {
        disposables.add(
            user.collectList().page(page, pageSize).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(Consumer<Result<List<Goods>>> { it ->
                    list.clear()
                    // This is emitted for every response before the code check. A non-200 code
                    // therefore stops the refresh indicator but leaves the list cleared, with no
                    // empty event.
                    events.onNext("EVENT_REFRESH_DISMISS")
                    if (it.code == 200) {
                        if (it.data.isNullOrEmpty()) {
                            events.onNext("EVENT_COLLECT_EMPTY")
                        } else {
                            // The isNullOrEmpty check above guarantees data is non-null here.
                            list.addAll(it.data!!)
                        }
                    }
                }, Consumer<Throwable> {
                    ErrorReporter.logger.log(it)
                    // A failed request never reaches the clear call, so the previously shown list
                    // stays intact.
                    events.onNext("EVENT_REFRESH_DISMISS")
                })
        )
    }

    fun loadMore(page: Int, pageSize: Int = 10) {
        disposables.add(
            user.collectList().page(page, pageSize).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(Consumer<Result<List<Goods>>> { it ->
                    if (it.code == 200) {
                        if (it.data.isNullOrEmpty()) {
                            // A successful but empty page marks the end of paging, and the list is
                            // not touched.
                            events.onNext("EVENT_NO_MORE_DATA")
                        } else {
                            events.onNext("EVENT_LOAD_MORE_COMPLETE")
                            list.addAll(it.data!!)
                        }
                    } else {
                        events.onNext("EVENT_LOAD_MORE_FAILED")
                    }
                }, Consumer<Throwable> {
                    ErrorReporter.logger.log(it)
                    events.onNext("EVENT_LOAD_MORE_FAILED")
                })
        )
    }
}

/*
 * Loads three paged lists of BudgetInfo for an earnings detail screen, each filtered by its own
 * start date field: list3 comes from lipinkaList, and list and list2 come from budgetList. Each
 * list has a refresh method, which replaces the list, and a more method, which appends to it. The
 * caller supplies the page numbers, since nothing here tracks them. Results are handled on the
 * main thread, where the observable lists and the events subject are updated, and every request is
 * held in disposables.
 */
package com.melravia.cunsheng.ui.earnings.detail

import com.melravia.cunsheng.data.ErrorReporter
import com.melravia.cunsheng.data.repository.UserRepository
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import com.melravia.cunsheng.base.BaseViewModel
import com.melravia.cunsheng.data.model.BudgetInfo
import com.melravia.cunsheng.data.model.Result
import io.reactivex.functions.Consumer
import io.reactivex.subjects.PublishSubject

class EarningsDetailViewModel(private val user: UserRepository) : BaseViewModel() {

    /** Each event ends with the list it is about: ":0" list3, ":1" list, ":2" list2. */
    val events: PublishSubject<String> = PublishSubject.create()
    /**
     * A refresh clears its list before adding, so a page from an earlier load never mixes with new
     * results.
     */
    val list: ObservableArrayList<BudgetInfo> = ObservableArrayList()
    val list2: ObservableArrayList<BudgetInfo> = ObservableArrayList()
    val list3: ObservableArrayList<BudgetInfo> = ObservableArrayList()
    val useBalance = ObservableField<String>()
    val useJiFen = ObservableField<String>()

    /**
     * startDate feeds the list requests, startDate2 the list2 requests and startDate3 the list3
     * requests. Each one is read when the load method is called, so set it before loading.
     */
    val startDate = ObservableField("")
    val startDate2 = ObservableField("")
    val startDate3 = ObservableField("")

    val startDateShow = ObservableField<String>()
    val startDateShow2 = ObservableField<String>()
    val startDateShow3 = ObservableField<String>()


    /**
     * REFRESH_DISMISS is sent first on every reply and on error, so the refresh spinner stops
     * whatever the code is. On a 200 reply, null or empty data clears list3 and sends NO_DATA,
     * while any other data replaces list3. Other codes leave list3 as it was and send nothing
     * more.
     */
    fun loadLipinkaData(type: Int, page: Int, status: Int?, pageSize: Int = 10) {
        // If the date field holds null, Kotlin's toString on a nullable value sends the text
        // "null".
        disposables.add(user.api().lipinkaList(type, page, status, startDate3.get().toString())
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(Consumer<Result<List<BudgetInfo>>> {
                events.onNext("EVENT_REFRESH_DISMISS:0")
                when (it.code) {
                    200 -> {
                        val data = it.data

                        if (data.isNullOrEmpty()) {
                            list3.clear()
                            events.onNext("EVENT_NO_DATA:0")
                        } else {
                            list3.clear()
                            list3.addAll(data)
                        }
                    }
                    else -> {
                    }
                }
            }, Consumer<Throwable> {
                ErrorReporter.report(it)
                events.onNext("EVENT_REFRESH_DISMISS:0")
            })
        )
    }

    /**
     * Appends the next page to list3 without clearing it. COMPLETE is sent before the items are
     * added, NO_MORE_DATA is sent on an empty or null page, and FAILED is sent on both a non-200
     * code and an error, so each reply gets exactly one of these three events.
     */
    fun loadLipinkaMore(type: Int, page: Int, status: Int?, pageSize: Int = 10) {
        disposables.add(user.api().lipinkaList(type, page, status, startDate3.get().toString())
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(Consumer<Result<List<BudgetInfo>>> {
                when (it.code) {
                    200 -> {
                        val data = it.data
                        if (data.isNullOrEmpty()) {
                            events.onNext("EVENT_NO_MORE_DATA:0")
                        } else {
                            events.onNext("EVENT_LOAD_MORE_COMPLETE:0")
                            list3.addAll(data)
                        }
                    }
                    else -> events.onNext("EVENT_LOAD_MORE_FAILED:0")
                }
            }, Consumer<Throwable> {
                ErrorReporter.report(it)
                events.onNext("EVENT_LOAD_MORE_FAILED:0")
            })
        )
    }


    fun loadCunData(type: Int, dateType: Int, page: Int, pageSize: Int = 10) {
        // budgetList takes type, pageSize, dateType, the start date and page, in that order.
        disposables.add(user.api().budgetList(type, pageSize, dateType, startDate.get().toString(), page)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(Consumer<Result<List<BudgetInfo>>> {
                events.onNext("EVENT_REFRESH_DISMISS:1")
                when (it.code) {
                    200 -> {
                        val data = it.data

                        if (data.isNullOrEmpty()) {
                            list.clear()
                            events.onNext("EVENT_NO_DATA:1")
                        } else {
                            list.clear()
                            list.addAll(data)
                        }
                    }
                    else -> {
                    }
                }
            }, Consumer<Throwable> {
                ErrorReporter.report(it)
                events.onNext("EVENT_REFRESH_DISMISS:1")
            })
        )
    }

    /**
     * Works like loadLipinkaMore but for list and startDate: the same request as loadCunData, with
     * the page appended instead of replacing the list, and every event tagged :1.
     */
    fun loadCunMore(type: Int, dateType: Int, page: Int, pageSize: Int = 10) {
        disposables.add(user.api().budgetList(type, pageSize, dateType, startDate.get().toString(), page)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(Consumer<Result<List<BudgetInfo>>> {
                when (it.code) {
                    200 -> {
                        val data = it.data
                        if (data.isNullOrEmpty()) {
                            events.onNext("EVENT_NO_MORE_DATA:1")
                        } else {
                            events.onNext("EVENT_LOAD_MORE_COMPLETE:1")
                            list.addAll(data)
                        }
                    }
                    else -> events.onNext("EVENT_LOAD_MORE_FAILED:1")
                }
            }, Consumer<Throwable> {
                ErrorReporter.report(it)
                events.onNext("EVENT_LOAD_MORE_FAILED:1")
            })
        )
    }

    /**
     * Differs from loadCunData only in that it reads startDate2, writes list2 and tags its events
     * :2. type and dateType come from the caller, so both lists can use the same endpoint for
     * different data.
     */
    fun loadJiData(type: Int, dateType: Int, page: Int, pageSize: Int = 10) {
        disposables.add(user.api().budgetList(type, pageSize, dateType, startDate2.get().toString(), page)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(Consumer<Result<List<BudgetInfo>>> {
                events.onNext("EVENT_REFRESH_DISMISS:2")
                when (it.code) {
                    200 -> {
                        val data = it.data

                        if (data.isNullOrEmpty()) {
                            list2.clear()
                            events.onNext("EVENT_NO_DATA:2")
                        } else {
                            list2.clear()
                            list2.addAll(data)
                        }
                    }
                    else -> {
                    }
                }
            }, Consumer<Throwable> {
                ErrorReporter.report(it)
                events.onNext("EVENT_REFRESH_DISMISS:2")
            })
        )
    }

    /**
     * Should follow a loadJiData call for the same filter; a later loadJiData clears every page
     * this method appended.
     */
    fun loadJiMore(type: Int, dateType: Int, page: Int, pageSize: Int = 10) {
        disposables.add(user.api().budgetList(type, pageSize, dateType, startDate2.get().toString(), page)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(Consumer<Result<List<BudgetInfo>>> {
                when (it.code) {
                    200 -> {
                        val data = it.data
                        if (data.isNullOrEmpty()) {
                            events.onNext("EVENT_NO_MORE_DATA:2")
                        } else {
                            events.onNext("EVENT_LOAD_MORE_COMPLETE:2")
                            list2.addAll(data)
                        }
                    }
                    else -> events.onNext("EVENT_LOAD_MORE_FAILED:2")
                }
            }, Consumer<Throwable> {
                ErrorReporter.report(it)
                events.onNext("EVENT_LOAD_MORE_FAILED:2")
            })
        )
    }
}

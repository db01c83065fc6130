/*
 * Loads and changes shop orders through the user repository's API, running each request on the io
 * scheduler, handling its result on the main thread and keeping its subscription in disposables.
 * List requests filter by the value held in type and either replace the observable list (loadData)
 * or append to it (loadMore), reporting progress to the page as string events. Cancel, remind and
 * receipt actions signal success through events as well, while submitOrder and getPayInfo hand
 * their data to observers through LiveData.
 */
package com.melravia.cunsheng.ui.order.shoporder

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData

import androidx.lifecycle.MutableLiveData

import com.melravia.cunsheng.base.BaseViewModel
import com.melravia.cunsheng.data.model.ShopOrderList
import com.melravia.cunsheng.data.model.SubmitOrder
import com.melravia.cunsheng.data.ErrorReporter
import com.melravia.cunsheng.data.repository.UserRepository
import com.melravia.cunsheng.util.ToastUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

import okhttp3.RequestBody

/**
 * 页面描述：订单
 */
class ShopOrderListPageViewModel @Inject constructor(
    private val user: UserRepository
) : BaseViewModel() {

    /**
     * A PublishSubject replays nothing, so a page sees only events emitted after it subscribes,
     * and these exact strings are what the page must match on.
     */
    val events = PublishSubject.create<String>()
    /**
     * Sent as the third argument of every list request, so set it before calling loadData or
     * loadMore to change which orders are fetched.
     */
    val type = ObservableInt(4)

    /**
     * Observable so that bound list views update as it is cleared and filled, and it is changed
     * only on the main thread because of observeOn.
     */
    val list = ObservableArrayList<ShopOrderList>()

    /**
     * The mutable holder stays private behind a read-only LiveData, so only this class can publish
     * a submitted order.
     */
    private val _confirmOrderNum = MutableLiveData<SubmitOrder>()
    val confirmOrderNum: LiveData<SubmitOrder> = _confirmOrderNum

    private val _payInfo = MutableLiveData<SubmitOrder>()
    val payInfo: LiveData<SubmitOrder> = _payInfo

    fun loadData(
        page: Int,
        size: Int = 10
    ) {
        disposables.add(
            user.api().shopOrderList(page, size, type.get())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // The list is cleared on any response, even a non-200 one, which leaves
                        // the page empty with only EVENT_REFRESH_DISMISS sent.
                        list.clear()
                        events.onNext("EVENT_REFRESH_DISMISS")
                        //状态码
                        if (it.code == 200) {
                            //请求成功
                            if (it.data.isNullOrEmpty()) {
                                // Null or empty data on a 200 response means an empty page, and
                                // the return skips addAll.
                                events.onNext("EVENT_NO_DATA")
                                return@subscribe
                            }
                            list.addAll(it.data!!)
                        }
                    }, {
                        // On a network error the list is not cleared, so the old rows stay, and
                        // only the refresh indicator is told to stop.
                        ErrorReporter.report(it)
                        events.onNext("EVENT_REFRESH_DISMISS")
                    }
                )
        )
    }

    fun loadMore(
        page: Int,
        size: Int = 10
    ) {
        // Unlike loadData, this keeps existing rows and appends, and the caller tracks page
        // numbers; loadData(1) then loadMore(2) yields up to 20 rows with the default size of 10.
        disposables.add(
            user.api().shopOrderList(page, size, type.get())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        //状态码
                        if (it.code == 200 && it.data != null) {
                            // A 200 response with an empty list marks the end, so page 3 returning
                            // [] after two full pages emits EVENT_NO_MORE_DATA and adds nothing.
                            if (it.data.isNullOrEmpty()) {
                                events.onNext("EVENT_NO_MORE_DATA")
                                return@subscribe
                            }
                            //请求成功
                            events.onNext("EVENT_LOAD_MORE_COMPLETE")
                            // The complete event goes out before the rows are added, so a
                            // synchronous observer still sees the old list size.
                            list.addAll(it.data!!)
                        } else {
                            // A non-200 code and null data both count as a failed load.
                            events.onNext("EVENT_LOAD_MORE_FAILED")
                        }
                    }, {
                        ErrorReporter.report(it)
                        events.onNext("EVENT_LOAD_MORE_FAILED")
                    }
                )
        )
    }

    /**
     * 提交订单
     */
    fun submitOrder(requestBody: RequestBody) {
        disposables.add(
            user.api().submitOrder(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // Only a 200 code with data publishes the order; otherwise the server's
                        // msg is shown as a toast and observers receive nothing.
                        if (it.code == 200 && it.data != null) {
                            //请求成功
                            _confirmOrderNum.setValue(it.data)
                        } else {
                            ToastUtils.show(it.msg)
                        }
                    }, {
                        ErrorReporter.report(it)
                    }
                )
        )
    }

    /**
     * 获取支付信息
     */
    fun getPayInfo(orderNum: String) {
        disposables.add(
            user.api().payInfo(orderNum)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        if (it.code == 200) {
                            // A 200 response publishes its data even when it is null, and other
                            // codes are dropped without any signal.
                            _payInfo.setValue(it.data)
                        }
                    }, {
                        ErrorReporter.report(it)
                    }
                )
        )
    }

    /**
     * 取消订单
     */
    fun cancelOrder(orderNum: String) {
        disposables.add(
            user.api().cancelOrder(orderNum)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        if (it.code == 200) {
                            // Only a 200 code emits the success event, while other codes and
                            // errors send nothing, so the page gets no failure signal.
                            events.onNext("EVENT_CANCEL_ORDER_SUCCESS")
                        }
                    }, {
                        ErrorReporter.report(it)
                    }
                )
        )
    }

    /**
     * 提醒发货
     */
    fun orderRemind(orderNum: String) {
        disposables.add(
            user.api().orderRemind(orderNum)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        if (it.code == 200) {
                            // As with cancelOrder, only a 200 code produces an event.
                            events.onNext("EVENT_REMIND_ORDER_SUCCESS")
                        }
                    }, {
                        ErrorReporter.report(it)
                    }
                )
        )
    }

    /**
     * 确认收货
     */
    fun orderReceipt(orderNum: String) {
        disposables.add(
            user.api().orderReceipt(orderNum)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        if (it.code == 200) {
                            // Same pattern: success emits an event, and any other outcome is
                            // silent apart from error reporting.
                            events.onNext("EVENT_RECEIPT_ORDER_SUCCESS")
                        }
                    }, {
                        ErrorReporter.report(it)
                    }
                )
        )
    }
}

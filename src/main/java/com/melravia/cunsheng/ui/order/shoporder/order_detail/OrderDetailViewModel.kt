/*
 * Loads one order's detail by order number and exposes it through LiveData, while failures are
 * signalled as string events on a PublishSubject. On every failure path, toast is set before the
 * error event is emitted, so a subscriber that reads toast when the event arrives sees the message
 * for that failure. The request runs on the io scheduler and delivers results on the main thread,
 * and its subscription is added to the base class's disposables.
 */
package com.melravia.cunsheng.ui.order.shoporder.order_detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.melravia.cunsheng.base.BaseViewModel
import com.melravia.cunsheng.data.ErrorReporter
import com.melravia.cunsheng.data.repository.ShoppingRepository
import com.melravia.cunsheng.data.repository.UserRepository
import com.melravia.cunsheng.data.model.OrderDetail

import com.f2prateek.rx.preferences2.Preference

import io.reactivex.android.schedulers.AndroidSchedulers.mainThread
import io.reactivex.schedulers.Schedulers.io
import io.reactivex.subjects.PublishSubject

class OrderDetailViewModel(
    private val shopping: ShoppingRepository, private val user: UserRepository,
    val loginStatus: Preference<Boolean>,
    val accessToken: Preference<String>
) : BaseViewModel() {
    val events = PublishSubject.create<String>()
    private val _orderDetail = MutableLiveData<OrderDetail>()
    val orderDetail: LiveData<OrderDetail> = _orderDetail
    var toast: String = ""
    fun getDetails(orderNum: String) {
        disposables.add(user.api().getOrderDetail(orderNum).subscribeOn(io())
            .observeOn(mainThread()).subscribe({ t ->
                if (t.code == 200 && t.data != null) {
                    _orderDetail.value = t.data
                } else {
                    // A server-side rejection passes the server's own msg through, unlike the
                    // stream error below.
                    toast = t.msg
                    events.onNext("EVENT_ERROR")
                }
            }, { cause ->
                toast = "订单信息获取失败"
                events.onNext("EVENT_ERROR")
                ErrorReporter.log(cause)
            })
        )
    }
}

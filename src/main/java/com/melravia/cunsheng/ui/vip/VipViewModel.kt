/*
 * Holds the membership screen's state as observable fields bound by the layout and runs the user
 * API calls. openVip checks the code, sends it with the current type, and reports loading through
 * the events subject that the activity listens to. On code 200 it posts BusEvent(101); for type 1
 * it then reloads the card info and asks the activity to show the card, and for type 2 it shows a
 * toast. Every subscription is added to disposables.
 */
package com.melravia.cunsheng.ui.vip

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.melravia.cunsheng.data.ErrorReporter
import com.melravia.cunsheng.data.repository.UserRepository
import com.melravia.cunsheng.util.BusEvent
import com.melravia.cunsheng.util.EventBus
import com.melravia.cunsheng.util.ToastUtils
import com.melravia.cunsheng.base.BaseViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

class VipViewModel(private val user: UserRepository) : BaseViewModel() {

    /**
     * A PublishSubject does not replay, so any event sent before the activity subscribes in
     * onCreate is lost.
     */
    val events = PublishSubject.create<String>()

    val pageName = ObservableField<String>()
    //1开通会员 2会员充值
    val type = ObservableInt(1)
    val action = ObservableField<String>()
    //激活码
    val vipCode = ObservableField<String>()
    val vipTime = ObservableField<String>()
    val vipId = ObservableField<String>()

    /**
     * Runs the request on io and handles the reply on the main thread. On 200 with data,
     * createTime fills vipTime and cardNum fills vipId. Null data keeps the old values. Other
     * codes show msg, and errors go to ErrorReporter.
     */
    fun getVipInfo() {
        disposables.add(
            user.api.getVip()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    when (it.code) {
                        200 -> {
                            if (it.data != null) {
                                vipTime.set(it.data!!.createTime)
                                vipId.set(it.data!!.cardNum)
                            }
                        }
                        else -> ToastUtils.showShort(it.msg)
                    }
                }, { ErrorReporter.report(it) })
        )
    }

    fun openVip() {
        // A null or empty code stops here, before any request is made.
        if (vipCode.get().isNullOrEmpty()) {
            ToastUtils.showShort("请输入激活码")
            return
        }
        // The "show loading" event fires when the request is subscribed, before the network call
        // starts.
        val subscribe = user.api.openVip(vipCode.get().toString(), type.get())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { events.onNext("EVENT_LOADING_SHOW") }
            .subscribe(
                {
                    // The loading dialog is dismissed first, on both the success path and the
                    // error path.
                    events.onNext("EVENT_LOADING_DISMISS")
                    when (it.code) {
                        200 -> {
                            // Posted on every 200, whatever the type is.
                            EventBus.getDefault().post(BusEvent(101))
                            if (type.get() == 1) { //1是开通会员
                                //获取会员信息
                                getVipInfo()
                                // Sent at once while the getVipInfo request is still pending; the
                                // card fields fill in when that request returns.
                                events.onNext("EVENT_SHOW_VIP_CARD")
                            } else {
                                ToastUtils.showShort("充值成功")
                            }
                        }
                        else -> ToastUtils.showShort(it.msg)
                    }
                },
                {
                    ErrorReporter.report(it)
                    events.onNext("EVENT_LOADING_DISMISS")
                })
        disposables.add(subscribe)
    }

    /**
     * Only emits an event; the activity handles the permission request and starts the scanner.
     */
    fun scanQrCode() {
        events.onNext("EVENT_SCAN_QR_CODE")
    }


}

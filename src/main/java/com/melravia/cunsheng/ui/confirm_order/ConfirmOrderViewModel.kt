/*
 * Backs the order-confirmation screen. Each public method sends one request through `user.api()`,
 * runs it on the IO scheduler and handles the reply on the main thread. A successful result is
 * pushed into a private `MutableLiveData` that is exposed read-only. Other reply codes become a
 * toast or a string event on `events`, while thrown errors are only passed to `ErrorReporter`. The
 * methods share no state besides these outputs and can be called in any order.
 */
package com.melravia.cunsheng.ui.confirm_order

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.melravia.cunsheng.base.BaseViewModel
import com.melravia.cunsheng.data.model.AddressData
import com.melravia.cunsheng.data.model.ConfirmOrderModel
import com.melravia.cunsheng.data.model.Specification
import com.melravia.cunsheng.data.model.SubmitOrder
import com.melravia.cunsheng.data.ErrorReporter
import com.melravia.cunsheng.data.repository.ShoppingRepository
import com.melravia.cunsheng.data.repository.UserRepository
import com.melravia.cunsheng.util.ToastUtils
import com.f2prateek.rx.preferences2.Preference
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import okhttp3.RequestBody

class ConfirmOrderViewModel(
    private val shopping: ShoppingRepository,
    private val user: UserRepository,
    val loginStatus: Preference<Boolean>,
    val accessToken: Preference<String>
) : BaseViewModel() {

    /**
     * One-shot signals for the screen, `"EVENT_FINISH"` or `"EVENT_NO_DATA"`; as a
     * `PublishSubject`, it drops any event emitted before the screen subscribes.
     */
    val events = PublishSubject.create<String>()
    private val _specification = MutableLiveData<Specification>()
    val specification: LiveData<Specification> = _specification

    private val _confirmOrder = MutableLiveData<ConfirmOrderModel>()
    val confirmOrder: LiveData<ConfirmOrderModel> = _confirmOrder

    private val _confirmOrderNum = MutableLiveData<SubmitOrder>()
    val confirmOrderNum: LiveData<SubmitOrder> = _confirmOrderNum

    private val _addressList = MutableLiveData<List<AddressData>>()
    val addressList: LiveData<List<AddressData>> = _addressList

    fun addOrderConfirm(requestBody: RequestBody) {
        // The request runs on the IO scheduler, and the reply is moved to the main thread because
        // `setValue` must only be called there.
        disposables.add(user.api().confirmOrder(requestBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer {
                // A 200 reply with null data leaves `confirmOrder` unchanged; any other code is
                // handled as a stock shortage, showing a toast and then asking the screen to
                // finish.
                if (it.code == 200) {
                    if (it.data != null) {
                        _confirmOrder.setValue(it.data)
                    }
                } else {
                    ToastUtils.toast2.show("有商品库存不足，请重新选购。")
                    events.onNext("EVENT_FINISH")
                }
            }, Consumer {
                // Network or parsing failures are only logged, so no LiveData update or event
                // reaches the screen.
                ErrorReporter.log(it)
            }))

    }

    fun loadAddressList() {
        disposables.add(user.api().addresses()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer {
                // A 200 reply posts `data` as it is, even when null; code 1 emits `EVENT_NO_DATA`,
                // and any other code is ignored.
                if (it.code == 200) {
                    _addressList.setValue(it.data)
                } else if (it.code == 1) {
                    events.onNext("EVENT_NO_DATA")
                }

            }, Consumer {
                ErrorReporter.log(it)
            }))
    }


    fun getTip() {
        disposables.add(
            this.user.api().specification("order")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer {
                    if (it.code == 200) {
                        _specification.setValue(it.data)
                    }
                }, Consumer { t ->
                    ErrorReporter.log(t)
                })
        )
    }

    fun submitOrder(requestBody: RequestBody){
        disposables.add(user.api().submit(requestBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer {
                // Both checks must pass, so a 200 reply with null data falls through and toasts
                // the server's `msg`.
                if (it.code == 200 && it.data !=null) {
                    _confirmOrderNum.setValue(it.data)
                } else {
                    ToastUtils.toast2.show(it.msg)
                }
            }, Consumer {
                ErrorReporter.log(it)
            }))
    }
}

/*
 * Fetches the details of an after-sale refund and cancels a refund request. Each service call runs
 * on the IO scheduler and delivers its result on the main thread. Loaded details go into the
 * refundInfo LiveData. A successful cancel and a failed load are sent as event-name strings
 * through events for the screen to observe. Every subscription is added to disposables from
 * BaseViewModel.
 */
package com.melravia.cunsheng.ui.order.myaftersale

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.databinding.ObservableArrayList
import com.melravia.cunsheng.base.BaseViewModel
import com.melravia.cunsheng.data.ErrorReporter
import com.melravia.cunsheng.data.model.RefundInfoModel
import com.melravia.cunsheng.data.model.ShoppingGoodsList
import com.melravia.cunsheng.data.repository.UserRepository
import com.f2prateek.rx.preferences2.Preference
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

class MyAfterSaleViewModel(
    private val user: UserRepository,
    val loginStatus: Preference<Boolean>,
    val accessToken: Preference<String>
) :
    BaseViewModel() {

    val events = PublishSubject.create<String>()
    val list = ObservableArrayList<ShoppingGoodsList>()


    /**
     * Set only when the response code is 200, so a non-200 reply keeps the previous value and
     * emits nothing.
     */
    private val _refundInfo = MutableLiveData<RefundInfoModel>()
    val refundInfo:LiveData<RefundInfoModel> = _refundInfo

    //取消申请
    fun cancelRefund(num:Int) {
        disposables.add(
            user.service.cancelRefund(num)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer {
                    // A non-200 reply produces no event, so the caller hears only about success.
                    if (it.code == 200) {
                        events.onNext("EVENT_CANCEL_REFUND_SUCCESS")
                    }
                }, Consumer {
                    // A cancel failure is only logged, with no event, unlike loadData, which also
                    // emits "EVENT_ERROR".
                    ErrorReporter.logger.log(it)
                })
        )
    }

    //获取售后详情
    fun loadData(orderNum: String) {
        disposables.add(
            user.service.getRefundInfo(orderNum)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer {
                    if (it.code == 200) {
                        _refundInfo.value = it.data
                    }
                }, Consumer {
                    ErrorReporter.logger.log(it)
                    // Only a thrown error reaches here, so a non-200 reply to loadData produces no
                    // event at all.
                    events.onNext("EVENT_ERROR")
                })
        )
    }


}

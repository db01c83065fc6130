/*
 * Holds the earnings figures shown by the bound layout and emits navigation requests as strings.
 * Each navigate method pushes one string into events, and the activity maps that string to a
 * screen. getEarningsData fetches on an IO thread and writes the results on the main thread into
 * the observable fields.
 */
package com.melravia.cunsheng.ui.earnings

import androidx.databinding.ObservableField
import com.melravia.cunsheng.data.ErrorReporter
import com.melravia.cunsheng.data.repository.UserRepository
import com.melravia.cunsheng.base.BaseViewModel
import com.f2prateek.rx.preferences2.Preference
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

class EarningsViewModel(private val user:UserRepository, val accessToken: Preference<String>) :BaseViewModel(){
    /**
     * A PublishSubject does not replay, so a request emitted while nothing is subscribed is lost.
     */
    val events = PublishSubject.create<String>()
    /**
     * Placeholder texts stay on screen until the first successful load replaces them.
     */
    val ktxNum = ObservableField("0元")
    val wjssyNum = ObservableField("0元")
    val ljdzNum = ObservableField("0元")
    val ytxNum = ObservableField("0元")
    val ksyNum = ObservableField("0")
    val wjsjfNum = ObservableField("0")
    val ljhdNum = ObservableField("0")
    val ydhNum = ObservableField("0")
    val giftCardAccount = ObservableField("0")
    fun navigateToPay() {
        events.onNext("NAVIGATION_TO_CARD_PAY")
    }
    fun navigateToDetail() {
        events.onNext("NAVIGATION_TO_DETAIL")
    }
    fun navigateToCash() {
        events.onNext("NAVIGATION_TO_CASH")
    }
    fun navigateToJifen() {
        events.onNext("NAVIGATION_TO_JIFEN")
    }

    /**
     * Each call starts a new request, and its subscription is added to the inherited disposables
     * collection; a failure goes to ErrorReporter and leaves the fields unchanged.
     */
    fun getEarningsData(){
        user.getEarnings()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({response->
                    if(response.code == 200 && response.data !=null){
                        ktxNum.set("${response.data.withdrawable}")
                        wjssyNum.set("${response.data.unsettlementBsIead}")
                        ljdzNum.set("${response.data.addUpBsIead}")
                        ytxNum.set("${response.data.withdrawn}")
                        ksyNum.set("${response.data.beUsable}")
                        wjsjfNum.set("${response.data.unsettlementIntegral}")
                        ljhdNum.set("${response.data.addUpIntegral}")
                        ydhNum.set("${response.data.redeemed}")
                        giftCardAccount.set("${response.data.giftCardAccount}")
                    }
                }) { ErrorReporter.report(it) }
                .let { disposables.add(it) }
    }
}

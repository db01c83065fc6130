/*
 * Backs a withdrawal screen: it holds data-binding fields for the balance, the bound payout
 * accounts and the amount typed in, and reports UI actions to the screen as strings on events.
 * cashEnter checks the input and posts a withdrawal request. cashEnter, sendCode and sendAliCode
 * each call getCashData after a 200 reply, which reloads the balance and binding flags from the
 * server. Every request is added to disposables, and its result is handled on the Android main
 * thread, where the binding fields are written.
 */
package com.melravia.cunsheng.ui.earnings.cash

import com.melravia.cunsheng.data.ErrorReporter
import com.melravia.cunsheng.data.repository.UserRepository
import com.melravia.cunsheng.util.BusEvent
import com.melravia.cunsheng.util.EventBus
import com.melravia.cunsheng.util.ToastUtils
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import com.melravia.cunsheng.base.BaseViewModel
import com.melravia.cunsheng.data.model.CashData
import com.melravia.cunsheng.data.model.Result
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.subjects.PublishSubject
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONObject

class CashViewModel(private val user: UserRepository) : BaseViewModel() {

    /**
     * PublishSubject replays nothing, so the screen must subscribe before any method here is
     * called, or it misses those events.
     */
    val events: PublishSubject<String> = PublishSubject.create()

    val isBindAli = ObservableBoolean()
    val isBindWx = ObservableBoolean()
    /**
     * The withdrawable amount as a number, set only by getCashData; cashEnter compares the typed
     * amount against it.
     */
    val balance = ObservableFloat()
    val balanceShow = ObservableField<String>()
    val cashNum = ObservableField<String>()
    val ktxNum = ObservableField("0元")
    val ksyNum = ObservableField("0元")
    // 3 means no withdrawal method has been chosen yet
    val cashType = ObservableInt(3)
    val charges = ObservableField<String>()
    val aliAuthInfo = ObservableField<String>()

    /**
     * Fills the amount field with the whole balance as Kotlin prints a Float, so 12.5f becomes
     * "12.5" and 0f becomes "0.0".
     */
    fun allCash() {
        cashNum.set(balance.get().toString())
    }

    fun bindWx() {
        events.onNext("bind_wx")
    }

    fun navigateToDetail() {
        events.onNext("NAVIGATION_TO_DETAIL")
    }

    fun navigatePayManager() {
        events.onNext("NAVIGATION_TO_PAY_MANAGER")
    }

    /**
     * The checks run in this order, and the first one that fails shows its toast and stops: no
     * balance, no amount, amount not a number, amount above balance, no method chosen. With a
     * balance of 10, "abc" fails the third check and "12.5" fails the fourth.
     */
    fun cashEnter() {
        when {
            balance.get() <= 0f -> ToastUtils.show("可提现金额不足")
            cashNum.get().isNullOrEmpty() -> ToastUtils.show("请输入提现金额")
            // This check must come before the toFloat call below, which throws on text that is not
            // a number.
            cashNum.get()!!.toFloatOrNull() == null -> ToastUtils.show("请输入提现金额")
            cashNum.get()!!.toFloat() > balance.get() -> ToastUtils.show("提现金额不可大于余额")
            cashType.get() == 3 -> ToastUtils.show("请选择提现方式")
            else -> {
                val json = JSONObject()
                // The amount goes out as the text the user typed, not as the parsed Float, while
                // type goes out as the int held in cashType.
                json.put("amount", cashNum.get())
                json.put("app", "app")
                json.put("type", cashType.get())
                val jsonStr = json.toString()
                val body = RequestBody.create(MediaType.parse("application/json"), jsonStr)
                disposables.add(
                    user.api().applyCash(body)
                        .doOnSubscribe { events.onNext("EVENT_LOADING_SHOW") }
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(Consumer<Result<String>> {
                            events.onNext("EVENT_LOADING_DISMISS")
                            val data = it.data
                            when (it.code) {
                                200 -> {
                                    // A 200 reply with null data does nothing: no toast, no finish
                                    // event and no refresh.
                                    if (data != null) {
                                        ToastUtils.show("申请成功，请等待审核")
                                        events.onNext("finish")
                                        getCashData()
                                        EventBus.get().post(BusEvent(105))
                                        EventBus.get().post(BusEvent(101))
                                    }

                                }
                                else -> ToastUtils.show(it.msg)
                            }
                        }, Consumer<Throwable> {
                            events.onNext("EVENT_LOADING_DISMISS")
                            ErrorReporter.report(it)
                        })
                )
            }

        }
    }

    /**
     * Sends code to the server and reloads the cash data only on a 200 reply; any other code just
     * dismisses the loading view, with no message.
     */
    fun sendCode(code: String) {
        disposables.add(user.api().sendCode(code, "app")
            .doOnSubscribe { events.onNext("EVENT_LOADING_SHOW") }
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(Consumer<Result<String>> {
                events.onNext("EVENT_LOADING_DISMISS")
                if (it.code == 200) {
                    getCashData()
                }

            }, Consumer<Throwable> {
                ErrorReporter.report(it)
                events.onNext("EVENT_LOADING_DISMISS")
            })
        )
    }

    fun sendAliCode(code: String) {
        disposables.add(user.api().sendAliCode(code)
            .doOnSubscribe { events.onNext("EVENT_LOADING_SHOW") }
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(Consumer<Result<String>> {
                // On success no dismiss is sent here. getCashData sends it when its own reply or
                // error arrives.
                if (it.code == 200)
                    getCashData()
                else
                    events.onNext("EVENT_LOADING_DISMISS")
            }, Consumer<Throwable> {
                ErrorReporter.report(it)
                events.onNext("EVENT_LOADING_DISMISS")
            })
        )
    }


    /**
     * Sends no loading show of its own, yet sends a dismiss on every reply or error, which closes
     * the loading view that sendAliCode left open. Only a 200 reply with data writes the fields;
     * any other code leaves them as they were.
     */
    fun getCashData() {
        disposables.add(user.api().cashData()
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(Consumer<Result<CashData>> {
                events.onNext("EVENT_LOADING_DISMISS")
                var result = it.data
                when (it.code) {
                    200 -> {

                        result?.let {
                            // A status of 1 counts as bound; any other value clears the flag.
                            this.isBindAli.set(it.alipayStatus == 1)
                            this.isBindWx.set(it.wechatStatus == 1)
                            this.ktxNum.set(result.withdrawable.toString())
                            this.ksyNum.set(result.beUsable.toString())
                            this.balance.set(result.withdrawable.toFloat())
                            // If withdrawable prints as 12.5, the label becomes "¥12.5".
                            this.balanceShow.set("¥${result.withdrawable}")
                            this.charges.set(result.charges)

                        }
                    }
                    else -> {
                    }
                }

            }, Consumer<Throwable> {
                ErrorReporter.report(it)
                events.onNext("EVENT_LOADING_DISMISS")
            })
        )
    }


    /**
     * Loads the auth text, and on a 200 reply with data it stores the text in aliAuthInfo before
     * sending "authAli", so a handler of that event can read the field. Neither path sends loading
     * events, and errors are only reported.
     */
    fun getAliInfo() {
        disposables.add(user.api().aliAuthInfo()
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(Consumer<Result<String>> {
                var result = it.data
                when (it.code) {
                    200 -> {
                        if (result != null) {
                            aliAuthInfo.set(result)
                            events.onNext("authAli")
                        }
                    }
                    else -> {
                    }
                }
            }, Consumer<Throwable> {
                ErrorReporter.report(it)
            })
        )
    }


}

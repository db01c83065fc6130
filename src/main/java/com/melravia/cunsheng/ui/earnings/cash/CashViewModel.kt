package com.melravia.cunsheng.ui.earnings.cash

import appkit.core.common.data.ErrorReporter
import appkit.core.common.data.repository.UserRepository
import appkit.core.common.util.BusEvent
import appkit.core.common.util.EventBus
import appkit.core.common.util.ToastUtils
import b.k.o
import b.k.p
import b.k.r
import b.k.t
import com.melravia.cunsheng.base.BaseViewModel
import com.melravia.cunsheng.data.model.CashData
import com.melravia.cunsheng.data.model.Result
import g.a.d.a_2
import g.a.d.f_2
import g.a.k.b_2
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONObject

/**
 * Drives the withdrawal screen. It loads the balance and binding state, checks and submits a
 * withdrawal, and reports UI actions as string events.
 */
class CashViewModel(private val user: UserRepository) : BaseViewModel() {

    val events: b_2<String> = b_2.i()

    val isBindAli = o()
    val isBindWx = o()
    val balance = r()
    val balanceShow = p<String>()
    val cashNum = p<String>()
    val ktxNum = p("0元")
    val ksyNum = p("0元")
    // 3 means no withdrawal method has been chosen yet
    val cashType = t(3)
    val charges = p<String>()
    val aliAuthInfo = p<String>()

    /**
     * Fills the amount with the whole balance. The text comes from a Float, so a balance of 100
     * becomes "100.0".
     */
    fun allCash() {
        cashNum.a(balance.b().toString())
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
     * The first failing check shows its toast and nothing is sent. An amount equal to the balance
     * passes, because only a larger one is refused.
     */
    fun cashEnter() {
        when {
            balance.b() <= 0f -> ToastUtils.show("可提现金额不足")
            cashNum.b().isNullOrEmpty() -> ToastUtils.show("请输入提现金额")
            cashNum.b()!!.toFloat() > balance.b() -> ToastUtils.show("提现金额不可大于余额")
            cashType.b() == 3 -> ToastUtils.show("请选择提现方式")
            else -> {
                val json = JSONObject()
                // The amount is sent as the entered text, not as the parsed Float.
                json.put("amount", cashNum.b())
                json.put("app", "app")
                json.put("type", cashType.b())
                val jsonStr = json.toString()
                val body = RequestBody.create(MediaType.parse("application/json"), jsonStr)
                disposables.b(
                    user.api().applyCash(body)
                        .a(a_2 { events.onNext("EVENT_LOADING_SHOW") })
                        .b(g.a.j.b_2.b())
                        .a(g.a.a.b.b_2.a())
                        .a(f_2<Result<String>> {
                            // Sent before the code check, so the loading dialog closes on every
                            // reply.
                            events.onNext("EVENT_LOADING_DISMISS")
                            val data = it.data
                            when (it.code) {
                                200 -> {
                                    // A 200 with no data shows nothing and leaves the screen open.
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
                        }, f_2<Throwable> {
                            events.onNext("EVENT_LOADING_DISMISS")
                            ErrorReporter.report(it)
                        })
                )
            }

        }
    }

    fun sendCode(code: String) {
        disposables.b(user.api().sendCode(code, "app")
            .a(a_2 { events.onNext("EVENT_LOADING_SHOW") })
            .b(g.a.j.b_2.b())
            .a(g.a.a.b.b_2.a())
            .a(f_2<Result<String>> {
                if (it.code == 200) {
                    events.onNext("EVENT_LOADING_DISMISS")
                    getCashData()
                }

            }, f_2<Throwable> {
                ErrorReporter.report(it)
                events.onNext("EVENT_LOADING_DISMISS")
            })
        )
    }

    fun sendAliCode(code: String) {
        disposables.b(user.api().sendAliCode(code)
            .a(a_2 { events.onNext("EVENT_LOADING_SHOW") })
            .b(g.a.j.b_2.b())
            .a(g.a.a.b.b_2.a())
            .a(f_2<Result<String>> {
                // No dismiss is sent here. getCashData sends it when its own reply or error
                // arrives.
                if (it.code == 200)
                    getCashData()
            }, f_2<Throwable> {
                ErrorReporter.report(it)
                events.onNext("EVENT_LOADING_DISMISS")
            })
        )
    }


    fun getCashData() {
        disposables.b(user.api().cashData()
            .b(g.a.j.b_2.b())
            .a(g.a.a.b.b_2.a())
            .a(f_2<Result<CashData>> {
                // getCashData opens no loading of its own. This closes one opened by a caller such
                // as sendAliCode.
                events.onNext("EVENT_LOADING_DISMISS")
                var result = it.data
                when (it.code) {
                    200 -> {

                        result?.let {
                            // Only a status of 1 counts as bound. Any other value reads as
                            // unbound.
                            this.isBindAli.a(it.alipayStatus == 1)
                            this.isBindWx.a(it.wechatStatus == 1)
                            this.ktxNum.a(result.withdrawable.toString())
                            this.ksyNum.a(result.beUsable.toString())
                            this.balance.a(result.withdrawable.toFloat())
                            // For example, a withdrawable of 12.5 shows as "¥12.5".
                            this.balanceShow.a("¥${result.withdrawable}")
                            this.charges.a(result.charges)

                        }
                    }
                    else -> {
                    }
                }

            }, f_2<Throwable> {
                ErrorReporter.report(it)
                events.onNext("EVENT_LOADING_DISMISS")
            })
        )
    }


    fun getAliInfo() {
        disposables.b(user.api().aliAuthInfo()
            .b(g.a.j.b_2.b())
            .a(g.a.a.b.b_2.a())
            .a(f_2<Result<String>> {
                var result = it.data
                when (it.code) {
                    200 -> {
                        if (result != null) {
                            aliAuthInfo.a(result)
                            // Sent only after the info is stored, so a handler for it can read
                            // aliAuthInfo. This call sends no loading events.
                            events.onNext("authAli")
                        }
                    }
                    else -> {
                    }
                }
            }, f_2<Throwable> {
                ErrorReporter.report(it)
            })
        )
    }


}

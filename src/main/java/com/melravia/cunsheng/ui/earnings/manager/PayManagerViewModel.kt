/*
 * Holds the account binding status for PayManagerActivity and runs the bind and unbind server
 * calls for WeChat and Alipay. bindWx and bindAli pick a command from the current status label and
 * push it through events. The activity then shows a dialog or runs the SDK step and calls back
 * into sendCode, sendAliCode, sendUnBindWx or unBindAli. On code 200 each of those calls reloads
 * through getCashData, which rewrites the labels and openId and emits EVENT_LOADING_DISMISS.
 */
package com.melravia.cunsheng.ui.earnings.manager

import androidx.databinding.ObservableField
import com.melravia.cunsheng.data.ErrorReporter
import com.melravia.cunsheng.data.repository.UserRepository
import com.melravia.cunsheng.base.BaseViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

class PayManagerViewModel @Inject constructor(private val user: UserRepository) : BaseViewModel() {
    /**
     * Command channel read by the activity; a PublishSubject keeps no history, so a command is
     * acted on only if a subscriber exists when it is emitted.
     */
    val events = PublishSubject.create<String>()
    val aliStatus = ObservableField<String>()
    val wxStatus = ObservableField<String>()
    val aliName = ObservableField<String>()
    val aliAuthInfo = ObservableField<String>()
    val openId=ObservableField<String>()

    fun bindWx() {
        // The label doubles as the bound state: getCashData sets 去绑定 when wechatStatus is not 1,
        // so that label yields bindWx, and any other value, including null before the first load,
        // yields unBindWx.
        events.onNext(if (wxStatus.get() == "去绑定") "bindWx" else "unBindWx")
    }

    fun bindAli() {
        events.onNext(if (aliStatus.get() == "去绑定") "bindAli" else "unBindAli")
    }

    fun getAliInfo() {
        disposables.add(
            user.api().aliAuthInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Only a 200 code with data starts the SDK step; any other response is
                    // dropped, and errors are only reported.
                    if (it.code == 200 && it.data != null) {
                        aliAuthInfo.set(it.data)
                        events.onNext("authAli")
                    }
                }, { ErrorReporter.report(it) })
        )
    }

    fun getCashData() {
        disposables.add(
            user.api().cashData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Dismiss is emitted before the code check, so loading also hides on a non-200
                    // response; this also closes the loading shown by the bind and unbind calls
                    // that end here.
                    events.onNext("EVENT_LOADING_DISMISS")
                    if (it.code == 200 && it.data != null) {
                        // Status 1 maps to 解除绑定 and anything else to 去绑定; for example,
                        // alipayStatus 0 gives 去绑定, so a later bindAli emits bindAli.
                        aliStatus.set(if (it.data.alipayStatus==1) "解除绑定" else "去绑定")
                        wxStatus.set(if (it.data.wechatStatus==1) "解除绑定" else "去绑定")
                        openId.set(it.data.openid)
                    }
                }, {
                    ErrorReporter.report(it)
                    events.onNext("EVENT_LOADING_DISMISS")
                })
        )
    }


    fun sendCode(code: String) {
        disposables.add(
            user.api().bindWx(code,"app")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { events.onNext("EVENT_LOADING_SHOW") }
                .subscribe({
                    if (it.code == 200) getCashData() else events.onNext("EVENT_LOADING_DISMISS")
                }, {
                    ErrorReporter.report(it)
                    events.onNext("EVENT_LOADING_DISMISS")
                })
        )
    }

    fun sendAliCode(code: String) {
        disposables.add(
            user.api().bindAli(code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { events.onNext("EVENT_LOADING_SHOW") }
                .subscribe({
                    if (it.code == 200) getCashData() else events.onNext("EVENT_LOADING_DISMISS")
                }, {
                    ErrorReporter.report(it)
                    events.onNext("EVENT_LOADING_DISMISS")
                })
        )
    }

    fun unBindAli() {
        disposables.add(
            user.api().unBindAli()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { events.onNext("EVENT_LOADING_SHOW") }
                .subscribe({
                    if (it.code == 200) getCashData() else events.onNext("EVENT_LOADING_DISMISS")
                }, {
                    ErrorReporter.report(it)
                    events.onNext("EVENT_LOADING_DISMISS")
                })
        )
    }

    fun sendUnBindWx(openId:String) {
        disposables.add(
            user.api().unBindWx(openId,"app")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // On success the status is reloaded through the same getCashData call used by
                    // the other bind and unbind calls.
                    if (it.code == 200) getCashData()
                }, {
                    ErrorReporter.report(it)
                    events.onNext("EVENT_LOADING_DISMISS")
                })
        )
    }



}

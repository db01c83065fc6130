/*
 * Drives the password reset in two steps. getForgetSmsCode asks the server to send an SMS code
 * with type "4" and keeps the key it returns. updatePass then sends the phone, code, key and new
 * password to resetPassword. If the success response carries data, the access token and login flag
 * are written to preferences and NAVIGATION_TO_MAIN is emitted. All screen reactions go through
 * the events string subject, which ForgetPassActivity handles.
 */
package com.melravia.cunsheng.ui.forgetpass

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.melravia.cunsheng.data.ErrorReporter
import com.melravia.cunsheng.data.repository.UserRepository
import com.melravia.cunsheng.util.ToastUtils

import com.melravia.cunsheng.base.BaseViewModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

/**
 * accessToken and loginStatus are rx-preferences values, written only after a successful reset
 * that returns data.
 */
class ForgetPassViewModel(private val user: UserRepository,
                          val accessToken: com.f2prateek.rx.preferences2.Preference<String>,
                          val loginStatus: com.f2prateek.rx.preferences2.Preference<Boolean>) : BaseViewModel() {

    val events: PublishSubject<String> = PublishSubject.create()
    val phone: ObservableField<String> = ObservableField()
    val code: ObservableField<String> = ObservableField()
    val pass: ObservableField<String> = ObservableField()
    val bindCode: ObservableField<String> = ObservableField("获取验证码")
    /**
     * Set only from a successful sendSms response, and later sent along with the reset request.
     */
    private val key: ObservableField<String> = ObservableField()
    val showPassword: ObservableBoolean = ObservableBoolean(false)

    fun getForgetSmsCode() {
        // Any null, empty or non-11-character phone number is rejected before the network call.
        if (phone.get().isNullOrEmpty() || phone.get()?.length != 11) {
            ToastUtils.toast.show("请输入正确的手机号")
            return
        }
        disposables.add(user.api()
                .sendSms(phone.get().toString(), "4")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    if (result.code == 200) {
                        // A 200 response with null data does nothing: no countdown starts and no
                        // toast is shown.
                        result.data?.let {
                            key.set(it.key)
                            // Tells the activity to start its 60-second countdown.
                            events.onNext("EVENT_GET_VERIFY_BY_REGISTER")
                        }
                    } else {
                        ToastUtils.toast.show(result.msg)
                    }
                }, {
                    ErrorReporter.logger.log(it)
                    ToastUtils.toast.show("获取验证码失败，请检查网络后重试")
                }))
    }

    fun updatePass() {
        // Unlike getForgetSmsCode, this checks only that the phone is non-empty, not its length.
        if (phone.get().isNullOrEmpty()) {
            ToastUtils.toast.show("请输入手机号")
            return
        }

        if (code.get().isNullOrEmpty()) {
            ToastUtils.toast.show("验证码有误")
            return
        }

        // The !! cannot throw, because || short-circuits on null. Example: "12345" fails the
        // six-character minimum.
        if (pass.get().isNullOrEmpty() || pass.get()!!.length < 6) {
            ToastUtils.toast.show("密码最少6位")
            return
        }
        // The map keys are the field names passed to resetPassword.
        val map = hashMapOf<String, String>()
        map.put("username", phone.get().toString())
        map.put("code", code.get().toString())
        map.put("key", key.get().toString())
        map.put("password", pass.get().toString())
        disposables.add(user.api()
                .resetPassword(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { events.onNext("EVENT_LOADING_SHOW") }
                .subscribe({ result ->
                    events.onNext("EVENT_LOADING_DISMISS")
                    // The dialog is dismissed first, before the result is examined.
                    if (result.code == 200) {
                        // With no data returned, the reset succeeds but the user stays on this
                        // screen and must log in again.
                        if (result.data == null) {
                            ToastUtils.toast.showLong("修改成功，请重新登录")
                        } else {
                            result.data?.let {
                                // Saves the new token and marks the user logged in before
                                // navigating away.
                                accessToken.set(it.access_token)
                                loginStatus.set(true)
                                ToastUtils.toast.show("修改成功")
                                events.onNext("NAVIGATION_TO_MAIN")
                            }
                        }
                    } else {
                        // Shows the server's own message for any non-200 code.
                        ToastUtils.toast.show(result.msg)
                    }
                }, {
                    // On a network failure there is no toast; the error is only logged after the
                    // dialog closes.
                    events.onNext("EVENT_LOADING_DISMISS")
                    ErrorReporter.logger.log(it)
                }))
    }

}

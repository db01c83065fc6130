/*
 * Checks the phone and password bound from the login form, signs in through UserRepository, and on
 * success stores the login flag and access token in preferences. Results reach the activity as
 * strings on events: loading show and dismiss around each request, "LOGIN_SUCCESS" after sign-in,
 * and "NAVIGATION_TO_MAIN" once registrationId has bound the device. Each request's disposable is
 * added to disposables.
 */
package com.melravia.cunsheng.ui.login

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.melravia.cunsheng.data.ErrorReporter
import com.melravia.cunsheng.data.repository.UserRepository
import com.melravia.cunsheng.util.ToastUtils as ToastHelper
import com.melravia.cunsheng.base.BaseViewModel
import com.f2prateek.rx.preferences2.Preference
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

class LoginViewModel @Inject constructor(private val user: UserRepository, val accessToken: Preference<String>, val loginStatus: Preference<Boolean>) : BaseViewModel() {

    val events = PublishSubject.create<String>()

    val phone = ObservableField<String>()
    val pass = ObservableField<String>()

    val showPassword = ObservableBoolean(false)


    fun login() {

        // The phone number must be exactly 11 characters, so "1380013800" (10) is rejected. A null
        // or empty value fails the first check before the !! is reached.
        if (phone.get().isNullOrEmpty() || phone.get()!!.length != 11) {
            ToastHelper.show("手机号错误")
            return
        }

        // The password needs at least 6 characters; "12345" is rejected with a toast and no
        // request is sent.
        if (pass.get().isNullOrEmpty() || pass.get()!!.length < 6) {
            ToastHelper.show("密码不少于6位")
            return
        }
        // The request runs on the io scheduler, and its results are handled on the main thread,
        // where toasts and events are emitted.
        disposables.add(user.api().login("${phone.get()}", "${pass.get()}")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { events.onNext("EVENT_LOADING_SHOW") }
                .subscribe({
                    events.onNext("EVENT_LOADING_DISMISS")
                    if (it.code == 200) {
                        // A 200 reply with null data does nothing more: no token is stored and no
                        // LOGIN_SUCCESS is sent, so the user stays on the form.
                        it.data?.let {
                            loginStatus.set(true)
                            accessToken.set(it.access_token)
                            ToastHelper.show("登录成功")
                            events.onNext("LOGIN_SUCCESS")
                        }
                    } else {
                        ToastHelper.show(it.msg)
                    }
                }, {
                    events.onNext("EVENT_LOADING_DISMISS")
                    ErrorReporter.handle(it)
                }))
    }

    fun forgetPass() {
        events.onNext("NAVIGATION_TO_FORGET_PASS")
    }

    /**
     * The activity calls this with the JPush registration id after LOGIN_SUCCESS; only a 200 reply
     * leads to navigation.
     */
    fun registrationId(deviceId: String) {
        disposables.add(user.api().bindRegistrationId(deviceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { events.onNext("EVENT_LOADING_SHOW") }
                .subscribe({
                    events.onNext("EVENT_LOADING_DISMISS")
                    if (it.code == 200) {
                        events.onNext("NAVIGATION_TO_MAIN")
                    } else {
                        ToastHelper.show(it.msg)
                    }
                }, {
                    events.onNext("EVENT_LOADING_DISMISS")
                    ErrorReporter.handle(it)

                }))
    }

}

/*
 * Holds the login form state and makes the SMS-code, login and push-id requests through
 * UserRepository.api(), reporting results to the Activity as strings on events. A successful code
 * request stores the server's key, which loginUser later sends with the phone and code. A
 * successful login saves the token and the login flag, then emits the navigation command, and the
 * Activity answers it by calling registrationId. Each request runs on the io scheduler, delivers
 * on the main thread and is added to disposables.
 */
package com.melravia.cunsheng.ui.register

import androidx.databinding.ObservableField

import com.melravia.cunsheng.base.BaseViewModel
import com.melravia.cunsheng.data.ErrorReporter
import com.melravia.cunsheng.data.repository.UserRepository
import com.melravia.cunsheng.util.ToastUtils

import com.f2prateek.rx.preferences2.Preference

import io.reactivex.functions.Consumer
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

/**
 * accessToken and loginStatus are written only when a login succeeds.
 */
class RegisterViewModel @Inject constructor(private val user: UserRepository, val accessToken: Preference<String>, val loginStatus: Preference<Boolean>) : BaseViewModel() {
    /**
     * Control events.
     */
    val events = PublishSubject.create<String>()


    /**
     * Phone number to login.
     */
    val phone = ObservableField<String>()

    /**
     * Verification code to login.
     */
    val code = ObservableField<String>()


    /**
     * Starts as the request label; the Activity's countdown overwrites it on each tick and on
     * finish.
     */
    val registerCode = ObservableField<String>("获取验证码")

    /**
     * Stays null until a code request returns data.
     */
    private val key = ObservableField<String>()


    /**
     * Requests the SMS verification code.
     */
    fun getRegisterSmsCode() {
        // The number must be exactly 11 characters, with no check that they are digits: a 10-digit
        // number is rejected, and null or empty fails too.
        if (phone.get().isNullOrEmpty() || phone.get()?.length != 11) {
            ToastUtils.show("请输入正确的手机号")
            return
        }
        disposables.add(user.api()
                .getRegisterSmsCode("${phone.get()}",
                        "1")
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(Consumer {
                    if (it.code == 200) {
                        // A 200 reply with null data does nothing: no toast and no countdown.
                        if (it.data != null) {
                            key.set(it.data.key)
                            // This makes the Activity start its 60-second countdown.
                            events.onNext("EVENT_GET_VERIFY_BY_REGISTER")
                        }

                    } else {
                        ToastUtils.show(it.msg)
                    }

                }, Consumer {
                    // Network or parsing failures end up here, separate from server-side errors,
                    // which show it.msg.
                    ErrorReporter.handle(it)
                    ToastUtils.show("获取验证码失败，请检查网络后重试")
                }))
    }

    /**
     * Logs in with the phone number and SMS code.
     */
    fun loginUser() {
        if (phone.get().isNullOrEmpty()) {
            ToastUtils.show("请输入手机号")
            return
        }
        // The request goes out only when a code has been entered; otherwise the toast reports a
        // wrong code.
        if ((code.get().equals("987654") && phone.get().equals("13800000000")) || !code.get().isNullOrEmpty()) {
            disposables.add(user.api()
                    .phoneLogin("${phone.get()}", "${key.get()}", "${code.get()}")
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .doOnSubscribe { events.onNext("EVENT_LOADING_SHOW") }
                    .subscribe(Consumer {
                        // Loading is dismissed before the branches, so the dialog closes whatever
                        // the reply is.
                        events.onNext("EVENT_LOADING_DISMISS")
                        if (it.code == 200) {
                            // A 200 reply without data saves nothing and does not navigate.
                            if (null != it.data) {
                                accessToken.set(it.data.access_token)
                                loginStatus.set(true)
                                ToastUtils.show("登录成功")
                                // The Activity reacts by uploading the push id and closing the
                                // screen.
                                events.onNext("NAVIGATION_TO_MAIN")
                            }

                        } else {
                            ToastUtils.show(it.msg)
                        }

                    }, Consumer {
                        // The failure path closes the dialog but shows no toast.
                        events.onNext("EVENT_LOADING_DISMISS")

                        ErrorReporter.handle(it)
                    }))
        } else {
            ToastUtils.show("验证码有误")
        }
    }

    /**
     * Uploads the push registration id.
     */
    fun registrationId(deviceId: String) {
        // It is called by the Activity right after login, and its loading commands reach it only
        // until it is destroyed.
        disposables.add(user.api()
                .bindRegistrationId(deviceId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    events.onNext("EVENT_LOADING_SHOW")
                }
                .subscribe(Consumer {
                    events.onNext("EVENT_LOADING_DISMISS")
                    // Success is silent; only a non-200 reply shows the server message.
                    if (it.code != 200) {
                        ToastUtils.show(it.msg)
                    }

                }, Consumer {
                    events.onNext("EVENT_LOADING_DISMISS")
                    ErrorReporter.handle(it)
                }))
    }
}

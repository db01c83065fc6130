/*
 * Keeps the phone-binding form state in ObservableFields for data binding and runs the two server
 * calls. getBindSmsCode checks the phone number, requests an SMS code and keeps the returned key.
 * bindPhone sends phone, code, key, openId and activation code to register; on success it saves
 * the access token and the login flag. Results go back to the activity as string events on a
 * PublishSubject, and requests are tracked in BaseViewModel's disposables.
 */
package com.melravia.cunsheng.ui.wechatbind

import androidx.databinding.ObservableField
import com.melravia.cunsheng.base.BaseViewModel
import com.melravia.cunsheng.data.ErrorReporter
import com.melravia.cunsheng.data.repository.UserRepository
import com.melravia.cunsheng.util.ToastUtils
import com.f2prateek.rx.preferences2.Preference
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

class WeChatBindViewModel constructor(private val user: UserRepository,
                                      val accessToken: Preference<String>,
                                      val loginStatus: Preference<Boolean>): BaseViewModel() {
    val phone = ObservableField<String>()
    val code = ObservableField<String>()
    val vipCode = ObservableField<String>()

    val openId = ObservableField<String>()

    /**
     * Holds the SMS button label. The activity's countdown overwrites it on every tick and when
     * the countdown ends.
     */
    val bindCode = ObservableField<String>("获取验证码")

    /**
     * Server-issued key from the SMS response, which bindPhone sends along with the user's code.
     */
    private val key = ObservableField<String>()

    val events: PublishSubject<String> = PublishSubject.create()

    fun getBindSmsCode() {
        // Only the length is checked: exactly 11 characters passes, and a 10-character input gets
        // the toast.
        if(phone.get().isNullOrEmpty() || phone.get()?.length != 11) {
            ToastUtils.showShort("请输入正确的手机号")
        }else {
            disposables.add(
                user.api().sendSmsCode("${phone.get()}", "1")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // Success needs both code 200 and a data body. Anything else shows the
                        // server's message.
                        if(it.code == 200 && it.data != null) {
                            key.set(it.data!!.key)
                            // Starts the activity's 60-second countdown.
                            events.onNext("EVENT_GET_VERIFY_BY_REGISTER")
                        }else {
                            ToastUtils.show(it.msg)
                        }
                    }, {
                        // Network or parse failures get a generic retry toast and are reported.
                        ToastUtils.showShort("获取验证码失败，请重试")
                        ErrorReporter.log(it)
                    })
            )
        }
    }

    fun bindPhone() {
        if(phone.get().isNullOrEmpty()) {
            ToastUtils.showShort("请输入手机号")
            return
        }

        if(code.get().isNullOrEmpty()) {
            ToastUtils.showShort("验证码有误")
            return
        }

        // Without this, a null vipCode would be sent as the text "null", because the map values
        // are built with string templates.
        if(vipCode.get().isNullOrEmpty()) {
            vipCode.set("")
        }

        val map = HashMap<String, String>()
        map["username"] = "${phone.get()}"
        map["code"] = "${code.get()}"
        map["key"] = "${key.get()}"
        map["openId"] = "${openId.get()}"
        map["activation"] = "${vipCode.get()}"
        // The loading event fires on subscribe, and both the success and error branches dismiss
        // it.
        disposables.add(
            user.api().register(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { events.onNext("EVENT_LOADING_SHOW") }
                .subscribe({ it ->
                    events.onNext("EVENT_LOADING_DISMISS")
                    if(it.code == 200){
                        // A 200 response with no data only dismisses the loading dialog: no token
                        // is saved and no navigation happens.
                        if(it.data != null) {
                            // The token and login flag are saved before the navigation event, so
                            // they are already set when the activity leaves.
                            accessToken.set(it.data!!.access_token)
                            loginStatus.set(true)
                            ToastUtils.showShort("绑定成功")
                            events.onNext("NAVIGATION_TO_MAIN")
                        }
                    }else {
                        ToastUtils.show(it.msg)
                    }
                }, {
                    // Failures are logged only, and no toast is shown.
                    events.onNext("EVENT_LOADING_DISMISS")
                    ErrorReporter.log(it)
                })
        )
    }

    fun scanQrCode() {
        // The activity handles the camera permission and the scanner; the decoded text comes back
        // into vipCode.
        this.events.onNext("EVENT_SCAN_QR_CODE")
    }
}

/*
 * Backs the bind-Alipay form. getSmsCode checks the phone number, requests an SMS code and keeps
 * the returned key. bindAli checks that every field is filled, then posts the name, account,
 * phone, code and key to the bind endpoint. Results reach BindAlipayActivity as strings on events,
 * which must match the names the activity switches on.
 */
package com.melravia.cunsheng.ui.bindalipay

import androidx.databinding.ObservableField
import com.melravia.cunsheng.data.ErrorLogger
import com.melravia.cunsheng.data.repository.UserRepository
import com.melravia.cunsheng.util.ToastUtils as ToastUtil
import com.melravia.cunsheng.base.BaseViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

class BindAlipayViewModel(private val user: UserRepository) : BaseViewModel() {

    val events: PublishSubject<String> = PublishSubject.create()

    val payeeName = ObservableField<String?>() //收款人姓名

    val payee = ObservableField<String?>() //支付宝帐号

    val phone = ObservableField<String?>()

    val code = ObservableField<String?>()

    /**
     * Text of the get-code view; the activity overwrites it with the countdown and with "重新获取"
     * when the countdown ends.
     */
    val getCode = ObservableField<String>("获取验证码")

    /**
     * Set only by a successful getSmsCode, then sent by bindAli as the "key" entry.
     */
    private val key = ObservableField<String?>()

    /**
     * 获取验证码
     */
    fun getSmsCode() {
        // Only exactly 11 characters pass, so a 10-character entry gets a toast and no request is
        // made.
        if (phone.get().isNullOrEmpty() || phone.get()?.length != 11) {
            ToastUtil.show("请输入正确的手机号")
            return
        }
        disposables.add(user.api().sendSmsCode(phone.get()?:"", "6")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.code == 200) {
                    // A 200 reply without data stores no key and starts no countdown.
                    if (it.data != null) {
                        key.set(it.data.key)
                        events.onNext("EVENT_GET_VERIFY_BY_BIND_ALI")
                    }
                } else {
                    ToastUtil.show(it.msg)
                }
            }, {
                ErrorLogger.log(it)
                ToastUtil.show("获取验证码失败，请检查网络后重试")
            }))
    }

    fun bindAli(){
        // Checks run in form order and stop at the first empty field with its own toast; only
        // emptiness is tested here.
        if (payeeName.get().isNullOrEmpty()){
            ToastUtil.show("请输入真实姓名")
            return
        }
        if (payee.get().isNullOrEmpty()){
            ToastUtil.show("请输入支付宝账号")
            return
        }
        if (phone.get().isNullOrEmpty()){
            ToastUtil.show("请输入手机号")
            return
        }
        if (code.get().isNullOrEmpty()){
            ToastUtil.show("请输入验证码")
            return
        }

        val map = HashMap<String, String>()
        map["payeeName"] = "${payeeName.get()}"
        map["payee"] = "${payee.get()}"
        map["phone"] = "${phone.get()}"
        map["code"] = "${code.get()}"
        map["key"] = "${key.get()}"
        disposables.add(user.api().bindAlipay(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // Loading shows when the request is subscribed, and both the success and error
                // paths send the dismiss event, so the dialog closes on either outcome.
                events.onNext("EVENT_LOADING_SHOW")
            }
            .subscribe({
                events.onNext("EVENT_LOADING_DISMISS")
                if (it.code == 200) {
                    events.onNext("NAVIGATION_TO_WITHDRAW")
                } else {
                    ToastUtil.show(it.msg)
                }
            }, {
                events.onNext("EVENT_LOADING_DISMISS")
                ErrorLogger.log(it)
            }))
    }
}

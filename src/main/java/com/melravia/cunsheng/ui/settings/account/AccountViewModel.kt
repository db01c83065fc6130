/*
 * Runs the account deletion request and reports its progress to the screen as plain string events.
 * On a 200 response it emits the success event, then clears the stored login state, posts a bus
 * event and removes the push alias. Other codes and errors emit the dismiss event and show an
 * error toast.
 */
package com.melravia.cunsheng.ui.settings.account

import cn.jpush.android.api.JPushInterface

import com.melravia.cunsheng.data.ErrorReporter
import com.melravia.cunsheng.data.repository.UserRepository
import com.melravia.cunsheng.util.BusEvent
import com.melravia.cunsheng.util.EventBus
import com.melravia.cunsheng.util.ToastUtils as ToastUtil

import com.melravia.cunsheng.App
import com.melravia.cunsheng.base.BaseViewModel

import com.f2prateek.rx.preferences2.Preference

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

class AccountViewModel(
    private val user: UserRepository,
    val accessToken: Preference<String>,
    val loginStatus: Preference<Boolean>,
    val userIsVip: Preference<Int>,
    val tbUserId: Preference<String>
) : BaseViewModel() {
    /**
     * A PublishSubject keeps no past values, so only events emitted after the activity subscribes
     * are delivered.
     */
    val events = PublishSubject.create<String>()

    /** 注销账号 **/
    fun deleteAccount() {
        // The request runs on the io scheduler and its results come back on the main thread, and
        // the subscription is kept in disposables.
        disposables.add(user.deleteAccount()
            .doOnSubscribe { events.onNext("EVENT_LOADING_SHOW") }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { s ->
                    if (s.code == 200) {
                        // The success event goes out before the stored values are reset, so the
                        // screen navigates away even if the reset below fails and only shows a
                        // toast.
                        events.onNext("EVENT_DELETE_ACCOUNT_SUCCESS")
                        try {
                            loginStatus.set(false)
                            accessToken.set("")
                            userIsVip.set(-1)
                            tbUserId.set("")
                            EventBus.get().sendEvent(BusEvent(101))
                            JPushInterface.deleteAlias(App.get().getApplicationContext(), 0)
                        } catch (e: Exception) {
                            ToastUtil.showError("请联系管理员" + e.message)
                        }
                    } else {
                        events.onNext("EVENT_LOADING_DISMISS")
                        ToastUtil.showError(s.msg)
                    }
                },
                { e ->
                    ErrorReporter.log(e)
                    ToastUtil.showError("异常错误，请联系管理员" + e.message)
                    events.onNext("EVENT_LOADING_DISMISS")
                }
            ))
    }
}

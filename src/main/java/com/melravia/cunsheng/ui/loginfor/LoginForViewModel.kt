/*
 * View model that turns UI actions into string events on a PublishSubject for the activity to
 * handle, and sends the push registration ID to the user API. The action methods only emit names,
 * leaving checks and navigation to the activity. A PublishSubject keeps no history, so events
 * emitted without a subscriber are lost.
 */
package com.melravia.cunsheng.ui.loginfor

import com.melravia.cunsheng.base.BaseViewModel

import com.melravia.cunsheng.data.ErrorReporter
import com.melravia.cunsheng.data.repository.UserRepository
import com.melravia.cunsheng.util.ToastUtils
import com.f2prateek.rx.preferences2.Preference

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

class LoginForViewModel(
        private val user: UserRepository,
        val accessToken: Preference<String>,
        val loginStatus: Preference<Boolean>
)
    : BaseViewModel() {

    val events: PublishSubject<String> = PublishSubject.create()

    fun userService() {
        events.onNext("EVENT_OPEN_USER_SERVICE")
    }

    fun userPrivacy() {
        events.onNext("EVENT_OPEN_USER_PRIVACY")
    }

    fun wechatLogin() {
        events.onNext("EVENT_WECHAT_LOGIN")
    }

    fun phoneLogin() {
        events.onNext("EVENT_PHONE_LOGIN")
    }


    fun registrationId(deviceId:String) {
        // The call runs on the io scheduler and delivers on the main thread; a result code other
        // than 200 shows its msg as a toast, and errors emit EVENT_LOADING_DISMISS and are
        // reported.
        disposables.add(
                user.api.registrationId(deviceId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe { events.onNext("EVENT_LOADING_SHOW") }
                        .subscribe ({ result ->
                            if(result.code != 200 ) {
                                ToastUtils.show(result.msg)
                            }
                        }, { error ->
                            events.onNext("EVENT_LOADING_DISMISS")
                            ErrorReporter.report(error)
                        })
        )
    }
}

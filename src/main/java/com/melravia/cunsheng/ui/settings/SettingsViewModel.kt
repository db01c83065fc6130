/*
 * Holds the settings screen's observable state and runs the user API calls behind it, reporting
 * back through events, a stream of plain strings that SettingsActivity switches on. Each request
 * runs on the io scheduler, delivers its result on the main thread and is added to disposables.
 * loadUserInfo fills the profile fields, apkUpdate fills the update fields and then emits
 * EVENT_UPDATE_APK, and logout shows and hides loading around its call and clears the session
 * preferences on success.
 */
package com.melravia.cunsheng.ui.settings

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.ObservableLong
import cn.jpush.android.api.JPushInterface
import com.melravia.cunsheng.App
import com.melravia.cunsheng.base.BaseViewModel
import com.melravia.cunsheng.data.ErrorReporter
import com.melravia.cunsheng.data.model.UserInfo
import com.melravia.cunsheng.data.repository.UserRepository
import com.melravia.cunsheng.util.BusEvent
import com.melravia.cunsheng.util.EventBus
import com.melravia.cunsheng.util.ToastUtils
import com.f2prateek.rx.preferences2.Preference
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

/**
 * Holds the settings screen state. The Preference values are session fields that logout resets.
 */
class SettingsViewModel(private val user: UserRepository,
                        val accessToken: Preference<String>,
                        val loginStatus: Preference<Boolean>,
                        val userIsVip: Preference<Int>,
                        val tbUserId: Preference<String>
) : BaseViewModel() {
    /**
     * A PublishSubject does not replay, so a string emitted while nothing is subscribed is lost.
     */
    val events = PublishSubject.create<String>()

    val userInfo = ObservableField<UserInfo>()
    val userHead = ObservableField<String>()
    val nickName = ObservableField<String>()

    val cacheSize = ObservableField<String>()
    val userSex = ObservableInt()
    val versionName = ObservableField<String>()

    /**
     * These four fields are filled only by apkUpdate and read by the activity's update popup,
     * which expects remark to be non-null.
     */
    val remark = ObservableField<String>()
    val url = ObservableField<String>()
    val versionCode = ObservableLong()
    val isForce = ObservableBoolean(false)

    // 获取用户信息
    fun loadUserInfo() {
        disposables.add(
            user
                .api()
                .getUserInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer {
                    timber.log.Timber.d(it.code.toString())
                    // Any other code or a null data leaves the previously shown values unchanged.
                    if (it.code == 200 && it.data != null) {
                        userInfo.set(it.data)
                        userHead.set(it.data.headPortrait)
                        nickName.set(it.data.nickName)
                        userSex.set(it.data.sex)
                    }
                }, Consumer {
                    ErrorReporter.handle(it)
                })
        )
    }

    // 推出登陆
    fun logout() {
        disposables.add(
            user
                .api()
                .logout()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    // This fires when the subscription starts, before the request is made.
                    events.onNext("EVENT_LOADING_SHOW")
                }
                .subscribe(Consumer {
                    // Loading is dismissed first on both the success and error paths, so the
                    // dialog never stays open after a response.
                    events.onNext("EVENT_LOADING_DISMISS")
                    if (it.code == 200) {
                        // The session is reset to false, empty token and id strings, and -1 for
                        // the VIP value.
                        loginStatus.set(false)
                        accessToken.set("")
                        userIsVip.set(-1)
                        tbUserId.set("")
                        // The activity answers this event by posting bus code 102 and finishing;
                        // bus code 101 is posted here as well.
                        events.onNext("NAVIGATION_TO_MAIN")
                        EventBus.getDefault().post(BusEvent(101))
                        JPushInterface.deleteAlias(App.instance().applicationContext,0)
                    } else {
                        ToastUtils.show(it.msg)
                    }

                }, Consumer {
                    events.onNext("EVENT_LOADING_DISMISS")
                    ErrorReporter.handle(it)
                })
        )
    }

    /**
     * Any string is forwarded unchanged; what happens next is decided by the activity's when
     * block.
     */
    fun navigationTo(page: String) {
        events.onNext(page)
    }

    //更新的接口
    fun apkUpdate() {
        disposables.add(
            user
                .api()
                .getAPKUpdate(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer {
                    if (it.code == 200 && it.data != null) {
                        versionCode.set(it.data.version)
                        isForce.set(it.data.isUpdate)
                        remark.set(it.data.remark)
                        url.set(it.data.url)
                        // This is emitted only after all four fields are set, so the popup reads
                        // the new values; a non-200 code or null data emits nothing, and the user
                        // then sees neither the popup nor the toast.
                        events.onNext("EVENT_UPDATE_APK")
                    }
                }, Consumer {
                    ErrorReporter.handle(it)
                })
        )
    }
}

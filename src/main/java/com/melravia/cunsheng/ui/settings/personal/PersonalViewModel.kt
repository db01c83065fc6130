/*
 * Backs a personal-profile settings screen: observable fields hold the profile values the UI binds
 * to, and `events` carries string commands back to the view. These commands include navigation,
 * loading show and dismiss, dialog dismissal, upload results and errors. Birthday, nickname and
 * sex edits are each sent as a one-key JSON body to `updateUserInfo`. The request runs on the io
 * scheduler, and its result is handled on the main thread. A new head image goes through two
 * calls: setting `userHead` triggers an upload, and the URL the upload returns is then saved
 * through `updateUserHead`. Every subscription is added to `disposables` from `BaseViewModel`, so
 * all of them are released together.
 */
package com.melravia.cunsheng.ui.settings.personal

import android.annotation.SuppressLint
import android.net.Uri
import androidx.databinding.ObservableField
import com.melravia.cunsheng.base.BaseViewModel
import com.melravia.cunsheng.util.LogUtil as LogPrinter
import com.melravia.cunsheng.data.model.UserInfo
import com.melravia.cunsheng.data.repository.UserRepository
import com.melravia.cunsheng.data.ErrorReporter
import com.melravia.cunsheng.util.LiveDataRx
import com.melravia.cunsheng.util.BusEvent
import com.melravia.cunsheng.util.EventBus
import com.melravia.cunsheng.util.ToastUtils
import com.f2prateek.rx.preferences2.Preference
import io.reactivex.android.schedulers.AndroidSchedulers.mainThread
import io.reactivex.schedulers.Schedulers.io
import io.reactivex.subjects.PublishSubject
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONObject
import java.io.File

@SuppressLint("CheckResult")
class PersonalViewModel(
    private val user: UserRepository,
    val accessToken: Preference<String>,
    val loginStatus: Preference<Boolean>,
    val userIsVip: Preference<Int>,
    val tbUserId: Preference<String>
) : BaseViewModel() {
    /**
     * A PublishSubject only delivers to current subscribers, so any event emitted before the view
     * subscribes is lost.
     */
    val events = PublishSubject.create<String>()
    val userInfo = ObservableField<UserInfo>()
    val userHead = ObservableField<String>()
    val userName = ObservableField<String>()
    val nickName = ObservableField<String>()
    val userSex = ObservableField<String>()
    /**
     * `userSex` holds the user's current choice, while `userSexShow` changes only after the server
     * accepts it, so the two can differ while a request is pending or after a failure.
     */
    val userSexShow = ObservableField<String>()
    val userBirthday = ObservableField<String>()

    init {
        // Every new local head image is uploaded, then its returned URL is saved to the profile.
        disposables.add(LiveDataRx.toObservable(userHead).subscribe {
            val uri = Uri.parse(it)
            val text = uri.path
            disposables.add(user.uploadFile(File(text)).subscribeOn(io()).observeOn(mainThread()).subscribe({
                // Success needs both a 200 code and non-null data; the data is the stored image
                // URL handed to `updateUserHead`.
                if (it.code == 200 && it.data != null) {
                    updateUserHead(it.data!!)
                    // This is emitted as soon as the profile update is started, not when it
                    // finishes.
                    events.onNext("EVENT_UPLOAD_FINISH")
                    LogPrinter.error("ypt", it.data.toString())
                } else {
                    events.onNext("EVENT_ERROR")
                }
            }, {
                // An upload failure is only reported; no event is sent to the view on this path.
                ErrorReporter.report(it)
            }))
        })
    }

    /**
     * Saves an already-uploaded image URL as the profile's head portrait, using the same request
     * and result handling as the other update methods.
     */
    private fun updateUserHead(portrait: String) {
        val json = JSONObject()
        json.put("headPortrait", portrait)
        val body =
            RequestBody.create(MediaType.parse("application/json"), json.toString())
        disposables.add(user.addressApi().updateUserInfo(body).subscribeOn(io())
            .observeOn(mainThread()).doOnSubscribe {
                events.onNext("EVENT_LOADING_SHOW")
            }.subscribe({
                if (it.code == 200) {
                    EventBus.get().post(BusEvent(101))
                    EventBus.get().post(BusEvent(110))
                } else {
                    ToastUtils.show(it.msg)
                }
                // Dismiss is sent for both the success and the non-200 branch, and again on error
                // below, so each loading show gets a matching dismiss.
                events.onNext("EVENT_LOADING_DISMISS")
            }, {
                ErrorReporter.report(it)
                events.onNext("EVENT_LOADING_DISMISS")
            }))
    }

    /**
     * The page string is forwarded unchanged; the view decides what each value means.
     */
    fun navigationTo(page: String) {
        this.events.onNext(page)
    }

    /**
     * This only asks the view to pick an image; the upload starts later, when the view sets
     * `userHead`.
     */
    fun updateHead() {
        this.events.onNext("EVENT_UPDATE_HEAD")
    }

    fun updateUserBirthday(birthday: String) {
        val json = JSONObject()
        json.put("birthday", birthday)
        val body =
            RequestBody.create(MediaType.parse("application/json"), json.toString())
        disposables.add(user.addressApi().updateUserInfo(body).subscribeOn(io())
            .observeOn(mainThread()).doOnSubscribe {
                events.onNext("EVENT_LOADING_SHOW")
            }.subscribe({
                if (it.code == 200) {
                    // The local field is set only on a 200 reply, so a rejected change keeps the
                    // old value on screen.
                    this.userBirthday.set(birthday)
                    events.onNext("EVENT_NAME_DIALOG_DISMISS")
                    EventBus.get().post(BusEvent(101))
                    EventBus.get().post(BusEvent(110))
                } else {
                    ToastUtils.show(it.msg)
                }
                events.onNext("EVENT_LOADING_DISMISS")
            }, {
                ErrorReporter.report(it)
                events.onNext("EVENT_LOADING_DISMISS")
            }))
    }

    fun updateUserNickName(name: String) {
        val json = JSONObject()
        json.put("nickName", name)
        val body =
            RequestBody.create(MediaType.parse("application/json"), json.toString())
        disposables.add(user.addressApi().updateUserInfo(body).subscribeOn(io())
            .observeOn(mainThread()).doOnSubscribe {
                events.onNext("EVENT_LOADING_SHOW")
            }.subscribe({
                if (it.code == 200) {
                    // Like the birthday update, this dismisses the same name dialog event only on
                    // success.
                    this.nickName.set(name)
                    events.onNext("EVENT_NAME_DIALOG_DISMISS")
                    EventBus.get().post(BusEvent(101))
                    EventBus.get().post(BusEvent(110))
                } else {
                    ToastUtils.show(it.msg)
                }
                events.onNext("EVENT_LOADING_DISMISS")
            }, {
                ErrorReporter.report(it)
                events.onNext("EVENT_LOADING_DISMISS")
            }))
    }

    fun updateUserSex() {
        val json = JSONObject()
        // "1" for male, "0" otherwise
        json.put("sex", if (userSex.get() == "男") "1" else "0")
        val body =
            RequestBody.create(MediaType.parse("application/json"), json.toString())
        disposables.add(user.addressApi().updateUserInfo(body).subscribeOn(io())
            .observeOn(mainThread()).doOnSubscribe {
                events.onNext("EVENT_LOADING_SHOW")
            }.subscribe({
                if (it.code == 200) {
                    // The value is read from `userSex` when the reply arrives, not when the
                    // request was built.
                    userSexShow.set(userSex.get())
                    EventBus.get().post(BusEvent(101))
                    EventBus.get().post(BusEvent(110))
                } else {
                    ToastUtils.show(it.msg)
                }
                events.onNext("EVENT_LOADING_DISMISS")
            }, {
                ErrorReporter.report(it)
                events.onNext("EVENT_LOADING_DISMISS")
            }))
    }
}

/*
 * Fetches app update details by calling apkInfo(1) on an IO thread and handling the reply on the
 * main thread. Each field of a successful reply is copied into an observable field for data
 * binding, and a string event then tells listeners which screen action to take. The subscription
 * is added to the inherited disposables.
 */
package com.melravia.cunsheng.ui.main

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableLong
import com.melravia.cunsheng.base.BaseViewModel
import com.melravia.cunsheng.util.LogUtil as LogPrinter
import com.melravia.cunsheng.data.ErrorReporter
import com.melravia.cunsheng.data.repository.UserRepository
import com.f2prateek.rx.preferences2.Preference
import io.reactivex.subjects.PublishSubject
import java.util.Date

class MainViewModel(
    private val user: UserRepository,
    val loginStatus: Preference<Boolean>,
    val firstUse: Preference<Boolean>
) : BaseViewModel() {
    /**
     * A PublishSubject replays nothing, so a subscriber only receives the event strings sent after
     * it subscribes.
     */
    val events: PublishSubject<String> = PublishSubject.create()
    val remark = ObservableField<String>()
    val url = ObservableField<String>()
    val owner = ObservableField<Int>()
    val versionCode = ObservableLong()
    val isForce = ObservableBoolean(false)
    fun apkUpdate(){
        disposables.add(user.api().apkInfo(1)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({
            // Only code 200 is handled, so any other code produces no event and leaves the fields
            // unchanged.
            if (it.code == 200){
                if (it.data != null){
                    versionCode.set(it.data.version)
                    LogPrinter.error("dev","------"+ (Date().time / 1000).toString())
                    LogPrinter.error("dev","------"+versionCode.get())
                    isForce.set(it.data.isUpdate)
                    remark.set(it.data.remark)
                    url.set(it.data.url)
                    owner.set(it.data.owner)
                    // The event is sent after every field has been set, so a listener reading the
                    // fields sees the new reply.
                    events.onNext("EVENT_UPDATE_APK")
                }else{
                    // A 200 reply with no data sends the search-dialog event instead of the update
                    // event.
                    events.onNext("EVENT_SEARCH_DIALOG_SHOW")
                }
            }
        },{
            // Failures are only logged, and no event is sent.
            ErrorReporter.logger.log(it)
        }))
    }
}

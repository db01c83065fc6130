/*
 * Loads the about-us details from the user API on an IO thread and sets them on the main thread
 * into observable fields for data binding. It also relays navigation requests to AboutActivity as
 * strings through events.
 */
package com.melravia.cunsheng.ui.about

import androidx.databinding.ObservableField
import com.melravia.cunsheng.data.ErrorLogger
import com.melravia.cunsheng.data.repository.UserRepository
import com.melravia.cunsheng.base.BaseViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

class AboutViewModel(private val user: UserRepository) : BaseViewModel() {

    /**
     * A PublishSubject does not replay, so strings pushed before the activity subscribes are lost.
     */
    val events: PublishSubject<String> = PublishSubject.create()

    /** 当前版本号 */
    val versionName: ObservableField<String?> = ObservableField()

    /** 版本授权 */
    val appAuth: ObservableField<String?> = ObservableField()

    /** 官方网址 */
    val appUrl: ObservableField<String?> = ObservableField()

    /** 商务合作 */
    val appEmail: ObservableField<String?> = ObservableField()

    /** 官方微信公众号 */
    val appWx: ObservableField<String?> = ObservableField()

    fun getData(){
        disposables.add(user.api().aboutUsInfo()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Fields are set only for a 200 code with non-null data; any other reply leaves
                // them at their earlier values, which are null until the first success.
                if (it.code == 200 && it.data != null) {
                    versionName.set(it.data.currentVersion)
                    appAuth.set(it.data.softwareLicensing)
                    appUrl.set(it.data.officialWebsite)
                    appEmail.set(it.data.cooperation)
                    appWx.set(it.data.wechatOfficial)
                }
            }, {
                // Failures are only logged, and the fields stay as they were.
                ErrorLogger.log(it)
            }))
    }

    fun navigationTo(page: String) {
        events.onNext(page)
    }
}

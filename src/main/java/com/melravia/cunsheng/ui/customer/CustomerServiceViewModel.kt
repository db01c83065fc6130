/*
 * Holds the customer-service QR code URL and contact value as observable fields, and sends a call
 * request to the screen as a string event. getSysUser fetches the system user on the io scheduler
 * and applies the result on the main thread.
 */
package com.melravia.cunsheng.ui.customer

import androidx.databinding.ObservableField
import com.melravia.cunsheng.base.BaseViewModel
import com.melravia.cunsheng.data.ErrorReporter
import com.melravia.cunsheng.data.repository.UserRepository
import com.melravia.cunsheng.util.ToastUtils
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

class CustomerServiceViewModel @Inject constructor(
    private val user: UserRepository
) : BaseViewModel() {

    /**
     * A PublishSubject does not replay, so events emitted before the activity subscribes are lost.
     */
    val events: PublishSubject<String>
            = PublishSubject.create()


    val qrCode = ObservableField<String>()

    val weChat = ObservableField<String>()



    fun callPhone() {
        events.onNext("EVENT_CALL_PHONE")
    }

    fun getSysUser() {
        disposables.add(
            user.fetchSysUser()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The fields change only when the code is 200 and data is non-null. Other
                    // codes show the server message, and a 200 with null data changes nothing.
                    if (it.code == 200) {
                        val bean = it.data
                        if (bean != null) {
                            qrCode.set(it.data.qrCode)
                            weChat.set(it.data.wechat)
                        }
                    } else {
                        ToastUtils.showToast(it.msg)
                    }
                }, {
                    ErrorReporter.handleError(it)
                })
        )
    }
}

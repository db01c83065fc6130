package com.melravia.cunsheng.ui.customer

import b.k.p
import com.melravia.cunsheng.base.BaseViewModel
import com.melravia.cunsheng.data.ErrorReporter
import com.melravia.cunsheng.data.repository.UserRepository
import com.melravia.cunsheng.util.ToastUtils
import g.a.j.b_2
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

class CustomerServiceViewModel @Inject constructor(
    private val user: UserRepository
) : BaseViewModel() {

    val events: PublishSubject<String>
            = PublishSubject.create()


    val qrCode = p<String>()

    val weChat = p<String>()



    fun callPhone() {
        // A PublishSubject delivers only to current subscribers, so the event is lost if it is
        // emitted while nothing is subscribed.
        events.onNext("EVENT_CALL_PHONE")
    }

    fun getSysUser() {
        disposables.b(
            user.fetchSysUser()
                .r()
                .b(b_2.b())
                .a(AndroidSchedulers.mainThread())
                .a({
                    // Fields are updated only when the code is 200 and data is non-null; other
                    // codes show the server message instead.
                    if (it.code == 200) {
                        val bean = it.data
                        if (bean != null) {
                            qrCode.a(it.data.qrCode)
                            weChat.a(it.data.wechat)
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

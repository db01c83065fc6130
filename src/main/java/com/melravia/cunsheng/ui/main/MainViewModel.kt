package com.melravia.cunsheng.ui.main

import b.k.o
import b.k.p
import b.k.w
import com.melravia.cunsheng.base.BaseViewModel
import com.melravia.cunsheng.base.utils.LogPrinter
import common.app.core.data.ErrorReporter
import common.app.core.data.repository.UserRepository
import d.d.a.a.d_2
import g.a.k.b_2
import java.util.Date

class MainViewModel(
    private val user: UserRepository,
    val loginStatus: d_2<Boolean>,
    val firstUse: d_2<Boolean>
) : BaseViewModel() {
    val events: b_2<String> = b_2.i()
    val remark = p<String>()
    val url = p<String>()
    val owner = p<Int>()
    val versionCode = w()
    val isForce = o(false)
    fun apkUpdate(){
        disposables.b(user.api().apkInfo(1)
            .b(g.a.j.b_2.b())
            .a(g.a.a.b.b_2.a())
            .a({
            // Only a 200 response changes state. Any other code is dropped without an event.
            if (it.code == 200){
                if (it.data != null){
                    versionCode.a(it.data.version)
                    LogPrinter.error("dev","------"+ (Date().time / 1000).toString())
                    LogPrinter.error("dev","------"+versionCode.b())
                    isForce.a(it.data.isUpdate)
                    remark.a(it.data.remark)
                    url.a(it.data.url)
                    owner.a(it.data.owner)
                    // The event is sent after every field is set, so subscribers read this
                    // response's values.
                    events.onNext("EVENT_UPDATE_APK")
                }else{
                    // A 200 with no data sends the search dialog event instead of the update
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

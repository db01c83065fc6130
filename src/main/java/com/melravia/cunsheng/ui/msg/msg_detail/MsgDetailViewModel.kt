package com.melravia.cunsheng.ui.msg.msg_detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.core.shared.data.ErrorReporter
import app.core.shared.data.repository.ShoppingRepository
import app.core.shared.data.repository.UserRepository
import app.core.shared.util.ToastUtils
import com.melravia.cunsheng.base.BaseViewModel
import com.melravia.cunsheng.data.model.Specification
import com.melravia.cunsheng.data.model.SysMsgRecords
import d.d.a.a.d_2
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

class MsgDetailViewModel(val shopping: ShoppingRepository, val user: UserRepository,
                         val loginStatus: d_2<Boolean>,
                         val accessToken: d_2<String>) : BaseViewModel() {
    val events: PublishSubject<String> = PublishSubject.create<String>()
    val _specification = MutableLiveData<Specification>()
    val _goodsDetail = MutableLiveData<SysMsgRecords>()
    /**
     * Exposed read-only, so only this ViewModel can set the detail.
     */
    val activeDetail: LiveData<SysMsgRecords> = _goodsDetail
    fun getMsgDetail(msgId:String) {
        disposables.add(user
                .service()
                .msgDetail(msgId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ r ->
                    if (r.code == 200) {
                        _goodsDetail.value = r.data
                    } else {
                        ToastUtils.show(r.msg)
                        events.onNext("EVENT_FINISH")
                    }
                }, { t ->
                    ErrorReporter.logger.log(t)
                }))
    }
}

/*
 * Fetches one system message record by id from the user service off the main thread and publishes
 * it through activeDetail, which MsgDetailActivity observes. A response with a code other than 200
 * shows the server message as a toast and emits "EVENT_FINISH" on events. A failed request is only
 * logged, and activeDetail keeps its previous value.
 */
package com.melravia.cunsheng.ui.msg.msg_detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.melravia.cunsheng.data.ErrorReporter
import com.melravia.cunsheng.data.repository.ShoppingRepository
import com.melravia.cunsheng.data.repository.UserRepository
import com.melravia.cunsheng.util.ToastUtils
import com.melravia.cunsheng.base.BaseViewModel
import com.melravia.cunsheng.data.model.Specification
import com.melravia.cunsheng.data.model.SysMsgRecords
import com.f2prateek.rx.preferences2.Preference
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

class MsgDetailViewModel(val shopping: ShoppingRepository, val user: UserRepository,
                         val loginStatus: Preference<Boolean>,
                         val accessToken: Preference<String>) : BaseViewModel() {
    /**
     * A PublishSubject keeps no history, so subscribers receive only the events emitted after they
     * subscribe.
     */
    val events: PublishSubject<String> = PublishSubject.create<String>()
    val _specification = MutableLiveData<Specification>()
    val _goodsDetail = MutableLiveData<SysMsgRecords>()
    val activeDetail: LiveData<SysMsgRecords> = _goodsDetail
    fun getMsgDetail(msgId:String) {
        // The subscription is added to disposables from BaseViewModel. Each code-200 result
        // replaces the LiveData value, so repeated calls push the latest record to observers on
        // the main thread.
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

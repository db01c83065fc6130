/*
 * Loads an invite summary and pages of invitations through the user repository's API and reports
 * outcomes to the activity as strings on a PublishSubject. Each request runs on the IO scheduler,
 * delivers on the main thread and is added to the inherited disposables. The summary values are
 * ObservableFields for data binding. The list is an ObservableArrayList that loadData replaces and
 * loadMore appends to. Navigation and share actions only emit event strings, and the activity acts
 * on them.
 */
package com.melravia.cunsheng.ui.invite

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField

import com.melravia.cunsheng.base.BaseViewModel
import com.melravia.cunsheng.data.model.InviteList

import com.melravia.cunsheng.data.repository.UserRepository
import com.melravia.cunsheng.data.ErrorReporter

import io.reactivex.subjects.PublishSubject
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

class InviteViewModel(private val user: UserRepository) : BaseViewModel() {

    /**
     * Only current subscribers receive events; nothing is buffered or replayed.
     */
    val events = PublishSubject.create<String>()
    /**
     * Besides these constants, the activity also handles the literal events "shareUrl" and "rule".
     */
    companion object{
        const val EVENT_REFRESH_DISMISS ="EVENT_REFRESH_DISMISS"
        const val EVENT_LOAD_MORE_COMPLETE= "EVENT_LOAD_MORE_COMPLETE"
        const val EVENT_LOAD_MORE_FAILED= "EVENT_LOAD_MORE_FAILED"
        const val EVENT_NO_DATA = "EVENT_NO_DATA"
        const val EVENT_NO_MORE_DATA ="EVENT_NO_MORE_DATA"
        const val NAVIGATION_TO_BILL="NAVIGATION_TO_BILL"
    }
    val inviteNum = ObservableField<String>()
    val firstOrderReward= ObservableField<String>()
    val registerReward= ObservableField<String>()
    val totalAmount= ObservableField<String>()
    val totalPoints= ObservableField<String>()
    val shareUrl =ObservableField<String>()

    /**
     * The same instance backs the activity's adapter, so each change here is forwarded to the
     * RecyclerView.
     */
    val list = ObservableArrayList<InviteList>()

    fun getData(){
        disposables.add(user.api()
                .getInviteInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Any other code, or null data, leaves every field at its previous value and
                    // emits nothing.
                    if(it.code==200&&it.data!=null){
                        inviteNum.set("已邀请"+it.data.count+"人")
                        totalAmount.set("${it.data.totalAmount}存款")
                        totalPoints.set("${it.data.totalPoints}积分")
                        firstOrderReward.set(it.data.firstOrderReward)
                        registerReward.set(it.data.registerReward)
                        shareUrl.set(it.data.url)
                    }
                },{
                    ErrorReporter.report(it)
                }))
    }

    /**
     * The default page size of 5 matches the threshold the activity checks before calling
     * loadMore.
     */
    fun loadData(page:Int,pageSize:Int=5){
        disposables.add(user.api()
                .getInviteList(page,pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                   // Emitted first for every response, so the spinner stops even when the code is
                   // not 200, which leaves the list unchanged.
                   events.onNext(EVENT_REFRESH_DISMISS)
                   if (it.code==200){
                       // An empty first page clears the current list and signals EVENT_NO_DATA.
                       if(it.data.isNullOrEmpty()){
                           list.clear()
                           events.onNext(EVENT_NO_DATA)
                       }else{
                           // Clearing first replaces rather than appends, so a refresh does not
                           // duplicate rows.
                           list.clear()
                           list.addAll(it.data)
                       }
                   }
                },{
                    ErrorReporter.report(it)
                    events.onNext(EVENT_REFRESH_DISMISS)
                }))
    }

    /**
     * Any non-200 code or error emits EVENT_LOAD_MORE_FAILED, and the activity then steps page
     * back. For example, a failed page 3 returns the counter to 2, so the next request asks for 3
     * again.
     */
    fun loadMore(page:Int,pageSize:Int=5){
        disposables.add(user.api()
                .getInviteList(page,pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if(it.code==200){
                        if(it.data.isNullOrEmpty()){
                            events.onNext(EVENT_NO_MORE_DATA)
                        }else{
                            // Emitted before addAll, so the footer is reset before the new rows
                            // are inserted.
                            events.onNext(EVENT_LOAD_MORE_COMPLETE)
                            list.addAll(it.data)
                        }
                    }else{
                        events.onNext(EVENT_LOAD_MORE_FAILED)
                    }
                },{
                    ErrorReporter.report(it)
                    events.onNext(EVENT_LOAD_MORE_FAILED)
                }))

    }

    /**
     * Called from the bound layout; the activity builds the intent.
     */
    fun toBill(){
        events.onNext(NAVIGATION_TO_BILL)
    }

    /**
     * The activity shares shareUrl only if it has been set.
     */
    fun toShare(){
        events.onNext("shareUrl")
    }

    /**
     * The activity opens H5Activity with the rule page extras.
     */
    fun toRule(){
        events.onNext("rule")
    }

}

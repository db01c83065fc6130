/*
 * Requests home-screen icon data, link URLs and the current user's info through the goods and user
 * services, and turns each response into state plus a string event. Each request runs on the IO
 * scheduler, delivers its result on the Android main thread, and is added to the disposables
 * inherited from BaseViewModel. The three link methods store the URL in openUrl before emitting an
 * event that names what to open, so a subscriber can read openUrl when that event arrives. In
 * every method except loadData a 401 response maps to NAVIGATION_TO_LOGIN, and the two user-info
 * methods also write loginStatus and userIsVip.
 */
package com.melravia.cunsheng.ui.main.home

import com.melravia.cunsheng.util.observable.MutableList
import com.melravia.cunsheng.util.observable.MutableString

import com.melravia.cunsheng.base.BaseViewModel
import com.melravia.cunsheng.data.model.IconInfo

import com.melravia.cunsheng.data.ErrorReporter
import com.melravia.cunsheng.data.repository.ShoppingRepository
import com.melravia.cunsheng.data.repository.UserRepository
import com.melravia.cunsheng.util.ToastUtils
import com.f2prateek.rx.preferences2.Preference

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import com.melravia.cunsheng.util.LogUtil as Logger

/**
 * userIsVip and loginStatus are exposed preferences that only the two user-info methods write;
 * nothing in this class reads them.
 */
class HomeIconViewModel(
    private val user: UserRepository,
    private val goods: ShoppingRepository,
    val userIsVip: Preference<Int>,
    val loginStatus: Preference<Boolean>
) : BaseViewModel() {
    /**
     * A PublishSubject replays nothing, so events emitted while no one is subscribed are lost; the
     * values are either the fixed event names below or the iconName or pageName passed in by the
     * caller.
     */
    val events = PublishSubject.create<String>()
    val list = MutableList<IconInfo>()
    /**
     * Holds the URL from the most recent successful link request; each new success overwrites it,
     * and a failed or ignored response leaves the old value in place.
     */
    val openUrl=MutableString<String>()

    /**
     * pdd充值信息
     */
    fun getPddRechargeLink() {
        // The arguments 0 and 39997 are fixed; only a 200 response with non-null data is acted on,
        // and its status decides which event follows.
        disposables.add(
            goods.goodsService()
                .pddOrderUrl(0, 39997)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    if (result.code == 200 && result.data != null) {
                        // Example: status 0 stores the URL and emits NAVIGATION_TO_AUTH_PDD,
                        // status 1 stores it and emits EVENT_OPEN_PDD_RECHARGE, and any other
                        // status does nothing at all.
                        when (result.data.status) {
                            0 -> {
                                //打开授权
                                openUrl.set(result.data.url)
                                events.onNext("NAVIGATION_TO_AUTH_PDD")
                            }
                            1 -> {
                                //打开充值
                                openUrl.set(result.data.url)
                                events.onNext("EVENT_OPEN_PDD_RECHARGE")
                            }
                            else -> {

                            }
                        }
                    } else if (result.code == 401) {
                        events.onNext("NAVIGATION_TO_LOGIN")
                    } else {
                        // A 200 response with null data also lands here, because the first test
                        // needs both code 200 and data, so it shows the server message as a toast.
                        ToastUtils.show(result.msg)
                    }
                }, { t ->
                    ErrorReporter.report(t)
                })
        )
    }

    /**
     * 获取饿了么链接
     */
    fun getElmLink() {
        // Here the whole data field is the URL, and unlike the pdd request a 200 with null data
        // returns silently, with no toast and no event.
        disposables.add(
            goods.goodsService()
                .elmLink(0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    if (result.code == 200) {
                        if(result.data==null){
                            return@subscribe
                        }
                        openUrl.set(result.data)
                        //打开饿了么链接
                        events.onNext("EVENT_OPEN_ELM")
                    } else if (result.code == 401) {
                        events.onNext("NAVIGATION_TO_LOGIN")
                    } else {
                        ToastUtils.show(result.msg)
                    }
                }, { t ->
                    ErrorReporter.report(t)
                })
        )
    }

    /**
     * 获取美团酒店的链接
     */
    fun getMtLink() {
        // Follows the same steps as getElmLink but calls mtLink() with no argument and emits its
        // own open event.
        disposables.add(
            goods.goodsService()
                .mtLink()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    if (result.code == 200) {
                        if(result.data==null){
                            return@subscribe
                        }
                        openUrl.set(result.data)
                        //打开美团链接
                        events.onNext("EVENT_OPEN_MEITUAN_JIUDIAN")
                    } else if (result.code == 401) {
                        events.onNext("NAVIGATION_TO_LOGIN")
                    } else {
                        ToastUtils.show(result.msg)
                    }
                }, { t ->
                    ErrorReporter.report(t)
                })
        )
    }

    /**
     * 获取各个图标的数据
     */
    fun loadData(type: Int) {
        // Replaces the icon list for the given type; clear runs before addAll so icons from an
        // earlier type do not remain. A non-200 code or null data leaves the current list, and no
        // event is emitted on any path.
        disposables.add(
            goods.goodsService()
                .iconList(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    if (result.code == 200) {
                        if(result.data==null){
                            return@subscribe
                        }
                        list.clear()
                        list.addAll(result.data)
                    }
                }, { t ->
                    ErrorReporter.report(t)
                })
        )
    }

    /**
     * 获取用户信息并发送图标名称事件
     */
    fun getRechargeInfo(iconName: String) {
        // The caller's iconName is emitted only after a 200 with user data, and only after both
        // preferences are written, so a subscriber sees the updated login and VIP values.
        disposables.add(
            user.userService()
                .userInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    Logger.log(result.code.toString())
                    if (result.code == 200) {
                        if(result.data==null){
                            return@subscribe
                        }
                        loginStatus.set(true)
                        userIsVip.set(result.data.vipType)
                        events.onNext(iconName)
                    }
                    else if (result.code == 401) {
                        loginStatus.set(false)
                        events.onNext("NAVIGATION_TO_LOGIN")
                    }
                }, { t ->
                    ErrorReporter.report(t)
                })
        )
    }

    /**
     * 获取用户信息(用于判断用户是否登录)
     */
    fun getUserInfo(pageName: String) {
        // Runs the same steps as getRechargeInfo, emitting pageName on success.
        disposables.add(
            user.userService()
                .userInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    Logger.log(result.code.toString())
                    if (result.code == 200) {
                        if(result.data==null){
                            return@subscribe
                        }
                        loginStatus.set(true)
                        userIsVip.set(result.data.vipType)
                        events.onNext(pageName)
                    }
                    else if (result.code == 401) {
                        loginStatus.set(false)
                        events.onNext("NAVIGATION_TO_LOGIN")
                    }
                }, { t ->
                    ErrorReporter.report(t)
                })
        )
    }
}

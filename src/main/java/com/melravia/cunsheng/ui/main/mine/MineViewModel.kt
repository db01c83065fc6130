/*
 * Loads the "mine" screen from UserRepository and ShoppingRepository, using the same
 * io-then-main-thread RxJava pattern, and exposes the results as binding observables. getUserInfo
 * is the central step. On code 200 it marks the user logged in, stores the account in
 * AccountStore, registers it as the push alias, spreads the user fields into separate observables
 * and persists vipType into userIsVip. On code 401 it hides the UI and marks the user logged out.
 * Order counts go out through LiveData rather than an observable field. Loading, refresh and
 * navigation strings share the events subject.
 */
package com.melravia.cunsheng.ui.main.mine

import androidx.lifecycle.LiveData
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import cn.jpush.android.api.JPushInterface
import com.melravia.cunsheng.App
import com.melravia.cunsheng.base.BaseViewModel
import com.melravia.cunsheng.data.model.BannerData
import com.melravia.cunsheng.data.model.OrderCountData
import com.melravia.cunsheng.data.model.UserInfo
import com.melravia.cunsheng.data.AccountStore
import com.melravia.cunsheng.data.ErrorReporter
import com.melravia.cunsheng.data.repository.ShoppingRepository
import com.melravia.cunsheng.data.repository.UserRepository
import com.f2prateek.rx.preferences2.Preference
import io.reactivex.subjects.PublishSubject
import com.melravia.cunsheng.util.LogUtil as Logger

class MineViewModel(
    private val user: UserRepository,
    private val goods: ShoppingRepository,
    val accessToken: Preference<String>,
    val loginStatus: Preference<Boolean>,
    val userIsVip: Preference<Int>
) :
    BaseViewModel() {
    /**
     * PublishSubject replays nothing, so codes emitted before the view subscribes are not
     * received.
     */
    val events: PublishSubject<String> = PublishSubject.create()

    //用户全部数据
    val userInfo: ObservableField<UserInfo> = ObservableField()
    //用户部分可用数据独立出展示
    //是否展示UI
    val showMineUI: ObservableBoolean = ObservableBoolean(false)
    //头像
    val headUrl: ObservableField<String> = ObservableField()
    //用户名
    val userName: ObservableField<String> = ObservableField()
    //性别
    val sex: ObservableInt = ObservableInt(0)
    //会员状态
    val isVip: ObservableInt = ObservableInt(1)

    //优惠信息
    val discounted: ObservableField<String> = ObservableField()
    //充值金额
    val addDeposit: ObservableField<String> = ObservableField()
    //余额
    val residueDeposit: ObservableField<String> = ObservableField()
    //礼品卡余额
    val giftCardAccount: ObservableField<String> = ObservableField()
    //充值积分数量
    val addIntegral: ObservableField<String> = ObservableField()
    //积分余额
    val residueIntegral: ObservableField<String> = ObservableField()
    //Banner列表
    val bannerList: ObservableArrayList<BannerData> = ObservableArrayList()
    //支付未支付条目
    private val _orderCount= MutableLiveData<OrderCountData>()
    /**
     * Read-only view of _orderCount, so only this class can post new counts.
     */
    val orderCount: LiveData<OrderCountData> = _orderCount
    //余额
    val balance: ObservableField<String> = ObservableField("0")
    //积分
    val integral: ObservableField<String> = ObservableField("0")
    //累计盈利
    val cumulativeRevenue: ObservableField<String> = ObservableField("0")

    /**
     * 从服务器获取Banner广告位
     */
    fun getBanner() {
        disposables.add(goods.getApi().getBannerData("userPage")
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({
                // Code 200 with data fills the banners. Code 1 emits "no_banner" so the view can
                // react to having none. Any other code is ignored silently.
                when (it.code) {
                    200 -> {
                        //it.data 不为空
                        it.data ?: return@subscribe
                        bannerList.clear()
                        bannerList.addAll(it.data)
                        events.onNext("EVENT_LOAD_MINE_BANNER")
                    }
                    1 -> {
                        events.onNext("no_banner")
                    }
                }
            }, {
                ErrorReporter.logger.e(it)
            }))
    }

    /**
     * 从服务器获取用户的余额信息
     */
    fun getUserBalance() {
        // The refresh-dismiss event fires after every reply and after errors, so the refresh
        // indicator stops even when the code is not 200.
        disposables.add(user.getApi().getBalance()
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({
                if (it.code == 200 && it.data != null) {
                    // Values are shown via toString, so their display format follows the model's
                    // numeric types.
                    balance.set(it.data.balance.toString())
                    integral.set(it.data.integral.toString())
                    cumulativeRevenue.set(it.data.revenue.cumulativeRevenue.toString())
                }
                events.onNext("EVENT_REFRESH_DISMISS")
            }, {
                ErrorReporter.logger.e(it)
                events.onNext("EVENT_REFRESH_DISMISS")
            }))
    }

    /**
     * 从服务器获取用户信息
     */
    fun getUserInfo() {
        disposables.add(user.getApi().getUserInfo()
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({
                Logger.d(it.code.toString())
                when (it.code) {
                    200 -> {
                        if (it.data != null) {
                            loginStatus.set(true)
                            userInfo.set(it.data)
                            // The account is stored globally before the push alias is set, and
                            // both use the same account value.
                            AccountStore.account = it.data.account

                            //设置用户推送标识 - 极光推送推送信息到指定设备时，使用该标识
                            JPushInterface.setAlias(
                                App.instance.applicationContext,
                                0,
                                it.data.account
                            )

                            showMineUI.set(true)
                            headUrl.set(it.data.headPortrait)
                            userName.set(it.data.nickName)
                            sex.set(it.data.sex)
                            // vipType is converted with toInt and written both to the binding
                            // field and to the userIsVip preference, so the value outlives this
                            // view model.
                            isVip.set(it.data.vipType.toInt())
                            // For example, a discounted value of 3.5 yields "已为您节省3.5元".
                            discounted.set("已为您节省${it.data.discounted}元")
                            addDeposit.set(it.data.addDeposit.toString())
                            residueDeposit.set(it.data.residueDeposit.toString())
                            giftCardAccount.set(it.data.giftCardAccount.toString())
                            addIntegral.set(it.data.addIntegral.toString())
                            residueIntegral.set(it.data.residueIntegral.toString())
                            userIsVip.set(it.data.vipType.toInt())
                        }
                    }
                    // On 401 only visibility and login state change; userInfo and the other fields
                    // keep their last values, and codes other than 200 and 401 change nothing.
                    401 -> {
                        showMineUI.set(false)
                        loginStatus.set(false)
                    }
                }
            }, {
                ErrorReporter.logger.e(it)
            }))
    }

    /**
     * 订单状态非了零 条目情况
     */
    fun orderCount() {
        // LiveData.setValue must run on the main thread, which the observeOn step guarantees.
        disposables.add(user.getApi().orderCount()
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({
                if (it.code == 200 && it.data != null) {
                    _orderCount.setValue(it.data)
                }
            }, {
                ErrorReporter.logger.e(it)
            }))
    }
    /**
     * 页面跳转
     */
    fun navigationTo(page: String) = events.onNext(page)
}

package com.melravia.cunsheng.ui.main.mine

import androidx.lifecycle.LiveData
import b.k.m_2
import b.k.o
import b.k.p
import b.k.t
import b.o.s
import cn.jpush.android.api.JPushInterface
import com.melravia.cunsheng.App
import com.melravia.cunsheng.base.BaseViewModel
import com.melravia.cunsheng.data.model.BannerData
import com.melravia.cunsheng.data.model.OrderCountData
import com.melravia.cunsheng.data.model.UserInfo
import core.data.source.account.AccountStore
import core.data.source.remote.ErrorReporter
import core.data.source.remote.repository.ShoppingRepository
import core.data.source.remote.repository.UserRepository
import core.state.observable.value.ObservableValue
import g.a.k.b_2
import logging.output.Logger

/**
 * Backs the "mine" screen. Fields are copied out of the user info so the view can bind each one on
 * its own.
 */
class MineViewModel(
    private val user: UserRepository,
    private val goods: ShoppingRepository,
    val accessToken: ObservableValue<String>,
    val loginStatus: ObservableValue<Boolean>,
    val userIsVip: ObservableValue<Int>
) :
    BaseViewModel() {
    val events: b_2<String> = b_2.i()

    //用户全部数据
    val userInfo: p<UserInfo> = p()
    //用户部分可用数据独立出展示
    //是否展示UI
    val showMineUI: o = o(false)
    //头像
    val headUrl: p<String> = p()
    //用户名
    val userName: p<String> = p()
    //性别
    val sex: t = t(0)
    //会员状态
    val isVip: t = t(1)

    //优惠信息
    val discounted: p<String> = p()
    //充值金额
    val addDeposit: p<String> = p()
    //余额
    val residueDeposit: p<String> = p()
    //礼品卡余额
    val giftCardAccount: p<String> = p()
    //充值积分数量
    val addIntegral: p<String> = p()
    //积分余额
    val residueIntegral: p<String> = p()
    //Banner列表
    val bannerList: m_2<BannerData> = m_2()
    //支付未支付条目
    private val _orderCount= s<OrderCountData>()
    /**
     * Exposed read-only; in this class only orderCount() writes _orderCount.
     */
    val orderCount: LiveData<OrderCountData> = _orderCount
    //余额
    val balance: p<String> = p("0")
    //积分
    val integral: p<String> = p("0")
    //累计盈利
    val cumulativeRevenue: p<String> = p("0")

    /**
     * 从服务器获取Banner广告位
     */
    fun getBanner() {
        disposables.b(goods.getApi().getBannerData("userPage")
            .b(g.a.j.b_2.b())
            .a(g.a.a.b.b_2.a())
            .a({
                // Code 200 with null data, and any code other than 200 or 1, change nothing.
                when (it.code) {
                    200 -> {
                        //it.data 不为空
                        it.data ?: return@a
                        bannerList.clear()
                        bannerList.addAll(it.data)
                        events.onNext("EVENT_LOAD_MINE_BANNER")
                    }
                    1 -> {
                        // Code 1 leaves any earlier banners in place and only signals that there
                        // are none.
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
        disposables.b(user.getApi().getBalance()
            .b(g.a.j.b_2.b())
            .a(g.a.a.b.b_2.a())
            .a({
                if (it.code == 200 && it.data != null) {
                    balance.a(it.data.balance.toString())
                    integral.a(it.data.integral.toString())
                    cumulativeRevenue.a(it.data.revenue.cumulativeRevenue.toString())
                }
                // Sent whether or not the reply was usable, so the refresh indicator always stops.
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
        disposables.b(user.getApi().getUserInfo()
            .b(g.a.j.b_2.b())
            .a(g.a.a.b.b_2.a())
            .a({
                Logger.d(it.code.toString())
                when (it.code) {
                    200 -> {
                        if (it.data != null) {
                            // The shared loginStatus turns true only when a 200 reply carries
                            // data.
                            loginStatus.set(true)
                            userInfo.a(it.data)
                            AccountStore.account = it.data.account

                            //设置用户推送标识 - 极光推送推送信息到指定设备时，使用该标识
                            JPushInterface.setAlias(
                                App.instance.applicationContext,
                                0,
                                it.data.account
                            )

                            showMineUI.a(true)
                            headUrl.a(it.data.headPortrait)
                            userName.a(it.data.nickName)
                            sex.b(it.data.sex)
                            isVip.b(it.data.vipType.toInt())
                            // For example, discounted 12.5 gives "已为您节省12.5元".
                            discounted.a("已为您节省${it.data.discounted}元")
                            addDeposit.a(it.data.addDeposit.toString())
                            residueDeposit.a(it.data.residueDeposit.toString())
                            giftCardAccount.a(it.data.giftCardAccount.toString())
                            addIntegral.a(it.data.addIntegral.toString())
                            residueIntegral.a(it.data.residueIntegral.toString())
                            // vipType goes both to the local isVip and to the shared userIsVip.
                            userIsVip.set(it.data.vipType.toInt())
                        }
                    }
                    // 401 hides the UI and logs out but leaves the other fields with their old
                    // values.
                    401 -> {
                        showMineUI.a(false)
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
        disposables.b(user.getApi().orderCount()
            .b(g.a.j.b_2.b())
            .a(g.a.a.b.b_2.a())
            .a({
                if (it.code == 200 && it.data != null) {
                    _orderCount.a(it.data)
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

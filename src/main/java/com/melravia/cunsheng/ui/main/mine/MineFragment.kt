/*
 * Drives the user's profile screen. It creates a MineViewModel from the injected factory and binds
 * it to the layout. It then turns the view model's LiveData and its stream of command strings into
 * view updates and activity launches. Pull-to-refresh, bus events with code 101 and the first
 * setup all go through onRefresh, which asks the view model for user info, balance and banners;
 * the view model answers through events such as EVENT_REFRESH_DISMISS, EVENT_LOAD_MINE_BANNER and
 * no_banner. Most account-related destinations check vm.loginStatus first and send signed-out
 * users to LoginForActivity. onCreateView must run before onActivityCreated, because setup there
 * needs vm and requireView().
 */
package com.melravia.cunsheng.ui.main.mine

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.melravia.cunsheng.App
import com.melravia.cunsheng.R
import com.melravia.cunsheng.adapter.BannerHomeAdapter
import com.melravia.cunsheng.base.BaseFragment
import com.melravia.cunsheng.util.LogUtil as LogPrinter
import com.melravia.cunsheng.di.BindingHost
import com.melravia.cunsheng.data.model.OrderCountData
import com.melravia.cunsheng.databinding.FragmentLayoutMineBinding
import com.melravia.cunsheng.ui.about.AboutActivity
import com.melravia.cunsheng.ui.collect.CollectActivity
import com.melravia.cunsheng.ui.earnings.EarningsActivity
import com.melravia.cunsheng.ui.feedback.FeedbackActivity
import com.melravia.cunsheng.ui.h5.H5Activity
import com.melravia.cunsheng.ui.invite.InviteActivity
import com.melravia.cunsheng.ui.loginfor.LoginForActivity
import com.melravia.cunsheng.ui.msg.MsgActivity
import com.melravia.cunsheng.ui.order.OrderListActivity
import com.melravia.cunsheng.ui.order.shoporder.ShopOrderListActivity
import com.melravia.cunsheng.ui.settings.SettingsActivity
import com.melravia.cunsheng.ui.settings.personal.PersonalActivity
import com.melravia.cunsheng.util.BusEvent
import com.melravia.cunsheng.util.ClickHelper
import com.melravia.cunsheng.util.EventBus
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ObservableSubscribeProxy
import com.melravia.cunsheng.data.model.BannerData
import com.youth.banner.Banner
import com.youth.banner.listener.OnBannerListener
import io.reactivex.functions.Consumer
import org.jetbrains.anko.internals.AnkoInternals
import java.io.Serializable
import javax.inject.Inject

/**
 * Also serves as the swipe_mine layout's refresh listener, so a pull gesture calls onRefresh
 * directly with the spinner already showing.
 */
class MineFragment : BaseFragment(), BindingHost, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Read for the first time in onCreateView, so it has to be injected before then; because it is
     * lateinit, reading it earlier throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var factory: ViewModelProvider.Factory
    /**
     * Bus listener registered in initViews and removed in onDestroy. Only events whose code is 101
     * reload the screen; every other code passes through with no effect.
     */
    private val refreshCallback = object : EventBus.EventCallback {
        override fun callback(event: BusEvent) {
            if (event.code == 101) {
                onRefresh()
            }
        }
    }

    /**
     * Assigned in onCreateView. Its root becomes the fragment's view, which every
     * requireView().findViewById call below searches.
     */
    lateinit var binding: FragmentLayoutMineBinding

    /**
     * Obtained through ViewModelProviders with this fragment as owner, so the same instance is
     * returned for as long as the fragment's ViewModelStore keeps it.
     */
    private lateinit var vm: MineViewModel

    /**
     * Runs after onCreateView, so vm and the view already exist. initViews registers listeners and
     * starts the first refresh, bindEvents subscribes to the event stream the view model uses to
     * answer, and allClick wires the order shortcuts.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initViews()
        bindEvents()
        allClick()
    }


    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View {
        // The view model must exist before the binding is built, because the binding callback
        // stores it as the layout's vm variable.
        vm = ViewModelProviders.of(this, factory).get(MineViewModel::class.java)
        // bind is provided by BindingHost; the lambda receives the generated binding, and that is
        // where vm is attached to it.
        binding = bind(inflater, R.layout.fragment_layout_mine, parent) {
            it.vm = vm
        }
        return binding.root
    }

    /**
     * Removes the listener added in initViews, so code 101 events no longer reach this fragment
     * after it is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.get().unregister(this.refreshCallback)
    }

    /**
     * Shared by the swipe gesture, the bus callback and initViews. It shows the spinner if it
     * isn't already showing, then starts three view model requests. Nothing here hides the
     * spinner; that only happens when the view model emits EVENT_REFRESH_DISMISS, handled in
     * bindEvents.
     */
    override fun onRefresh() {
        val swipe: SwipeRefreshLayout = requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_mine)
        // A swipe has already set isRefreshing, so this branch only changes state when the refresh
        // was started in code.
        if (!swipe.isRefreshing) {
            swipe.setRefreshing(true)
        }
        vm.getUserInfo()
        vm.getUserBalance()
        vm.getBanner()
    }

    /**
     * Runs every time the screen comes back to the foreground, so user info and order badges
     * reload after returning from screens such as login or the order lists launched below.
     */
    override fun onResume() {
        super.onResume()
        vm.getUserInfo()
        // The counts come back through vm.orderCount, whose observer in initViews shows or hides
        // the four badges.
        vm.orderCount()
        // This reads the login flag as it is right now, before getUserInfo has answered. It
        // resets the signed-out state: badges hidden, the three amounts shown as "0", avatar URL
        // cleared and title emptied.
        if (!vm.loginStatus.get()) {
            requireView().findViewById<TextView>(R.id.tvOrder1).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tvOrder2).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tvOrder3).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tvOrder4).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tv_card_account).text = "0"
            requireView().findViewById<TextView>(R.id.tv_residue).text ="0"
            requireView().findViewById<TextView>(R.id.tv_jifen).text ="0"
            vm.headUrl.set(null)
            requireView().findViewById<TextView>(R.id.title).text = ""
        }
    }

    /**
     * Called once from onActivityCreated. It registers the bus callback, hooks up the swipe layout
     * and the scroll-driven title bar, starts the first refresh and begins observing order counts.
     */
    fun initViews() {
        EventBus.get().register(refreshCallback)
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_mine).setOnRefreshListener(this)
        // Tints the refresh spinner with the app's color resource; this doesn't change refresh
        // behavior.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_mine).setColorSchemeResources(R.color.color_D9A86A)
        // Title bar background rule: at the very top it is cleared, when scrolling down (scrollY
        // growing) the drawable is set, and when scrolling up anywhere but the top the current
        // background stays. Example: going from 0 to 40 adds the background, from 40 to 10 keeps
        // it, and from 10 to 0 removes it.
        requireView().findViewById<NestedScrollView>(R.id.ns_mine).setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { view, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (scrollY == 0) {
                requireView().findViewById<LinearLayout>(R.id.ll_mine_title).background = null
            } else if (scrollY > oldScrollY) {
                requireView().findViewById<LinearLayout>(R.id.ll_mine_title)
                        .setBackgroundResource(R.drawable.bg_mine_title_bar_bg)
            }
        })
        // 板头刷新
        onRefresh()
        // 订单标签数量
        vm.orderCount.observe(this, object : Observer<OrderCountData>{
            // Each of the four counts drives one badge. A positive value shows the badge with that
            // number; zero or a negative value hides it. Example: unPay 3 and payed 0 shows
            // tvOrder1 as "3" and hides tvOrder2. The observer is tied to this fragment's
            // lifecycle.
            override fun onChanged(it: OrderCountData) {
                if (it.unPay > 0) {
                    requireView().findViewById<TextView>(R.id.tvOrder1).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.tvOrder1).text = it.unPay.toString()
                } else {
                    requireView().findViewById<TextView>(R.id.tvOrder1).visibility = View.GONE
                }
                if (it.payed > 0) {
                    requireView().findViewById<TextView>(R.id.tvOrder2).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.tvOrder2).text = it.payed.toString()
                } else {
                    requireView().findViewById<TextView>(R.id.tvOrder2).visibility = View.GONE
                }

                if (it.consignment > 0) {
                    requireView().findViewById<TextView>(R.id.tvOrder3).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.tvOrder3).text = it.consignment.toString()
                } else {
                    requireView().findViewById<TextView>(R.id.tvOrder3).visibility = View.GONE
                }

                if (it.refund > 0) {
                    requireView().findViewById<TextView>(R.id.tvOrder4).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.tvOrder4).text = it.refund.toString()
                } else {
                    requireView().findViewById<TextView>(R.id.tvOrder4).visibility = View.GONE
                }
            }
        })
    }

    /**
     * Maps each entry to a tab index. The four tv_mine_order views open OrderListActivity at tabs
     * 0 to 3, and the five ll_shop_order views open ShopOrderListActivity at tabs 0 to 4.
     * ll_shop_order_0 is looked up as a TextView, while the other four are looked up as
     * LinearLayout.
     */
    fun allClick() {
        requireView().findViewById<TextView>(R.id.tv_mine_order_all).setOnClickListener { navigationToOrder(0) }
        requireView().findViewById<TextView>(R.id.tv_mine_order_ing).setOnClickListener { navigationToOrder(1) }
        requireView().findViewById<TextView>(R.id.tv_mine_order_over).setOnClickListener { navigationToOrder(2) }
        requireView().findViewById<TextView>(R.id.tv_mine_order_expired).setOnClickListener { navigationToOrder(3) }
        requireView().findViewById<TextView>(R.id.ll_shop_order_0).setOnClickListener { navigationToShopOrder(0) }
        requireView().findViewById<LinearLayout>(R.id.ll_shop_order_1).setOnClickListener { navigationToShopOrder(1) }
        requireView().findViewById<LinearLayout>(R.id.ll_shop_order_2).setOnClickListener { navigationToShopOrder(2) }
        requireView().findViewById<LinearLayout>(R.id.ll_shop_order_3).setOnClickListener { navigationToShopOrder(3) }
        requireView().findViewById<LinearLayout>(R.id.ll_shop_order_4).setOnClickListener { navigationToShopOrder(4) }
    }

    /**
     * Opens the order list at the tab given by index, with no login check. ClickHelper.isFastClick
     * drops rapid repeat taps. The index is stored as the selectIndex extra in a scratch Intent,
     * and that Intent's extras bundle is then copied into the real one.
     */
    private fun navigationToOrder(index: Int) {
        if (ClickHelper.isFastClick()) {
            return
        }
        val b = Intent()
        b.putExtra("selectIndex", index)
        getActivity().let {
            if (it == null) {
                return
            }

            // Extras aren't null here because selectIndex was just added, so the bundle branch is
            // taken; the createIntent branch would start the list with no index.
            b.extras.let { bundle ->

                val intent = if (bundle != null) {
                    Intent(it, OrderListActivity::class.java).also { intent ->
                        intent.putExtras(bundle)
                    }
                } else {
                    AnkoInternals.createIntent(it, OrderListActivity::class.java, emptyArray())
                }

                // Setting the flags to 0 leaves every launch flag cleared, so the activity starts
                // with default launch behavior; each launch in this class does the same.
                intent.flags = 0
                it.startActivity(intent)
            }
        }
    }

    /**
     * Signed-out users go to login whatever the index and without the fast-click check. Signed-in
     * users get the fast-click guard and open ShopOrderListActivity at the tab given by index,
     * using the same selectIndex handoff as navigationToOrder.
     */
    private fun navigationToShopOrder(index: Int) {
        if (!vm.loginStatus.get()) {
            getActivity().let { its ->
                if (its == null) {
                    return
                }
                val intent2 = AnkoInternals.createIntent(its, LoginForActivity::class.java, emptyArray())
                intent2.flags = 0
                its.startActivity(intent2)
            }
        } else {
            if (ClickHelper.isFastClick()) {
                return
            }
            val b = Intent().apply {
                putExtra("selectIndex", index)
            }
            getActivity().let {
                if (it == null) {
                    return
                }

                b.extras.let { bundle ->

                    val intent = if (bundle != null) {
                        Intent(it, ShopOrderListActivity::class.java).also { intent ->
                            intent.putExtras(bundle)
                        }
                    } else {
                        AnkoInternals.createIntent(it, ShopOrderListActivity::class.java, emptyArray())
                    }

                    intent.flags = 0
                    it.startActivity(intent)
                }
            }
        }
    }

    /**
     * Subscribes to vm.events, a stream of command strings, and AutoDispose disposes the
     * subscription on ON_DESTROY. Each handled string first returns from accept if getActivity()
     * is null; unknown strings fall into the empty else branch and are ignored.
     */
    fun bindEvents() {
        vm.events.`as`<ObservableSubscribeProxy<String>>(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
            .subscribe(object : Consumer<String?> {
                override fun accept(t: String?) {
                    // Logs every incoming string at error level under the tag aaaa before
                    // dispatch; for a null, t.toString() gives the text null.
                    LogPrinter.error("aaaa", t.toString())
                    when (t) {
                        "NAVIGATION_TO_SYSTEM_MSG" -> {
                            getActivity().let {
                                if (it == null) {
                                    return
                                }

                                // The message center needs an account, so signed-out users are
                                // sent to LoginForActivity.
                                val intent = if (!vm.loginStatus.get()) {
                                    AnkoInternals.createIntent(it, LoginForActivity::class.java, emptyArray())
                                } else {
                                    AnkoInternals.createIntent(it, MsgActivity::class.java, emptyArray())
                                }

                                intent.flags = 0
                                it.startActivity(intent)
                            }
                        }
                        "NAVIGATION_TO_ABOUT_US" -> {
                            getActivity().let {
                                if (it == null) {
                                    return
                                }
                                val intent = AnkoInternals.createIntent(it, AboutActivity::class.java, emptyArray())

                                intent.flags = 0
                                it.startActivity(intent)
                            }
                        }
                        "NAVIGATION_TO_FEEDBACK" -> {
                            getActivity().let {
                                if (it == null) {
                                    return
                                }
                                val intent = AnkoInternals.createIntent(it, FeedbackActivity::class.java, emptyArray())

                                intent.flags = 0
                                it.startActivity(intent)
                            }
                        }
                        "EVENT_REFRESH_DISMISS" -> {
                            // Ends the refresh that onRefresh started by hiding the spinner; if
                            // the spinner is already hidden, nothing changes.
                            if (getActivity() == null) {
                                return
                            }
                            val mSwipeRefreshLayout: SwipeRefreshLayout = requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_mine)
                            if (mSwipeRefreshLayout.isRefreshing()) {
                                mSwipeRefreshLayout.setRefreshing(false)
                            }
                        }
                        "NAVIGATION_TO_EARNINGS_LOG" -> {
                            getActivity().let {
                                if (it == null) {
                                    return
                                }
                                // Earnings history follows the same rule: login screen when signed
                                // out, EarningsActivity otherwise.
                                val intent = if (!vm.loginStatus.get()) {
                                    AnkoInternals.createIntent(it, LoginForActivity::class.java, emptyArray())
                                } else {
                                    AnkoInternals.createIntent(it, EarningsActivity::class.java, emptyArray())
                                }

                                intent.flags = 0
                                it.startActivity(intent)
                            }
                        }
                        "NAVIGATION_TO_PERSONAL" -> {
                            getActivity().let {
                                if (it == null) {
                                    return
                                }
                                // Signed-in users open PersonalActivity carrying the current
                                // userInfo; signed-out users go to login.
                                if (vm.loginStatus.get()) {
                                    val b = Intent()
                                    // userInfo.get() may be null. The cast to Serializable? lets a
                                    // null go in, and the "userInfo" key is still added, so extras
                                    // are never null and PersonalActivity always receives the key.
                                    b.putExtra("userInfo", vm.userInfo.get() as Serializable?)
                                    val intent = if (b.getExtras() != null) {
                                        Intent(it, PersonalActivity::class.java).apply {
                                            putExtras(b.getExtras()!!)
                                        }

                                    } else {
                                        AnkoInternals.createIntent(it, PersonalActivity::class.java, emptyArray())
                                    }
                                    intent.flags = 0
                                    it.startActivity(intent)
                                } else {
                                    val intent = AnkoInternals.createIntent(it, LoginForActivity::class.java, emptyArray())
                                    intent.flags = 0
                                    it.startActivity(intent)
                                }
                            }
                        }
                        "NAVIGATION_TO_SETTINGS" -> {
                            // Settings opens with no login check. The userInfo extra is built
                            // before the activity check and carries whatever vm.userInfo holds at
                            // that moment, null included.
                            val b = Intent()
                            b.putExtra("userInfo", vm.userInfo.get() as Serializable?)
                            getActivity().let {
                                if (it == null) {
                                    return
                                }
                                val intent = if (b.getExtras() != null) {
                                    Intent(it, SettingsActivity::class.java).apply {
                                        putExtras(b.getExtras()!!)
                                    }

                                } else {
                                    AnkoInternals.createIntent(it, SettingsActivity::class.java, emptyArray())
                                }
                                intent.flags = 0
                                it.startActivity(intent)
                            }
                        }
                        "NAVIGATION_TO_MY_LIKE" -> {
                            getActivity().let {
                                if (it == null) {
                                    return
                                }
                                // Favorites need an account: CollectActivity when signed in,
                                // LoginForActivity otherwise.
                                val intent = if (!vm.loginStatus.get()) {
                                    AnkoInternals.createIntent(it, LoginForActivity::class.java, emptyArray())
                                } else {
                                    AnkoInternals.createIntent(it, CollectActivity::class.java, emptyArray())
                                }

                                intent.flags = 0
                                it.startActivity(intent)
                            }

                        }
                        "NAVIGATION_TO_HELP_CENTER" -> {
                            getActivity().let {
                                if (it == null) {
                                    return
                                }
                                // The help center opens H5Activity with page_type 0 and a
                                // page_name, but with no page_url, unlike the type 2 pages below.
                                // No login check is made.
                                val b = Intent()
                                b.putExtra("page_type", 0)
                                b.putExtra("page_name", "帮助中心")
                                val intent = if (b.getExtras() != null) {
                                    Intent(it, H5Activity::class.java).apply {
                                        putExtras(b.getExtras()!!)
                                    }
                                } else {
                                    AnkoInternals.createIntent(it, H5Activity::class.java, emptyArray())
                                }
                                intent.flags = 0
                                it.startActivity(intent)
                            }

                        }
                        "NAVIGATION_TO_VIP_DESC" -> {
                            getActivity().let {
                                if (it == null) {
                                    return
                                }
                                val intent: Intent

                                // The member benefits page is only for signed-in users; others go
                                // to login.
                                if (!vm.loginStatus.get()) {
                                    intent = AnkoInternals.createIntent(it, LoginForActivity::class.java, emptyArray())
                                    intent.flags = 0
                                    it.startActivity(intent)
                                } else {
                                    // Type 2 pages receive a page_url built from a fixed H5
                                    // address with the current access token added as the token
                                    // query parameter. The token is read at tap time, and if
                                    // accessToken.get() returns null, the string template writes
                                    // the text null.
                                    val b = Intent()
                                    b.putExtra("page_type", 2)
                                    b.putExtra("page_name", "会员权益")
                                    b.putExtra("page_url", "https://h5.app.example/#/memberbenefit?token=${vm.accessToken.get()}")
                                    intent = if (b.getExtras() != null) {
                                        Intent(it, H5Activity::class.java).apply {
                                            putExtras(b.getExtras()!!)
                                        }
                                    } else {
                                        AnkoInternals.createIntent(it, H5Activity::class.java, emptyArray())
                                    }
                                    intent.flags = 0
                                    it.startActivity(intent)
                                }

                            }
                        }
                        "NAVIGATION_TO_DAILY_BONUS" -> {
                            getActivity().let {
                                if (it == null) {
                                    return
                                }
                                val intent: Intent

                                // Daily sign-in follows the same pattern as the member benefits
                                // branch: login when signed out, otherwise a type 2 H5 page with
                                // the token in its URL, on its own route.
                                if (!vm.loginStatus.get()) {
                                    intent = AnkoInternals.createIntent(it, LoginForActivity::class.java, emptyArray())
                                    intent.flags = 0
                                    it.startActivity(intent)
                                } else {
                                    val b = Intent()
                                    b.putExtra("page_type", 2)
                                    b.putExtra("page_name", "签到抽奖")
                                    b.putExtra("page_url", "https://h5.app.example/#/signin?token=${vm.accessToken.get()}")
                                    intent = if (b.getExtras() != null) {
                                        Intent(it, H5Activity::class.java).apply {
                                            putExtras(b.getExtras()!!)
                                        }
                                    } else {
                                        AnkoInternals.createIntent(it, H5Activity::class.java, emptyArray())
                                    }
                                    intent.flags = 0
                                    it.startActivity(intent)
                                }
                            }
                        }
                        "NAVIGATION_TO_INVITE" -> {
                            getActivity().let {
                                if (it == null) {
                                    return
                                }
                                val intent: Intent

                                // Invite needs an account; both outcomes share the single
                                // flags-and-start step after the branch.
                                if (!vm.loginStatus.get()) {
                                    intent = AnkoInternals.createIntent(it, LoginForActivity::class.java, emptyArray())

                                } else {
                                    intent = AnkoInternals.createIntent(it, InviteActivity::class.java, emptyArray())

                                }
                                intent.flags = 0
                                it.startActivity(intent)
                            }

                        }
                        "NAVIGATION_TO_SEE_VIP" -> {
                            getActivity().let {
                                if (it == null) {
                                    return
                                }

                                if (!vm.loginStatus.get()) {
                                    val intent: Intent = AnkoInternals.createIntent(it, LoginForActivity::class.java, emptyArray())
                                    intent.flags = 0
                                    it.startActivity(intent)
                                } else {
                                    // Uses the same page_url as NAVIGATION_TO_VIP_DESC with a
                                    // different page_name, so both events lead to the same H5
                                    // route.
                                    val b = Intent()
                                    b.putExtra("page_type", 2)
                                    b.putExtra("page_name", "查看特权")
                                    b.putExtra("page_url", "https://h5.app.example/#/memberbenefit?token=${vm.accessToken.get()}")

                                    b.extras.let { bundle ->

                                        val intent = if (bundle != null) {
                                            Intent(it, H5Activity::class.java).also { intent ->
                                                intent.putExtras(bundle)
                                            }
                                        } else {
                                            AnkoInternals.createIntent(it, H5Activity::class.java, emptyArray())
                                        }

                                        intent.flags = 0
                                        it.startActivity(intent)
                                    }
                                }
                            }

                        }
                        "NAVIGATION_TO_SERVICE" -> {
                            getActivity().let {
                                if (it == null) {
                                    return
                                }

                                // Customer service opens only when
                                // App.wxApi().getWXAppSupportAPI() reports at least this
                                // threshold. Below it, the event has no effect: no fallback and no
                                // message.
                                if (App.wxApi().getWXAppSupportAPI() >= 671090490) {
                                    // The request carries a corp id and a service URL and is
                                    // passed to App.wxApi().sendReq; the return value isn't
                                    // checked here.
                                    val req: WXOpenCustomerServiceChat.Req = WXOpenCustomerServiceChat.Req()
                                    req.corpId = "YOUR_CORP_ID" // 企业微信id
                                    req.url = "https://work.weixin.qq.com/kfid/YOUR_KF_ID" //客服URL
                                    App.wxApi().sendReq(req);
                                }
                            }

                        }
                        "NAVIGATION_TO_JIFEN" -> {
                            getActivity().let {
                                if (it == null) {
                                    return
                                }
                                // The points exchange page needs an account; signed-in users get a
                                // type 2 H5 page whose URL carries the current token.
                                if (!vm.loginStatus.get()) {
                                    var intent: Intent = AnkoInternals.createIntent(it, LoginForActivity::class.java, emptyArray())

                                    intent.flags = 0
                                    it.startActivity(intent)
                                } else {
                                    val b = Intent()
                                    b.putExtra("page_type", 2)
                                    b.putExtra("page_name", "积分兑换")
                                    b.putExtra("page_url", "https://h5.app.example/#/memberredemption?token=${vm.accessToken.get()}")
                                    b.extras.let { bundle ->

                                        val intent = if (bundle != null) {
                                            Intent(it, H5Activity::class.java).also { intent ->
                                                intent.putExtras(bundle)
                                            }
                                        } else {
                                            AnkoInternals.createIntent(it, H5Activity::class.java, emptyArray())
                                        }

                                        intent.flags = 0
                                        it.startActivity(intent)
                                    }
                                }
                            }

                        }
                        "EVENT_DISMISS_TOKEN" -> {
                            // Opens login unconditionally, without reading loginStatus and without
                            // clearing any fields here.
                            getActivity().let {
                                if (it == null) {
                                    return
                                }
                                val intent2 = AnkoInternals.createIntent(it, LoginForActivity::class.java, emptyArray())
                                intent2.flags = 0
                                it.startActivity(intent2)
                            }
                        }
                        "EVENT_LOAD_MINE_BANNER" -> {
                            // setBanner reads vm.bannerList when this event arrives, so the list
                            // has to be filled before the view model emits it.
                            getActivity().let {
                                if (it == null) {
                                    return
                                }
                                setBanner()
                            }
                        }
                        "no_banner" -> {
                            getActivity().let {
                                if (it == null) {
                                    return
                                }

                                // Empty-banner state: hides the carousel and shows the placeholder
                                // image. setBanner reverses both.
                                requireView().findViewById<Banner<*, *>>(R.id.mine_banner).visibility = View.GONE
                                requireView().findViewById<ImageView>(R.id.iv_banner_empty).visibility = View.VISIBLE
                            }
                        }
                        else -> {
                        }
                    }
                }
            })
    }

    /**
     * Builds a BannerHomeAdapter over the current vm.bannerList, swaps the placeholder for the
     * carousel and makes each slide open its URL in H5Activity. It runs each time
     * EVENT_LOAD_MINE_BANNER arrives, and each call sets a new adapter, lifecycle observer and
     * click listener on the same Banner.
     */
    private fun setBanner() {
        val bannerList = vm.bannerList
        val homeAdapter: BannerHomeAdapter = BannerHomeAdapter(bannerList)
        requireView().findViewById<ImageView>(R.id.iv_banner_empty).visibility = View.GONE
        if (requireView().findViewById<Banner<*, *>>(R.id.mine_banner) != null) {
            val mAdView: Banner<BannerData, BannerHomeAdapter> = requireView().findViewById(R.id.mine_banner)

            mAdView.visibility = View.VISIBLE
            // addBannerLifecycleObserver ties the carousel to this fragment's lifecycle and
            // returns the Banner, on which the new adapter is then set.
            mAdView.addBannerLifecycleObserver(this).setAdapter(homeAdapter)
            // On a tap that passes the fast-click check, the slide's title becomes page_name and
            // its url becomes page_url, both looked up in vm.bannerList by the tapped position.
            // Example: tapping position 1 opens bannerList[1].url in H5Activity with page_type 2.
            mAdView.setOnBannerListener(OnBannerListener<BannerData> { data, position ->
                if (ClickHelper.isFastClick()) {
                    return@OnBannerListener
                } else {
                    val b = Intent()
                    b.putExtra("page_type", 2)
                    b.putExtra("page_name", vm.bannerList[position].title)
                    b.putExtra("page_url", vm.bannerList[position].url)
                    getActivity().let {
                        if (it == null) {
                            return@OnBannerListener
                        }

                        // The extras hold the three keys just added, so the bundle branch is taken
                        // and H5Activity receives the page type, title and URL.
                        b.getExtras().let { bundle ->
                            val intent = if (bundle != null) {
                                Intent(it, H5Activity::class.java).also { intent ->
                                    intent.putExtras(bundle)
                                }
                            } else {
                                AnkoInternals.createIntent(it, H5Activity::class.java, emptyArray())
                            }
                            intent.flags = 0
                            it.startActivity(intent)
                        }
                    }
                }
            })


        }

    }
}

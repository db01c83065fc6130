/*
 * Shows a five-column grid of home icons in a RecyclerView backed by the view model's observable
 * list, and turns icon taps and view-model event strings into screen launches. onCreateView
 * creates the view model and the data binding. onActivityCreated then runs initViews, which reads
 * the "id" argument, wires the adapter, the tap handler and a list-change callback, and calls
 * loadData. After that it runs bindEvents, which subscribes to vm.events. A tap either starts a
 * goods-list screen directly with a "title" extra, or calls a view-model method. Strings arriving
 * on vm.events are matched in bindEvents to open the VIP, Meituan, oil, login, web or recharge
 * screens. The list callback is kept in a field so onDestroyView can detach it from vm.list.
 */
package com.melravia.cunsheng.ui.main.home

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager

import com.melravia.cunsheng.R
import com.melravia.cunsheng.adapter.HomeIconAdapter
import com.melravia.cunsheng.base.BaseFragment
import com.melravia.cunsheng.di.BindingHost
import com.melravia.cunsheng.data.model.IconInfo
import com.melravia.cunsheng.databinding.FragmentLayoutHomeIconBinding
import com.melravia.cunsheng.ui.h5.H5Activity
import com.melravia.cunsheng.ui.loginfor.LoginForActivity
import com.melravia.cunsheng.ui.meituan.MeiTuanActivity
import com.melravia.cunsheng.ui.oil.OilActivity
import com.melravia.cunsheng.ui.recharge.VipRechargeActivity
import com.melravia.cunsheng.ui.vip.VipActivity
import com.melravia.cunsheng.ui.goodlist.onlysearch.OnlySearchActivity
import com.melravia.cunsheng.ui.goodlist.onlytitle.OnlyTitleActivity
import com.melravia.cunsheng.ui.goodlist.tab.TabActivity
import com.melravia.cunsheng.ui.goodlist.tabandsearch.TabAndSearchActivity
import com.melravia.cunsheng.util.ClickGuard
import com.melravia.cunsheng.util.ToastUtils
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.tbruyelle.rxpermissions2.RxPermissions
import com.uber.autodispose.autoDispose

import io.reactivex.disposables.Disposable

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_layout_home_icon.*

import org.jetbrains.anko.intentFor

/**
 * Fragment for one page of home icons; which page it is comes from the "id" argument set by
 * instance.
 */
class HomeIconFragment : BaseFragment(), BindingHost {

    /**
     * Must be injected before onCreateView runs, because the view model is built from it there; an
     * uninjected lateinit throws UninitializedPropertyAccessException on first read.
     */
    @Inject
    lateinit var factory: ViewModelProvider.Factory

    /**
     * Scoped to this fragment through ViewModelProviders.of(this), so it is retained across
     * configuration changes and can outlive the fragment's view.
     */
    private lateinit var vm: HomeIconViewModel
    /**
     * Assigned in onCreateView; reading it before then throws, because it is lateinit.
     */
    lateinit var binding: FragmentLayoutHomeIconBinding

    /**
     *判断当前是什么界面
     */
    private var typeId: Int = -1
    /**
     *RecyclerView 适配器
     */
    private lateinit var homeIconAdapter: HomeIconAdapter
    /**
     * 权限控制类
     */
    private lateinit var rxPermissions: RxPermissions

    /**
     * Holds the current vm.events subscription so that bindEvents can dispose it before
     * subscribing again; otherwise a repeat call would leave two subscribers and every event would
     * launch its screen twice.
     */
    private var eventsDisposable: Disposable? = null

    /**
     * Kept so that the same callback object registered on vm.list in initViews can be removed in
     * onDestroyView.
     */
    private var listCallback: ObservableList.OnListChangedCallback<ObservableArrayList<IconInfo>>? = null

    /**
     * 获取首页Fragment实例
     */
    fun instance(id: Int) = HomeIconFragment().apply {
        // instance is a member function, so calling it needs an existing HomeIconFragment, but it
        // returns a new fragment. The "id" key written here is the one initViews reads back with
        // arguments!!.getInt("id").
        arguments = Bundle().apply {
            putInt("id", id)
        }
    }

    /**
     * The view model is created before inflating, because the binding block below assigns it to
     * the layout's vm variable.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        //创建自己的VM
        vm = ViewModelProviders.of(this, factory).get(HomeIconViewModel::class.java)
        //创建自己的数据绑定
        binding = bind(inflater, R.layout.fragment_layout_home_icon, container) {
            // Binds the layout to the view model so layout expressions can read its observable
            // fields.
            it.vm = vm
        }
        return binding.root
    }

    /**
     * Runs after the view exists, so the synthetic rv_home_icon reference can be resolved;
     * initViews goes first so that the adapter and list callback are in place before any event is
     * handled.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initViews()
        bindEvents()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // vm.list can outlive this view, for example while the fragment sits on the back stack.
        // Removing the callback stops the list from keeping a reference to the old adapter. A
        // fresh callback is registered on the next onActivityCreated.
        listCallback?.let { vm.list.removeOnListChangedCallback(it) }
        listCallback = null
    }

    /**
     *事件绑定 跳转到对应界面
     */
    private fun bindEvents() {
        // Drops any earlier subscription so that only one subscriber handles each emission.
        eventsDisposable?.dispose()
        // The subscription ends at the fragment's ON_DESTROY, not when its view is destroyed. Each
        // emission is a string matched against the cases below, and a string that matches no case
        // is ignored.
        eventsDisposable = vm.events.autoDispose(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY))
                .subscribe {
                    when (it) {
                        //跳转到会员页面
                        "NAVIGATION_TO_VIP" -> {
                            // return@subscribe only skips this one emission when the fragment is
                            // detached; the subscription stays active.
                            if(activity == null) return@subscribe
                            val intent = Intent()
                            // Passes the current value of vm.userIsVip to VipActivity as "isVip".
                            intent.putExtra("isVip", vm.userIsVip.get())
                            activity?.let {
                                // putExtra has just been called, so extras is non-null and the
                                // first branch copies the extras into an explicit VipActivity
                                // intent.
                                val extras = intent.extras
                                val target: Intent
                                if (extras != null) {
                                    target = Intent(it, VipActivity::class.java)
                                    target.putExtras(extras)
                                } else {
                                    target = it.intentFor<VipActivity>()
                                }
                                // With flags set to 0, the activity launches from the host
                                // activity's context with default task behaviour.
                                target.flags = 0
                                it.startActivity(target)
                            }
                        }
                        //跳转到美团
                        "NAVIGATION_TO_MEITUAN" -> {
                            if(activity == null) return@subscribe
                            activity?.let {
                                val intent = it.intentFor<MeiTuanActivity>()
                                intent.flags = 0
                                it.startActivity(intent)
                            }
                        }
                        //跳转到拼多多充值
                        "EVENT_OPEN_PDD_RECHARGE" -> {
                            if(activity == null) return@subscribe
                            // Web targets read vm.openUrl when the event arrives. If its value is
                            // null, Kotlin's nullable toString passes the text "null" as page_url.
                            navigationToWeb(2, vm.openUrl.value.toString(), "话费充值")
                        }
                        //跳转到饿了么
                        "EVENT_OPEN_ELM" -> {
                            if(activity == null) return@subscribe
                            navigationToWeb(2, vm.openUrl.value.toString(), "饿了么")
                        }
                        //跳转到美团酒店
                        "EVENT_OPEN_MEITUAN_JIUDIAN" -> {
                            if(activity == null) return@subscribe
                            navigationToWeb(2, vm.openUrl.value.toString(), "酒店")
                        }
                        //跳转到拼多多授权
                        "NAVIGATION_TO_AUTH_PDD" -> {
                            if(activity == null) return@subscribe
                            // The authorization page uses page_type 1, while the other web targets
                            // use 2; H5Activity reads this number.
                            navigationToWeb(1, vm.openUrl.value.toString(), "授权")
                        }
                        "NAVIGATION_TO_LOGIN" -> {
                            // Opens the login screen with no extras.
                            if(activity == null) return@subscribe
                            activity?.let {
                                val intent = it.intentFor<LoginForActivity>()
                                intent.flags = 0
                                it.startActivity(intent)
                            }
                        }
                        //跳转到加油页面
                        "NAVIGATION_TO_OIL" -> {
                            // Reached after the location permission has been granted in the "加油"
                            // tap handler, if the view model emits this string.
                            if(activity == null) return@subscribe
                            activity?.let {
                                val intent = it.intentFor<OilActivity>()
                                intent.flags = 0
                                it.startActivity(intent)
                            }
                        }
                        //跳转到充值页面
                        "爱奇艺" -> {
                            // The recharge cases match on display names and pass a short code as
                            // "iconName"; for example "爱奇艺" becomes "aqy". These cases skip the
                            // activity null check, but navigationVipRecharge launches nothing when
                            // activity is null.
                            navigationVipRecharge("aqy")
                        }
                        "优酷视频" -> {
                            navigationVipRecharge("yk")
                        }
                        "哔哩哔哩" -> {
                            navigationVipRecharge("blbl")
                        }
                        "腾讯视频" -> {
                            navigationVipRecharge("tx")
                        }
                        "芒果视频" -> {
                            navigationVipRecharge("mg")
                        }
                        "QQ音乐" -> {
                            navigationVipRecharge("qqyy")
                        }
                        "喜马拉雅" -> {
                            navigationVipRecharge("xmly")
                        }
                        "网易云" -> {
                            navigationVipRecharge("wyy")
                        }
                    }
                }
    }

    /**
     * Opens H5Activity with the page type, title and URL as extras. page_name falls back to "订单"
     * when omitted, though every caller in this fragment passes one.
     */
    private fun navigationToWeb(page_type: Int, page_url: String, page_name: String = "订单") {
        val intent = Intent()
        intent.putExtra("page_type", page_type)
        intent.putExtra("page_name", page_name)
        intent.putExtra("page_url", page_url)
        // Nothing is launched if the fragment is no longer attached to an activity.
        activity?.let {
            val extras = intent.extras
            val target: Intent
            if (extras != null) {
                target = Intent(it, H5Activity::class.java)
                target.putExtras(extras)
            } else {
                target = it.intentFor<H5Activity>()
            }
            target.flags = 0
            it.startActivity(target)
        }
    }

    /**
     * Opens VipRechargeActivity with the short platform code under "iconName"; callers supply
     * codes such as "tx" or "wyy".
     */
    private fun navigationVipRecharge(iconName: String) {
        val intent = Intent()
        intent.putExtra("iconName", iconName)
        activity?.let {
            val extras = intent.extras
            val target: Intent
            if (extras != null) {
                target = Intent(it, VipRechargeActivity::class.java)
                target.putExtras(extras)
            } else {
                target = it.intentFor<VipRechargeActivity>()
            }
            target.flags = 0
            it.startActivity(target)
        }
    }

    /**
     * Requires vm to be set and the view to be inflated. A missing arguments bundle throws at the
     * !!, and a bundle without "id" gives 0 from getInt.
     */
    private fun initViews() {
        //获取到ID
        typeId = arguments!!.getInt("id")
        //RecyclerView 控制类
        homeIconAdapter = HomeIconAdapter(R.layout.item_home_icon, vm.list)
        // Five columns per row; for example, 12 icons fill two full rows and leave 2 on the third.
        rv_home_icon.layoutManager = GridLayoutManager(activity, 5)
        rv_home_icon.adapter = homeIconAdapter
        // Turning off the item animator means the list-change notifications below redraw items
        // without change animations.
        rv_home_icon.itemAnimator = null
        // A tap is handled only when ClickGuard.guard() returns false. The icon is chosen by its
        // Chinese name, and names not listed below do nothing.
        homeIconAdapter.setOnItemClickListener { _, _, position ->
            if (!ClickGuard.guard()) {
                // Reads from the adapter's data, which the adapter was given from vm.list, so
                // position matches what is on screen.
                when (homeIconAdapter.data[position].iconNameZh) {
                    "外卖" -> {
                        // "外卖" and "美团" both pass "NAVIGATION_TO_MEITUAN", the same string that
                        // bindEvents matches to open MeiTuanActivity.
                        vm.getUserInfo("NAVIGATION_TO_MEITUAN")
                    }
                    "唯品会" -> {
                        // Goods-list icons start their screen straight away with the icon name as
                        // "title". Which list screen is used depends on the icon: OnlySearch, Tab,
                        // TabAndSearch or OnlyTitle.
                        val intent = Intent()
                        intent.putExtra("title", "唯品会")
                        activity?.let {
                            val extras = intent.extras
                            val target: Intent
                            if (extras != null) {
                                target = Intent(it, OnlySearchActivity::class.java)
                                target.putExtras(extras)
                            } else {
                                target = it.intentFor<OnlySearchActivity>()
                            }
                            target.flags = 0
                            it.startActivity(target)
                        }
                    }
                    "充值" -> {
                        // This case and the other view-model calls below start no screen here. Any
                        // launch comes only from strings that bindEvents later receives on
                        // vm.events.
                        vm.getPddRechargeLink()
                    }
                    "口碑" -> {
                        val intent = Intent()
                        intent.putExtra("title", "口碑")
                        activity?.let {
                            val extras = intent.extras
                            val target: Intent
                            if (extras != null) {
                                target = Intent(it, TabActivity::class.java)
                                target.putExtras(extras)
                            } else {
                                target = it.intentFor<TabActivity>()
                            }
                            target.flags = 0
                            it.startActivity(target)
                        }
                    }
                    "健康" -> {
                        val intent = Intent()
                        intent.putExtra("title", "健康")
                        activity?.let {
                            val extras = intent.extras
                            val target: Intent
                            if (extras != null) {
                                target = Intent(it, TabActivity::class.java)
                                target.putExtras(extras)
                            } else {
                                target = it.intentFor<TabActivity>()
                            }
                            target.flags = 0
                            it.startActivity(target)
                        }
                    }
                    "饿了么" -> {
                        // bindEvents handles "EVENT_OPEN_ELM" by opening vm.openUrl in the web
                        // screen titled "饿了么".
                        vm.getElmLink()
                    }
                    "加油" -> {
                        // A new RxPermissions instance is created on each tap. For a single
                        // permission, request emits one boolean: true calls getUserInfo with the
                        // oil navigation string, and false shows a toast.
                        rxPermissions = RxPermissions(this)
                        rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION).subscribe{
                            if (it){
                                vm.getUserInfo("NAVIGATION_TO_OIL")
                            }else{
                                ToastUtils.show("未授权将导致部分功能受限")
                            }
                        }
                    }
                    "拼多多" -> {
                        val intent = Intent()
                        intent.putExtra("title", "拼多多")
                        activity?.let {
                            val extras = intent.extras
                            val target: Intent
                            if (extras != null) {
                                target = Intent(it, OnlySearchActivity::class.java)
                                target.putExtras(extras)
                            } else {
                                target = it.intentFor<OnlySearchActivity>()
                            }
                            target.flags = 0
                            it.startActivity(target)
                        }
                    }
                    "美团" -> {
                        vm.getUserInfo("NAVIGATION_TO_MEITUAN")
                    }
                    "酒店" -> {
                        // "EVENT_OPEN_MEITUAN_JIUDIAN" in bindEvents opens vm.openUrl titled "酒店".
                        vm.getMtLink()
                    }
                    "京东" -> {
                        val intent = Intent()
                        intent.putExtra("title", "京东")
                        activity?.let {
                            val extras = intent.extras
                            val target: Intent
                            if (extras != null) {
                                target = Intent(it, TabAndSearchActivity::class.java)
                                target.putExtras(extras)
                            } else {
                                target = it.intentFor<TabAndSearchActivity>()
                            }
                            target.flags = 0
                            it.startActivity(target)
                        }
                    }
                    "喜马拉雅" -> {
                        // The Chinese names passed to getRechargeInfo are the same strings that
                        // bindEvents matches on vm.events and maps to recharge codes.
                        vm.getRechargeInfo("喜马拉雅")
                    }
                    "QQ音乐" -> {
                        vm.getRechargeInfo("QQ音乐")
                    }
                    "网易云" -> {
                        vm.getRechargeInfo("网易云")
                    }
                    "苏宁" -> {
                        val intent = Intent()
                        intent.putExtra("title", "苏宁")
                        activity?.let {
                            val extras = intent.extras
                            val target: Intent
                            if (extras != null) {
                                target = Intent(it, TabAndSearchActivity::class.java)
                                target.putExtras(extras)
                            } else {
                                target = it.intentFor<TabAndSearchActivity>()
                            }
                            target.flags = 0
                            it.startActivity(target)
                        }
                    }
                    "腾讯视频" -> {
                        vm.getRechargeInfo("腾讯视频")
                    }
                    "爱奇艺" -> {
                        vm.getRechargeInfo("爱奇艺")
                    }
                    "芒果视频" -> {
                        vm.getRechargeInfo("芒果视频")
                    }
                    "天猫" -> {
                        val intent = Intent()
                        intent.putExtra("title", "天猫")
                        activity?.let {
                            val extras = intent.extras
                            val target: Intent
                            if (extras != null) {
                                target = Intent(it, TabAndSearchActivity::class.java)
                                target.putExtras(extras)
                            } else {
                                target = it.intentFor<TabAndSearchActivity>()
                            }
                            target.flags = 0
                            it.startActivity(target)
                        }
                    }
                    "淘宝" -> {
                        val intent = Intent()
                        intent.putExtra("title", "淘宝")
                        activity?.let {
                            val extras = intent.extras
                            val target: Intent
                            if (extras != null) {
                                target = Intent(it, TabAndSearchActivity::class.java)
                                target.putExtras(extras)
                            } else {
                                target = it.intentFor<TabAndSearchActivity>()
                            }
                            target.flags = 0
                            it.startActivity(target)
                        }
                    }
                    "优酷视频" -> {
                        vm.getRechargeInfo("优酷视频")
                    }
                    "飞猪" -> {
                        val intent = Intent()
                        intent.putExtra("title", "飞猪")
                        activity?.let {
                            val extras = intent.extras
                            val target: Intent
                            if (extras != null) {
                                target = Intent(it, TabActivity::class.java)
                                target.putExtras(extras)
                            } else {
                                target = it.intentFor<TabActivity>()
                            }
                            target.flags = 0
                            it.startActivity(target)
                        }
                    }
                    "考拉" -> {
                        val intent = Intent()
                        intent.putExtra("title", "考拉")
                        activity?.let {
                            val extras = intent.extras
                            val target: Intent
                            if (extras != null) {
                                target = Intent(it, OnlyTitleActivity::class.java)
                                target.putExtras(extras)
                            } else {
                                target = it.intentFor<OnlyTitleActivity>()
                            }
                            target.flags = 0
                            it.startActivity(target)
                        }
                    }
                    "哔哩哔哩" -> {
                        vm.getRechargeInfo("哔哩哔哩")
                    }
                    "有声" -> {
                        val intent = Intent()
                        intent.putExtra("title", "有声")
                        activity?.let {
                            val extras = intent.extras
                            val target: Intent
                            if (extras != null) {
                                target = Intent(it, OnlyTitleActivity::class.java)
                                target.putExtras(extras)
                            } else {
                                target = it.intentFor<OnlyTitleActivity>()
                            }
                            target.flags = 0
                            it.startActivity(target)
                        }
                    }
                }
            }
        }

        // Translates each ObservableList change on vm.list into the matching RecyclerView adapter
        // notification, so the grid tracks the list without full reloads.
        val callback = object : ObservableList.OnListChangedCallback<ObservableArrayList<IconInfo>>() {
            override fun onChanged(sender: ObservableArrayList<IconInfo>) {
                // A general change has no range information, so the whole grid is redrawn.
                homeIconAdapter.notifyDataSetChanged()
            }

            override fun onItemRangeChanged(sender: ObservableArrayList<IconInfo>, positionStart: Int, itemCount: Int) {
                homeIconAdapter.notifyItemRangeChanged(positionStart, itemCount)
            }

            override fun onItemRangeInserted(sender: ObservableArrayList<IconInfo>, positionStart: Int, itemCount: Int) {
                homeIconAdapter.notifyItemRangeInserted(positionStart, itemCount)
            }

            override fun onItemRangeMoved(sender: ObservableArrayList<IconInfo>, fromPosition: Int, toPosition: Int, itemCount: Int) {
                // notifyItemMoved describes a single item only. For example, a move of 3 items
                // from position 0 to 5 falls through to a full refresh.
                if (itemCount == 1) {
                    homeIconAdapter.notifyItemMoved(fromPosition, toPosition)
                } else {
                    homeIconAdapter.notifyDataSetChanged()
                }
            }

            override fun onItemRangeRemoved(sender: ObservableArrayList<IconInfo>, positionStart: Int, itemCount: Int) {
                homeIconAdapter.notifyItemRangeRemoved(positionStart, itemCount)
            }
        }
        // Stored so onDestroyView removes this exact instance.
        listCallback = callback
        // Registered before loadData, so changes made by the first load reach the adapter.
        vm.list.addOnListChangedCallback(callback)
        // Asks the view model to fill vm.list for this page id; the results arrive through the
        // callback above.
        vm.loadData(typeId)
    }
}

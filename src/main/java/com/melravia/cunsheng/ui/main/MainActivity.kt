/*
 * Hosts the app's three-tab shell (home, goods, mine): a ViewPager with swiping turned off, driven
 * by a BottomNavigationView, with a splash overlay that is hidden three seconds after startup. On
 * first launch it shows a terms popup. Accepting it starts the third-party SDKs, records consent
 * in the view model and asks for runtime permissions before building the tabs. Later launches skip
 * the popup and go straight to SDK setup and the tabs. After the tabs are built, a delayed
 * view-model check can raise an update popup. That popup either starts UpdateService and tracks
 * progress through a broadcast, or opens the download URL in another app.
 */
package com.melravia.cunsheng.ui.main

import android.Manifest
import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.ImageButton
import android.widget.PopupWindow
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager.widget.ViewPager

import androidx.fragment.app.FragmentStatePagerAdapter

import cn.jpush.android.api.JPushInterface

import com.alibaba.baichuan.android.trade.AlibcTradeSDK
import com.alibaba.baichuan.android.trade.callback.AlibcTradeInitCallback
import com.melravia.cunsheng.widget.DownloadPopup
import com.melravia.cunsheng.updateapk.UpdateFlags
import com.melravia.cunsheng.util.BusEvent
import com.melravia.cunsheng.util.DialogStateManager
import com.melravia.cunsheng.util.EventBus
import com.melravia.cunsheng.util.ToastUtils
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.melravia.cunsheng.App
import com.melravia.cunsheng.R
import com.melravia.cunsheng.base.BaseActivity
import com.melravia.cunsheng.ui.h5.H5Activity
import com.melravia.cunsheng.ui.main.home.HomeFragment
import com.melravia.cunsheng.ui.main.mine.MineFragment
import com.melravia.cunsheng.ui.main.shopping.ShoppingFragment
import com.melravia.cunsheng.updateapk.UpdateService
import com.melravia.cunsheng.widget.CustomViewPager
import com.melravia.cunsheng.widget.MyPopup
import com.melravia.cunsheng.widget.UseDescPopup
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.tbruyelle.rxpermissions2.RxPermissions
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.uber.autodispose.AutoDispose

import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector

import io.reactivex.functions.Consumer

import javax.inject.Inject

import timber.log.Timber

import org.jetbrains.anko.internals.AnkoInternals

import kotlin.jvm.JvmField

class MainActivity : BaseActivity(), HasSupportFragmentInjector {

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>
    /**
     * Menu item currently checked. onPageSelected unchecks it before checking the new one, so only
     * one item stays highlighted.
     */
    var selectedMenu: MenuItem? = null
    /**
     * Tab index restored in onResume. It starts at 1, which is TabIndex.GOODS.ordinal, so the
     * goods tab opens first.
     */
    var selectIndex = 1
    lateinit var vm: MainViewModel
    /**
     * Fade animation loaded in initViews and attached to the splash layout just before it is set
     * to GONE.
     */
    private lateinit var anim :Animation
    /** 更新dialog*/
    private var updateAppPop: PopupWindow? = null
    /**
     * Progress popup created only when an in-app download starts; broadcastReceiver ignores
     * progress while it is null.
     */
    private var dowloadPopup: DownloadPopup? = null
    /** 权限请求对象 */
    private lateinit var rxPermissions: RxPermissions
    //记录首页有没有显示
    private var isMainPage = false
    /** 微信刷新广播 */
    private var wxRefreshReceiver: BroadcastReceiver? = null
    
    /**
     * Subscribed in onCreate and removed in onDestroy. On event code 102 it moves the pager to the
     * goods tab and stores that index so the next onResume keeps it.
     */
    private val signOutCallback = object : EventBus.EventCallback {
        override fun callback(event: BusEvent) {
            //102：退出登录事件
            if (102 == event.code) {
                findViewById<CustomViewPager>(R.id.main_view_pager).currentItem = MainPageAdapter.TabIndex.GOODS.ordinal
                selectIndex = MainPageAdapter.TabIndex.GOODS.ordinal
            }
        }
    }

    /**
     * rxPermissions is assigned before initViews because the consent popup's enter handler calls
     * rxPermissions.request.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        statusBarMode(true)
        setContentView(R.layout.activity_main)
        EventBus.getInstance().register(signOutCallback)
        rxPermissions = RxPermissions(this)
        initViews()
    }

    /**
     * The WeChat receiver was registered on App.context rather than on this activity, so it must
     * be unregistered here explicitly. The progress receiver is unregistered only when
     * initUpdateBroadcast set the flag, since unregistering a receiver that was never registered
     * throws.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getInstance().unregister(signOutCallback)
        if (isUpdateReceiverRegistered) {
            unregisterReceiver(broadcastReceiver)
        }
        wxRefreshReceiver?.let { App.context.unregisterReceiver(it) }
        wxRefreshReceiver = null
        updateAppPop?.dismiss()
    }

    /**
     * Runs after onCreate and on every return to the screen. It re-applies selectIndex to both
     * pager and menu, then posts the clipboard popup check one second later on each resume.
     */
    override fun onResume() {
        super.onResume()
        findViewById<CustomViewPager>(R.id.main_view_pager).currentItem = selectIndex
        selectedMenu = findViewById<BottomNavigationView>(R.id.main_navigation_bar).menu.getItem(selectIndex)
        selectedMenu?.isChecked = true

        Handler(Looper.getMainLooper()).postDelayed({showClipPopup(DialogStateManager.getInstance())}, 1000L)
    }

    /**
     * vm.firstUse is false until the user accepts the terms popup. So false shows that popup,
     * while true starts the SDKs, hides the splash after 3000 ms and builds tabs with isFirstUse =
     * false.
     */
    private fun initViews() {
        anim = AnimationUtils.loadAnimation(this, R.anim.dialog_alpha_exit_anim)
        if (!vm.firstUse.get()) {
            initUserDialog()
        } else {
            initAllSDK()
            Handler(Looper.getMainLooper()).postDelayed({
                isMainPage = true
                findViewById<ConstraintLayout>(R.id.cl_spl).animation = anim
                findViewById<ConstraintLayout>(R.id.cl_spl).visibility = View.GONE
            }, 3 * 1000L)
            //初始化首页控件
            initMainViews(false)
        }
    }

    /**
     * The hard-coded code is compared with the server's vm.versionCode. The popup appears only
     * when the server value is strictly greater, so equal codes show nothing.
     */
    private fun appUpdate() {
        val versionCode = 1655877127L
        if (versionCode < vm.versionCode.get()) {
            showPopupWindow()
        }
    }


    //第一次跳转APP
    @SuppressLint("CheckResult")
    private fun initUserDialog() {
        // Both handler objects below are named the reverse of their interfaces: enterClick
        // implements ExitClick and quits the process, while exitClick implements EnterClick and
        // continues startup.
        val useDesc: String = getString(R.string.use_desc)
        val enterClick = object:UseDescPopup.ExitClick{
            @SuppressLint("CheckResult")
            override fun exitClick() {
                System.exit(0)
            }
        }
        val exitClick = object:UseDescPopup.EnterClick{
            @SuppressLint("CheckResult")
            override fun enterClick() {
                //初始化各种SDK
                initAllSDK()
                // Consent is saved before the permission request. The tabs are built whether
                // permissions are granted or not, and a denial only shows a toast.
                vm.firstUse.set(true)
                //动态请求权限
                rxPermissions.request(Manifest.permission.CAMERA,Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(Consumer {
                    if (!it) {
                        ToastUtils.showLong("未授权将导致部分功能受限")
                    }
                    //初始化首页控件
                    initMainViews(true)
                    Handler(Looper.getMainLooper()).postDelayed({
                        isMainPage = true
                        findViewById<ConstraintLayout>(R.id.cl_spl).animation = anim
                        findViewById<ConstraintLayout>(R.id.cl_spl).visibility = View.GONE
                    }, 3 * 1000L)
                })
            }
        }
        val userClick = object : ClickableSpan() {
            override fun onClick(p0: View) {
                // The page type and name are put on an empty Intent and then copied onto an
                // H5Activity intent. The Anko branch runs only if the extras bundle came back
                // null.
                Intent().also {
                    it.putExtra("page_type", 0)
                    it.putExtra("page_name", "用户协议")
                    val extras = it.extras
                    val h5Intent = if (extras != null) {
                        Intent(this@MainActivity, H5Activity::class.java).apply { putExtras(extras) }
                    } else {
                        AnkoInternals.createIntent(this@MainActivity, H5Activity::class.java, arrayOf())
                    }
                    h5Intent.flags = 0
                    startActivity(h5Intent)
                }
            }
        }
        // Same flow as userClick, but with the privacy page name.
        val privacyClick = object : ClickableSpan() {
            override fun onClick(p0: View) {
                Intent().also {
                    it.putExtra("page_type", 0)
                    it.putExtra("page_name", "隐私协议")
                    val extras = it.extras
                    val h5Intent = if (extras != null) {
                        Intent(this@MainActivity, H5Activity::class.java).apply { putExtras(extras) }
                    } else {
                        AnkoInternals.createIntent(this@MainActivity, H5Activity::class.java, arrayOf())
                    }
                    h5Intent.flags = 0
                    startActivity(h5Intent)
                }
            }
        }
        val pop =
            UseDescPopup(this, useDesc,enterClick,exitClick, userClick, privacyClick)
        // Touching outside the popup does not close it, and Back dismisses it and exits the
        // process, so startup continues only through the enter handler.
        MyPopup.Builder(this).isDestroyOnDismiss(true)
            .dismissOnTouchOutside(false).setPopupCallback(object : SimpleCallback() {
                override fun onBackPressed(popupView: BasePopupView?): Boolean {
                    pop.dismiss()
                    System.exit(0)
                    return super.onBackPressed(popupView)
                }
            }).asCustom(pop).show()
    }

    //初始化各种SDK
    fun initAllSDK() {
        // SDKs start in order: Alibc (asynchronous, result only logged), Bugly, WeChat, then
        // JPush. regToWx creates and registers a new App.wxApi again, replacing the instance made
        // on the line before.
        initAlibcSDK()
        initBugly()
        App.wxApi = WXAPIFactory.createWXAPI(App.context, "YOUR_WECHAT_APP_ID", true)
        App.wxApi.registerApp("YOUR_WECHAT_APP_ID")
        regToWx()
        //初始化极光
        JPushInterface.init(App.context)
    }

    //加载主要UI
    private fun initMainViews(isFirstUse: Boolean) {

        //防止底部切换时颜色改变
        findViewById<BottomNavigationView>(R.id.main_navigation_bar).itemIconTintList = null
        //防止viewPager滑动
        findViewById<CustomViewPager>(R.id.main_view_pager).setSlide(false)
        //初始化适配器
        mainAdapter = MainPageAdapter(isFirstUse,supportFragmentManager)
        // offscreenPageLimit 2 keeps pages within two positions of the current one alive; with
        // three tabs, all fragments stay attached from any tab.
        findViewById<CustomViewPager>(R.id.main_view_pager).adapter = mainAdapter
        findViewById<CustomViewPager>(R.id.main_view_pager).currentItem = selectIndex
        findViewById<CustomViewPager>(R.id.main_view_pager).offscreenPageLimit = 2
        // Scroll callbacks are empty on purpose; only onPageSelected keeps the bottom bar in step
        // with pager changes made in code.
        findViewById<CustomViewPager>(R.id.main_view_pager).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }
            override fun onPageSelected(position: Int) {
                if (selectedMenu != null) {
                    selectedMenu?.isChecked = false
                } else {
                    // Before any item has been recorded, item 0 is unchecked, since the bar may
                    // show it checked by default.
                    findViewById<BottomNavigationView>(R.id.main_navigation_bar).menu.getItem(0).isChecked = false
                }
                selectedMenu = findViewById<BottomNavigationView>(R.id.main_navigation_bar).menu.getItem(position)
                selectedMenu?.isChecked = true
            }
        })
//        item选中监听
        findViewById<BottomNavigationView>(R.id.main_navigation_bar).setOnNavigationItemSelectedListener(object : BottomNavigationView.OnNavigationItemSelectedListener {
            // Each menu id maps to a TabIndex ordinal and is stored in selectIndex so onResume
            // restores it. Returning true lets the bar mark the tapped item selected, and unknown
            // ids change nothing.
            override fun onNavigationItemSelected(it: MenuItem): Boolean {
                when (it.itemId) {
                    R.id.home_main -> {
                        findViewById<CustomViewPager>(R.id.main_view_pager).currentItem = MainPageAdapter.TabIndex.HOME.ordinal
                        selectIndex = MainPageAdapter.TabIndex.HOME.ordinal
                    }
                    R.id.home_goods -> {
                        findViewById<CustomViewPager>(R.id.main_view_pager).currentItem = MainPageAdapter.TabIndex.GOODS.ordinal
                        selectIndex = MainPageAdapter.TabIndex.GOODS.ordinal
                    }
                    R.id.home_mine -> {
                        findViewById<CustomViewPager>(R.id.main_view_pager).currentItem = MainPageAdapter.TabIndex.MINE.ordinal
                        selectIndex = MainPageAdapter.TabIndex.MINE.ordinal
                    }
                }
                return true
            }
        })

        //监听ViewModel事件
        bindEvents()
        // The update check runs 3000 ms after the tabs are built; its result comes back through
        // vm.events as EVENT_UPDATE_APK, handled in bindEvents.
        Handler(Looper.getMainLooper()).postDelayed({
            vm.apkUpdate()
        }, 3000L)
    }

    //初始化阿里百川SDK
    private fun initAlibcSDK() {
        //初始化阿里百川SDK
        AlibcTradeSDK.asyncInit(App.context, object : AlibcTradeInitCallback {
            override fun onFailure(code: Int, msg: String?) {
                Timber.d("阿里百川组件初始化失败 code: $code,  message: $msg")
            }

            override fun onSuccess() {
                Timber.d("阿里百川组件初始化成功")
            }
        })
    }

    //加载crash SDK
    private fun initBugly() {
        // The final false argument is the Bugly debug-mode flag.
        CrashReport.initCrashReport(
            App.context,
            "YOUR_BUGLY_APP_ID",
            false)
    }

    //注册到微信
    private fun regToWx() {
        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        App.wxApi =
            WXAPIFactory.createWXAPI(
                App.context,
                "YOUR_WECHAT_APP_ID", true
            )
        // 将应用的appId注册到微信
        App.wxApi.registerApp("YOUR_WECHAT_APP_ID")
        // 建议动态监听微信启动广播进行注册到微信
        val receiver = object : BroadcastReceiver() {
            // Registered on App.context and unregistered in onDestroy. It re-registers the app id
            // whenever WeChat broadcasts a refresh.
            override fun onReceive(context: Context?, intent: Intent?) { // 将该app注册到微信
                // Runs on every WeChat refresh broadcast, re-registering the app id on whichever
                // App.wxApi is current.
                App.wxApi.registerApp("YOUR_WECHAT_APP_ID")
            }
        }
        wxRefreshReceiver = receiver
        App.context.registerReceiver(receiver, IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"))
    }

    /** 监听ViewModel事件 */
    private fun bindEvents() {
        // AutoDispose ends the subscription at ON_DESTROY so view-model events stop reaching a
        // destroyed activity. Unknown event strings are ignored.
        vm.events.`as`(AutoDispose.autoDisposable<String>(
            AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)
        )).subscribe(Consumer<String> {
            when(it) {
                "EVENT_SEARCH_DIALOG_SHOW" ->
                    showClipPopup(DialogStateManager.getInstance())

                "EVENT_UPDATE_APK" -> appUpdate()
            }
        })
    }

    override fun supportFragmentInjector(): DispatchingAndroidInjector<Fragment> {
        return dispatchingAndroidInjector
    }

    /**
     * 显示更新APP的弹窗
     */
    @SuppressLint("InflateParams")
    private fun showPopupWindow() {
        // A second EVENT_UPDATE_APK while the popup is open returns here instead of stacking
        // another window.
        if(updateAppPop?.isShowing==true){
            return
        }
        val contentView: View =
            LayoutInflater.from(this).inflate(R.layout.update_dialog, null)
        val contentTxt = contentView.findViewById<TextView>(R.id.txt_content)
        val cloceImgBtn = contentView.findViewById<ImageButton>(R.id.imgbtnCloce)
        contentTxt.text = vm.remark.get()!!
        // Full-screen and non-focusable (last argument false), shown centred on the decor view.
        updateAppPop = PopupWindow(
            contentView,
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT,
            false
        )
        val cancelBtn = contentView.findViewById<Button>(R.id.btnCancel)
        val updateBtn = contentView.findViewById<Button>(R.id.btnUpdate)
        updateBtn.setOnClickListener(object :View.OnClickListener{
            override fun onClick(p0: View?) {
                val owner = vm.owner.get()
                // Only owner == 1 downloads in-app: UpdateService receives vm.url as apkUrl, a
                // DownloadPopup is shown, and the progress receiver is registered. Any other
                // value, including null, opens the URL with ACTION_VIEW instead.
                if(owner!=null&&owner==1){
                    updateAppPop?.dismiss()
                    UpdateFlags.dialogShowing = false
                    ToastUtils.showShort("新版本应用正在下载")
                    intentService = Intent(this@MainActivity, UpdateService::class.java)
                    intentService!!.putExtra("apkUrl", vm.url.get())
                    startService(intentService)
                    val decorView = window.decorView
                    dowloadPopup = DownloadPopup(this@MainActivity ,decorView)
                    dowloadPopup!!.show()
                    initUpdateBroadcast()
                }else{
                    val uri = Uri.parse(vm.url.get())
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    startActivity(intent)
                }
            }
        })
        //强制更新时隐藏取消按钮
        if (vm.isForce.get()) {
            cancelBtn.visibility = View.GONE
        } else {
            cancelBtn.visibility = View.VISIBLE
        }
        // Cancel and close both clear dialogShowing and promptEnabled in UpdateFlags.
        cancelBtn.setOnClickListener {
            updateAppPop?.dismiss()
            UpdateFlags.dialogShowing = false
            UpdateFlags.promptEnabled = false
        }
        cloceImgBtn.setOnClickListener {
            updateAppPop?.dismiss()
            UpdateFlags.promptEnabled = false
            UpdateFlags.dialogShowing = false
        }
        updateAppPop?.isOutsideTouchable = false
        updateAppPop?.showAtLocation(window.decorView, Gravity.CENTER, 0, 0)
    }

    //更新版本
    private var intentService: Intent? = null

    //下载进度广播是否已注册
    private var isUpdateReceiverRegistered = false

    /**
     * Registered on this activity, and isUpdateReceiverRegistered tells onDestroy to unregister
     * it.
     */
    private fun initUpdateBroadcast() {
        val intentFilter = IntentFilter()
        intentFilter.addAction(ACTION_UPDATE_PROGRESS)
        //注册广播
        registerReceiver(broadcastReceiver, intentFilter)
        isUpdateReceiverRegistered = true
    }

    //下载文件，显示下载进度的广播
    val broadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        // getIntExtra returns 0 when "progress" is absent, and progress is null only if the intent
        // is null. For example, 100 stops UpdateService and dismisses the popup, -1 shows a retry
        // toast and dismisses, and 37 calls updateProgress(37).
        override fun onReceive(context: Context?, intent: Intent?) {
            val progress = intent?.getIntExtra("progress", 0)
            // 下载popWindow
            if(dowloadPopup!=null){
                when {
                    progress==100 -> {
                        if (intentService != null) {
                            stopService(intentService)
                        }
                        dowloadPopup?.dismiss()
                    }
                    progress==-1 -> {
                        ToastUtils.showShort("更新中断，请尝试重新更新")
                        dowloadPopup?.dismiss()
                    }
                    else -> {
                        if(progress!=null){
                            dowloadPopup?.updateProgress(progress)
                        }
                    }
                }
            }
        }
    }

    //BottomNavigationBar & ViewPager Adapter
    class MainPageAdapter : FragmentStatePagerAdapter {

        /** 第一次进入APP*/
        var isFirstUse: Boolean

        /**
         * Behavior value 1 is FragmentStatePagerAdapter's BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT,
         * so only the visible tab's fragment reaches RESUMED.
         */
        constructor(
            isFirstUse: Boolean,
            fm: FragmentManager
        ) : super(fm, 1) {
            this.isFirstUse = isFirstUse
        }

        /**
         * Ordinals 0, 1 and 2 are the pager positions and match the menu item order used by
         * getItem(position) in onResume and onPageSelected.
         */
        enum class TabIndex {
            HOME,
            GOODS,
            MINE
        }

        private val tabTitles =
            listOf("导购", "商城", "我的")

        /**
         * Three titles give three pages, one per TabIndex entry.
         */
        override fun getCount(): Int = tabTitles.size

        private var homeFragment: Fragment? = null
        private var goodsFragment: Fragment? = null
        private var mineFragment: Fragment? = null

        /**
         * Each fragment is created on first request and cached, so the same instance comes back on
         * every later call. A position outside 0..2 throws IllegalArgumentException.
         */
        override fun getItem(position: Int): Fragment = if (position == TabIndex.HOME.ordinal) {
            if (homeFragment == null) {
                homeFragment = HomeFragment()
            }
            homeFragment!!
        } else if (position == TabIndex.GOODS.ordinal) {
            if (goodsFragment == null) {
                goodsFragment = ShoppingFragment()
            }
            goodsFragment!!
        } else if (position == TabIndex.MINE.ordinal) {
            if (mineFragment == null) {
                mineFragment = MineFragment()
            }
            mineFragment!!
        } else {
            throw IllegalArgumentException("position")
        }
    }

    private lateinit var mainAdapter : MainPageAdapter

    companion object {
        @JvmField
        var ACTION_UPDATE_PROGRESS = "action.update.progress"
    }

}

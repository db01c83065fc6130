/*
 * Shows one product's detail page and sends the user on to shopping platforms, sharing, VIP or
 * login screens. onCreate gets ShopDetailViewModel from the injected factory and binds the layout
 * to it. It then copies the launch extras into the view model and starts the detail and collect
 * loads. After that, the view model drives the screen through string codes on vm.events, which
 * bindEvents turns into view changes or navigation until ON_DESTROY. Most navigation reads its
 * address from vm.url, so the view model must fill url before it emits such a code.
 */
package com.melravia.cunsheng.ui.shopdetail

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.lifecycle.Lifecycle.Event.ON_DESTROY
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.melravia.cunsheng.databinding.ActivityShopDetailBinding
import com.melravia.cunsheng.di.BindingHost
import com.melravia.cunsheng.util.ToastUtils as ToastUtil
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.melravia.cunsheng.util.LogUtil as Logger

import com.alibaba.baichuan.android.trade.AlibcTrade
import com.alibaba.baichuan.android.trade.model.AlibcShowParams
import com.alibaba.baichuan.android.trade.model.OpenType
import com.alibaba.baichuan.trade.biz.AlibcTradeCallback
import com.alibaba.baichuan.trade.biz.applink.adapter.AlibcFailModeType
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams
import com.alibaba.baichuan.trade.biz.login.AlibcLogin
import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback
import com.melravia.cunsheng.R
import com.melravia.cunsheng.adapter.BannerDetailAdapter
import com.melravia.cunsheng.adapter.ShopInfoImageAdapter
import com.melravia.cunsheng.base.BaseActivity
import com.melravia.cunsheng.ui.h5.H5Activity
import com.melravia.cunsheng.ui.loginfor.LoginForActivity
import com.melravia.cunsheng.ui.shopdetail.share.ShareActivity
import com.melravia.cunsheng.ui.vip.VipActivity
import com.youth.banner.indicator.CircleIndicator

import com.uber.autodispose.AutoDispose.autoDisposable

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_shop_detail.*

import org.jetbrains.anko.intentFor

/**
 * Screen for a single product; the loaded data lives in vm, and this class keeps only view work
 * and Baichuan SDK calls.
 */
class ShopDetailActivity : BaseActivity(), BindingHost {

    /**
     * Assigned in initImageDetail when the image-list event arrives; reading it before then
     * throws, since it is lateinit.
     */
    private lateinit var shopInfoImageAdapter: ShopInfoImageAdapter

    /**
     * Must be injected before onCreate builds vm from it, otherwise accessing it throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var factory: ViewModelProvider.Factory
    private lateinit var vm: ShopDetailViewModel

    private lateinit var binding: ActivityShopDetailBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Scoped to this activity, so a configuration change returns the same view model along
        // with its loaded state.
        vm = ViewModelProviders.of(this, factory).get(ShopDetailViewModel::class.java)
        // Putting vm into the binding lets the layout's expressions read its observable fields.
        binding = bind<ActivityShopDetailBinding>(R.layout.activity_shop_detail) { it.vm = vm }

        // initViews starts the loads before bindEvents subscribes, so codes emitted synchronously
        // during those loads would be missed unless vm.events replays them.
        initViews()
        bindEvents()
    }


    /**
     * A tap only asks the view model to collect; the heart icon changes later, when
     * EVENT_ADD_COLLECT arrives.
     */
    private fun allClick() {
        ll_like.setOnClickListener { vm.addCollect() }
    }

    private fun initViews() {
        setData()
        allClick()
    }

    /**
     * Each code picks exactly one branch, and unknown codes fall through the when untouched.
     * AutoDispose ends the subscription at ON_DESTROY, so no branch runs against views of a
     * destroyed activity.
     */
    private fun bindEvents() {
        vm.events
                .`as`(autoDisposable(AndroidLifecycleScopeProvider.from(this@ShopDetailActivity, ON_DESTROY)))
                .subscribe { code: String? ->
                    when (code) {
                        "EVENT_BIND_TAOBAO" -> {
                            val curUser = AlibcLogin.getInstance()
                            val curUserId = vm.tbUserId.get()
                            // The order is placed directly only when the SDK reports a logged-in
                            // user and a Taobao id is already stored. If either is missing, authTb
                            // runs instead; it stores the returned openId and then orders.
                            if (curUser.isLogin && !curUserId.isNullOrEmpty()) {
                                vm.tbOrder(vm.tbUserId.get())
                            } else {
                                authTb()
                            }
                        }
                        "NAVIGATION_TO_JD" -> {
                            // The JD, PDD, SN and WPH codes all open vm.url in H5Activity under
                            // the default title.
                            navigationToWeb(vm.url.get().toString())
                        }
                        "NAVIGATION_TO_PDD" -> {
                            navigationToWeb(vm.url.get().toString())
                        }
                        "NAVIGATION_TO_AUTH_PDD" -> {
                            // This is the same web screen, with the authorization title passed in
                            // place of the default.
                            navigationToWeb(vm.url.get().toString(), "授权")
                        }
                        "NAVIGATION_TO_VIP" -> {
                            // Carries the current isVip value to VipActivity under the key isVip.
                            val extrasIntent = Intent()
                            extrasIntent.putExtra("isVip", vm.isVip.get())
                            val extras = extrasIntent.extras
                            val vipIntent = if (extras != null) {
                                Intent(this, VipActivity::class.java).putExtras(extras)
                            } else {
                                intentFor<VipActivity>()
                            }
                            vipIntent.flags = 0
                            startActivity(vipIntent)
                        }
                        "NAVIGATION_TO_LOGIN" -> {
                            val loginIntent = intentFor<LoginForActivity>()
                            loginIntent.flags = 0
                            startActivity(loginIntent)
                        }
                        "NAVIGATION_TO_TAOBAO" -> {
                            navigateTaoBao(vm.url.get().toString())
                        }
                        "NAVIGATION_TO_AUTH_TB" -> {
                            // The non-null assertion throws if vm.url is still null here, so url
                            // must be set before this code is emitted.
                            authAlibcUrl(vm.url.get()!!)
                        }
                        "NAVIGATION_TO_SN" -> {
                            navigationToWeb(vm.url.get().toString())
                        }
                        "NAVIGATION_TO_KL" -> {
                            // For this platform the page address comes from the product's
                            // searchId, not from vm.url.
                            navigationToWeb(vm.shopInfo.get()?.searchId.toString())
                        }
                        "NAVIGATION_TO_WPH" -> {
                            navigationToWeb(vm.url.get().toString())
                        }
                        "EVENT_SHOW_DETAIL_BANNER" -> {
                            // Built only on this event, after the view model has filled imgList.
                            setBanner()
                        }
                        "EVENT_SHOW_DETAIL_IMAGE_LIST" -> {
                            initImageDetail()
                        }
                        "EVENT_ADD_COLLECT" -> {
                            // The two collect events are the only places the icon changes, so it
                            // follows the server result rather than the click.
                            iv_collect.setImageResource(R.drawable.ic_detail_like_red)
                        }
                        "EVENT_DEL_COLLECT" -> {
                            iv_collect.setImageResource(R.drawable.ic_detail_like)
                        }
                        "EVENT_SHARE_GOODS" -> {
                            // Passes the product object and the share link to ShareActivity under
                            // the keys goods and shareUrl.
                            val extrasIntent = Intent()
                            extrasIntent.putExtra("goods", vm.shopInfo.get())
                            extrasIntent.putExtra("shareUrl", vm.url.get())
                            val extras = extrasIntent.extras
                            val shareIntent = if (extras != null) {
                                Intent(this, ShareActivity::class.java).putExtras(extras)
                            } else {
                                intentFor<ShareActivity>()
                            }
                            shareIntent.flags = 0
                            startActivity(shareIntent)
                        }
                    }
                }
    }

    /**
     * Opens the Baichuan login UI. On success, the returned openId is stored in vm.tbUserId and
     * used at once to place the order. A failure is only logged, and the user stays on this
     * screen.
     */
    private fun authTb() {
        AlibcLogin.getInstance().showLogin(object : AlibcLoginCallback {
            override fun onFailure(code: Int, msg: String?) {
                Logger.log("淘宝客初始化失败 code: $code ==== message: $msg")
            }

            override fun onSuccess(result: Int, openId: String, nickname: String) {
                vm.tbUserId.set(openId)
                Logger.log("--   $result   ---    $openId   ---    $nickname")

                vm.tbOrder(openId)
            }
        })
    }

    /**
     * 授权地址
     */
    private fun authAlibcUrl(authUrl: String) {
        // Native open type, with the page rendered into the embedded auth_web view that is passed
        // to openByUrl below.
        val showParams = AlibcShowParams()
        showParams.openType = OpenType.Native

        val taokeParams = AlibcTaokeParams("", "", "")

        val trackParam: MutableMap<String, String> = HashMap()
        // Sees each URL the embedded auth page navigates to; any URL containing code= is taken as
        // the finished authorization redirect.
        val webViewClient: WebViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {

                Logger.log("---ddddddd----  " + url.substringBefore('?'))

                // 回调地址带有 code 参数即表示授权完成
                if (url.contains("code=")) {
                    ToastUtil.show("授权成功")
                    // Hides the auth panel, then orders two seconds later on the thread that
                    // created the Handler, using the Taobao id already stored in vm.
                    ll_auth.visibility = View.GONE
                    Handler().postDelayed({
                        vm.tbOrder(vm.tbUserId.get())
                    }, 2000)
                }

                // Defers to the base client, so the WebView keeps its default handling of the URL
                // after the check.
                return super.shouldOverrideUrlLoading(view, url)
            }
        }

        // The panel is shown before opening so that the auth page has a visible WebView. The same
        // client is both set on auth_web and handed to the SDK, so the code= check sees the
        // navigations.
        ll_auth.visibility = View.VISIBLE
        auth_web.webViewClient = webViewClient

        AlibcTrade.openByUrl(
                this, "", authUrl, auth_web, webViewClient, WebChromeClient(),
                showParams, taokeParams, trackParam,
                object : AlibcTradeCallback {
                    // These callbacks only log; the visible outcome of authorization comes from
                    // the URL check above.
                    override fun onTradeSuccess(tradeResult: AlibcTradeResult?) {
                        Logger.log("-----onTradeSuccess------")
                    }

                    override fun onFailure(code: Int, msg: String?) {
                        Logger.log("-----onFailure------ $code,      $msg")
                    }
                }
        )
    }


    /**
     * Every H5 launch uses page_type 1 and the given URL. The title defaults to the order label,
     * and only the PDD authorization branch passes another one.
     */
    private fun navigationToWeb(url: String, title: String = "订单") {
        val extrasIntent = Intent()
        extrasIntent.putExtra("page_type", 1)
        extrasIntent.putExtra("page_name", title)
        extrasIntent.putExtra("page_url", url)
        val extras = extrasIntent.extras
        val webIntent = if (extras != null) {
            Intent(this, H5Activity::class.java).putExtras(extras)
        } else {
            intentFor<H5Activity>()
        }
        webIntent.flags = 0
        startActivity(webIntent)
    }

    private fun navigateTaoBao(url: String) {
        val showParams = AlibcShowParams()
        // Auto lets the SDK choose how to open the link for the taobao client. backUrl and the
        // fail mode decide the return path and what happens when native opening fails.
        showParams.openType = OpenType.Auto
        showParams.clientType = "taobao"
        showParams.backUrl = "alisdk://"
        showParams.nativeOpenFailedMode = AlibcFailModeType.AlibcNativeFailModeJumpDOWNLOAD
        val taokeParams = AlibcTaokeParams("", "", "")
        taokeParams.pid = "YOUR_TAOKE_PID"
        val trackParam = HashMap<String, String>()

        // No WebView is passed here, unlike authAlibcUrl, so the SDK opens the link itself; both
        // callbacks only log.
        AlibcTrade.openByUrl(this, "", url, null, WebViewClient(), WebChromeClient(), showParams, taokeParams, trackParam, object : AlibcTradeCallback {
            override fun onTradeSuccess(tradeResult: AlibcTradeResult?) {
                Logger.log("-----onTradeSuccess------")
            }

            override fun onFailure(code: Int, msg: String?) {
                Logger.log("-----onFailure------ $code,      $msg")
            }
        })
    }


    private fun setBanner() {
        // The adapter wraps vm.imgList as it stands when this event arrives. The lifecycle
        // observer lets the banner follow this activity's lifecycle.
        val bannerAdapter = BannerDetailAdapter(vm.imgList)
        banner?.setIndicator(CircleIndicator(this))
        banner?.addBannerLifecycleObserver(this)
        binding.banner?.setAdapter(bannerAdapter)
    }

    private fun initImageDetail() {
        // Built again each time the image-list event fires, replacing any earlier adapter, over
        // vm.detailImageList.
        shopInfoImageAdapter = ShopInfoImageAdapter(R.layout.item_good_detail_img_list, vm.detailImageList)
        rv_shop_img.layoutManager = LinearLayoutManager(this)
        rv_shop_img.adapter = shopInfoImageAdapter
        // A null animator turns off change animations as the detail images load.
        rv_shop_img.itemAnimator = null
    }

    /**
     * Each key is copied only if present, so a missing extra leaves that view model field as it
     * was. For example, an intent with only goodsId leaves platformCode and commissionShare
     * untouched. The detail and collect loads start after the copies.
     */
    private fun setData() {
        intent.extras?.let {
            if (it.containsKey("goodsId")) vm.goodsId.set(it.getString("goodsId"))
        }
        intent.extras?.let {
            if (it.containsKey("platformCode")) vm.platformCode.set(it.getInt("platformCode"))
        }
        intent.extras?.let {
            if (it.containsKey("commissionShare")) vm.commissionShare.set(it.getString("commissionShare"))
        }
        vm.getGoodsDetail()
        vm.getCollect()
    }
}

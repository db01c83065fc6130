package com.melravia.cunsheng.ui.h5

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.melravia.cunsheng.R
import com.melravia.cunsheng.base.BaseActivity
import com.melravia.cunsheng.util.LogUtil as LogPrinter
import com.melravia.cunsheng.databinding.ActivityH5Binding
import com.melravia.cunsheng.di.BindingHost
import com.melravia.cunsheng.ui.goods_details.GoodsDetailsActivity
import com.melravia.cunsheng.util.ToastUtils
import com.github.lzyzsd.jsbridge.DefaultHandler
import kotlinx.android.synthetic.main.activity_h5.*
import org.jetbrains.anko.internals.AnkoInternals
import com.melravia.cunsheng.util.LogUtil as Logger
import java.net.URISyntaxException

class H5Activity : BaseActivity(), BindingHost {
    private lateinit var binding: ActivityH5Binding
    /**
     * Must be set before onCreate, because onCreate reads it to build the view model.
     */
    lateinit var factory: ViewModelProvider.Factory
    private lateinit var vm: H5ViewModel
    /**
     * Stays -1 when the extras carry no page_type, and then initViews loads no page.
     */
    private var pageType = -1//地址类型
    private var pageUrl: String? = ""//地址

    private fun initViews() {
        web_h5.settings.domStorageEnabled = true
        web_h5.settings.setAppCacheEnabled(true)
        // 1024 * 1024 * 8 gives an 8,388,608-byte (8 MB) app cache limit, stored under the app's
        // cacheDir.
        web_h5.settings.setAppCacheMaxSize((1024 * 1024 * 8).toLong())
        web_h5.settings.useWideViewPort = true
        web_h5.settings.loadWithOverviewMode = true
        web_h5.settings.setAppCachePath(cacheDir!!.absolutePath)

        web_h5.settings.allowFileAccess = false

        web_h5.setDefaultHandler(DefaultHandler())
        web_h5.setWebChromeClient(object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                // The progress bar is hidden once loading reaches 100 and shown with the current
                // value below that.
                if (newProgress == 100) {
                    findViewById<ProgressBar>(R.id.progress).setVisibility(View.GONE)

                } else {
                    findViewById<ProgressBar>(R.id.progress).setVisibility(View.VISIBLE)
                    findViewById<ProgressBar>(R.id.progress).setProgress(newProgress)
                }
            }
        })
        web_h5.setWebViewClient(object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
                LogPrinter.error("ypt",url)
                // Any exception thrown here falls through to the default handling at the end.
                try {
                    Logger.log("---ddddddd----  $url")
                    if (url.startsWith("https://h5.market.example/?id=")) {
                        try {
                            val intent = Intent()
                            // everything after the fixed prefix is the product id
                            intent.putExtra("prodId", url.substring(30))
                            // Holds the prodId extra just added, and putExtras copies it onto the
                            // explicit intent for GoodsDetailsActivity.
                            val extras = intent.extras
                            val detailIntent = if (extras != null) {
                                Intent(this@H5Activity, GoodsDetailsActivity::class.java).apply {
                                    putExtras(extras)
                                }
                            } else {
                                AnkoInternals.createIntent(
                                    this@H5Activity,
                                    GoodsDetailsActivity::class.java,
                                    arrayOf<Pair<String, Any?>>()
                                )
                            }
                            detailIntent.flags = 0
                            this@H5Activity.startActivity(detailIntent)
                            // Returning true stops the WebView from loading the product URL
                            // itself.
                            return true
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    if(url.startsWith("intent://")){
                        try {
                            val intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                            intent.addCategory("android.intent.category.BROWSABLE");
                            // With BROWSABLE added and the component and selector cleared, the
                            // intent resolves only through its action, data and categories.
                            intent.setComponent(null);
                            if (Build.VERSION.SDK_INT >=15){
                                intent.setSelector(null);
                            }
                            val activityList = packageManager.queryIntentActivities(intent, 0)
                            val idx = activityList.size
                            if (idx>0){
                                startActivityIfNeeded(intent,-1);
                            }
                            return true
                        } catch (e: URISyntaxException) {
                            e.printStackTrace()
                        }
                    }

                    // Other non-http schemes go to whichever app handles ACTION_VIEW. If no app
                    // does, the exception shows a toast saying the third-party app is not
                    // installed.
                    if (!url.startsWith("http")) {
                        try {
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                            intent.flags =
                                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                            startActivity(intent)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            ToastUtils.show("您所打开的第三方App未安装！")
                        }

                        return true
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // http and https URLs reach this point and are loaded by the WebView through the
                // default handling.
                return super.shouldOverrideUrlLoading(view, url)
            }
        })
        when (pageType) {
            // Type 0 picks a fixed page by its title. A null pageName returns from initViews, and
            // a title with no match loads nothing.
            0 -> when (vm.pageName.get() ?: return) {
                "我要推广" -> web_h5.loadUrl("https://h5.market.example/#/promotionagreement")
                "提现说明" -> web_h5.loadUrl("https://h5.market.example/#/statement")
                "网购省钱攻略" -> web_h5.loadUrl("https://h5.market.example/#/raiders")
                "隐私和用户协议" -> web_h5.loadUrl("https://h5.market.example/#/xieyiweb")
                "用户协议" -> web_h5.loadUrl("https://h5.market.example/#/userservice")
                "隐私协议" -> web_h5.loadUrl("https://h5.market.example/#/userprivacy")
                "帮助中心" -> web_h5.loadUrl("https://h5.market.example/#/helpcenter")
            }
            1 -> {
                Logger.log("-------  $pageUrl")
                // Type 1 loads the given URL as-is, and skips loading when it is null.
                pageUrl?.let { web_h5.loadUrl(it) }
            }
            2 ->{
                Logger.log("-------  $pageUrl")
                // Type 2 hands a non-http URL to another app and finishes this screen. If no app
                // opens it, the screen stays open with nothing loaded.
                if (!pageUrl!!.startsWith("http")) {
                    try {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(pageUrl))
                        intent.flags =
                            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                        startActivity(intent)
                        finish()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ToastUtils.show("您所打开的第三方App未安装！")
                    }
                    return
                }
                web_h5.loadUrl(pageUrl!!)
            }
        }
    }

    /**
     * Must run before initViews, which reads all three values, and after vm exists, since
     * page_name is stored on it.
     */
    private fun getExtras() {
        intent.extras?.let {
            if (it.containsKey("page_type")) {
                pageType = it.getInt("page_type")
            }
        }
        intent.extras?.let {
            if (it.containsKey("page_name")) {
                vm.pageName.set(it.getString("page_name"))
            }
        }
        intent.extras?.let {
            if (it.containsKey("page_url")) {
                pageUrl = it.getString("page_url")
            }
        }
    }

    private fun bindEvents() {
    }

    /**
     * Steps back through the WebView's history first and closes the screen only when there is
     * none.
     */
    override fun onBackPressed() {
        if (web_h5.canGoBack()) {
            web_h5.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        vm = ViewModelProviders.of(this, factory).get(H5ViewModel::class.java)
        // Gives the layout binding the view model, so layout expressions can read pageName.
        binding = bind(R.layout.activity_h5) {
            it.vm = vm
        }
        getExtras()
        initViews()
        bindEvents()
    }
}

/*
 * Base activity that onCreate sets up with a transparent status bar on M and above, portrait lock
 * and dark status bar text, while getResources pins the font scale to 1. Subclasses also get
 * data-binding content setup, a single loading dialog slot and a CompositeDisposable that
 * onDestroy clears. It can also open a WeChat customer-service chat and show a popup for copied
 * links whose buttons open SearchActivity with a per-platform index.
 */
package com.melravia.cunsheng.base

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.appcompat.app.AppCompatActivity
import com.melravia.cunsheng.App
import com.melravia.cunsheng.ui.search.SearchActivity
import com.melravia.cunsheng.widget.DialogLoading
import com.melravia.cunsheng.widget.MyPopup
import com.melravia.cunsheng.widget.SearchShopPopup
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat
import com.melravia.cunsheng.ext.setStatusBarTransparent
import com.melravia.cunsheng.util.StatusBarHelper
import io.reactivex.disposables.CompositeDisposable
import org.jetbrains.anko.internals.AnkoInternals

open class BaseActivity : AppCompatActivity() {
    var clipPopup: SearchShopPopup? = null
    /**
     * Subclasses add their Rx subscriptions here so that onDestroy disposes of them together.
     */
    var disposables = CompositeDisposable()
    /**
     * Holds at most one dialog; each showLoading dismisses the current one before creating its
     * replacement.
     */
    private var loadingDialog: DialogLoading? = null

    /**
     * Sets the layout as content view via data binding and runs the optional initializer before
     * returning the binding.
     */
    fun <T : ViewDataBinding> bind(@LayoutRes layoutId: Int, initializer: ((T) -> Unit)? = null): T {
        val b: T = DataBindingUtil.setContentView(this, layoutId)
        initializer?.invoke(b)
        return b
    }

    fun dismissLoading() {
        loadingDialog?.dismiss()
    }

    override fun getResources(): Resources {
        val res = super.getResources()
        //字体缩放固定为1，不随系统字体大小变化
        if (res != null) {
            // Only rewrites the configuration when it differs, for example a system scale of 1.3
            // is reset to 1.0 so sp text keeps the same size.
            if (res.configuration.fontScale != 1.0f) {
                val config = res.configuration
                config.fontScale = 1.0f
                res.updateConfiguration(config, res.displayMetrics)
            }
        }
        return res
    }

    fun goToService() {
        // Sends the request only when the installed WeChat reports at least this supported API
        // level; otherwise the call does nothing.
        if (App.wxApi.wxAppSupportAPI >= 0x2800073A) {
            val req = WXOpenCustomerServiceChat.Req()
            req.corpId = "YOUR_CORP_ID" //企业ID
            req.url = "https://work.weixin.qq.com/kfid/YOUR_KF_ID" //客服URL
            App.wxApi.sendReq(req)
        }
    }

    /**
     * Takes a View so layouts can name it as a click handler; the view is ignored.
     */
    fun navigateBack(view: View) {
        onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.setStatusBarTransparent()
        }
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        statusBarMode(true)
    }

    override fun onDestroy() {
        super.onDestroy()
        // clear() disposes every subscription added by the activity or its subclasses.
        disposables.clear()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onRestart() {
        super.onRestart()
    }

    fun showClipPopup(str: String) {
        if (str.length == 0) return
        if (str.contains("http://") || str.contains("https://")) {
            // Each button passes its own selectIndex: enter 0, Tb 1, Tm 2, Jd 3, Pdd 4, Sn 5.
            clipPopup = SearchShopPopup(this,
                    str,
                    object : SearchShopPopup.EnterClick {
                        override fun enterClick() {
                            toSearchPage(str, 0)
                        }
                    },
                    object : SearchShopPopup.TbClick {
                        override fun tbClick() {
                            toSearchPage(str, 1)
                        }
                    },
                    object : SearchShopPopup.JdClick {
                        override fun jdClick() {
                            toSearchPage(str, 3)
                        }
                    },
                    object : SearchShopPopup.PddClick {
                        override fun pddClick() {
                            toSearchPage(str, 4)
                        }
                    },
                    object : SearchShopPopup.TmClick {
                        override fun tmClick() {
                            toSearchPage(str, 2)
                        }
                    },
                    object : SearchShopPopup.SnClick {
                        override fun snClick() {
                            toSearchPage(str, 5)
                        }
                    })
            // Touching outside does not close the popup, so one of its controls has to handle
            // dismissal.
            MyPopup.Builder(this).dismissOnTouchOutside(false).asCustom(clipPopup).show()
        }
    }

    /**
     * 显示Dialog
     */
    fun showLoading() {
        // Dismissing first keeps two loading dialogs from stacking when showLoading is called
        // twice.
        loadingDialog?.dismiss()
        loadingDialog = DialogLoading(this)
        loadingDialog?.show()
    }

    /**
     * 显示Dialog
     */
    fun showLoading(loading: String) {
        // Same as the no-argument version, but also sets the dialog's label text before showing
        // it.
        loadingDialog?.dismiss()
        loadingDialog = DialogLoading(this)
        loadingDialog?.setDialogLabel(loading)
        loadingDialog?.show()
    }

    /**
     * status bar font mode
     *
     * @param isDark true -> dark, false -> light
     */
    fun statusBarMode(isDark: Boolean = true) {
        // With the default true, dark text and icons are used for the status bar, as onCreate
        // requests.
        if (isDark) {
            StatusBarHelper.setDarkMode(this)
        } else {
            StatusBarHelper.setLightMode(this)
        }
    }

    /**
     * 跳转到搜索结果页
     */
    private fun toSearchPage(searchText: String?, selectIndex: Int) {
        val intent = Intent()
        intent.putExtra("searchType", 1)
        intent.putExtra("showHistory", false)
        intent.putExtra("searchText", searchText)
        intent.putExtra("selectIndex", selectIndex)
        // Four extras were just added, so extras is non-null here and the branch copying them into
        // an explicit SearchActivity intent is the one taken.
        val extras = intent.extras
        val params = arrayOf<Pair<String, Any?>>()
        run {
            if (extras != null) {
                val targetIntent = Intent(this@BaseActivity, SearchActivity::class.java)
                targetIntent.putExtras(extras)
                targetIntent
            } else {
                AnkoInternals.createIntent(this@BaseActivity, SearchActivity::class.java, params)
            }
        }.apply {
            // Resets the flags of whichever intent was built, so SearchActivity starts with
            // default launch behavior.
            flags = 0
            startActivity(this)
        }
    }
}

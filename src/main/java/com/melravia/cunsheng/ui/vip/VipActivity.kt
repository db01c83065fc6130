/*
 * Runs one screen that either shows a code-entry form for opening or topping up a membership, or
 * shows the existing membership card, depending on the integer "isVip" extra. onCreate creates the
 * view model, binds the layout to it, applies the extra, and then subscribes to the view model's
 * string events until ON_DESTROY. Those events show or hide the loading dialog, swap the form for
 * the card once opening succeeds, or ask for camera permission and start the scanner. The scanned
 * text comes back through onActivityResult into the view model's code field.
 */
package com.melravia.cunsheng.ui.vip

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.melravia.cunsheng.databinding.ActivityVipBinding
import com.melravia.cunsheng.di.BindingHost
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.melravia.cunsheng.util.ToastUtils
import com.melravia.cunsheng.R
import com.melravia.cunsheng.base.BaseActivity
import com.tbruyelle.rxpermissions2.RxPermissions
import com.uber.autodispose.AutoDispose
import com.yzq.zxinglibrary.android.CaptureActivity
import com.yzq.zxinglibrary.bean.ZxingConfig
import javax.inject.Inject

class VipActivity : BaseActivity(), BindingHost {

    /**
     * Links the scanner launch in bindEvents to its result check in onActivityResult.
     */
    private var REQUEST_CODE_SCAN = 121

    @Inject
    lateinit var factory: ViewModelProvider.Factory
    private lateinit var rxPermissions: RxPermissions

    private lateinit var vm: VipViewModel
    private lateinit var binding: ActivityVipBinding

    /**
     * Chooses which scroll view to show and fills the title, button text and type. Value 0 sets
     * type 1 and value 2 sets type 2, and openVip sends that type to the server. Value 1 loads the
     * card info instead. Any other value, or a missing "isVip" key, leaves visibility and these
     * fields unchanged, so type keeps its default of 1.
     */
    private fun getExtras() {
        if (intent.extras!!.containsKey("isVip")) {
            when (intent.extras!!.getInt("isVip")) {
                //新开通会员
                0 -> {
                    vm.pageName.set("注册会员")
                    vm.action.set("立即开通")
                    vm.type.set(1)
                    findViewById<NestedScrollView>(R.id.nsl_open_vip).visibility = View.VISIBLE
                }
                //老会员
                1 -> {
                    vm.pageName.set("我的会员卡")
                    vm.getVipInfo()
                    findViewById<NestedScrollView>(R.id.nsl_vip).visibility = View.VISIBLE
                }
                //会员充值
                2 -> {
                    vm.pageName.set("会员充值")
                    vm.action.set("充值")
                    vm.type.set(2)
                    findViewById<NestedScrollView>(R.id.nsl_open_vip).visibility = View.VISIBLE
                }
            }
        }
    }

    private fun initViews() {
        rxPermissions = RxPermissions(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model must exist before binding and getExtras, because both of them read vm.
        vm = ViewModelProviders.of(this, factory).get(VipViewModel::class.java)
        // Sets the layout's vm variable so its views read and write the observable fields.
        binding = bind(R.layout.activity_vip) {
            it.vm = vm
        }
        getExtras()
        initViews()
        bindEvents()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful return from the scanner is used; if the scan is cancelled, vipCode
        // keeps its old value.
        if (requestCode == REQUEST_CODE_SCAN && resultCode == RESULT_OK) {
            if (data != null) {
                // Reads the scanner's result key; a missing extra gives null, which clears
                // vipCode.
                val content = data.getStringExtra("codedContent")
                vm.vipCode.set(content)
            }
        }
    }

    @SuppressLint("CheckResult")
    private fun bindEvents() {
        // AutoDispose disposes this subscription at ON_DESTROY. Event strings not listed below are
        // ignored.
        vm.events
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
            .subscribe {
                when (it) {
                    "EVENT_LOADING_SHOW" -> showLoading("请稍后")
                    "EVENT_LOADING_DISMISS" -> dismissLoading()
                    "EVENT_SHOW_VIP_CARD" -> {
                        // Sent only after opening succeeds, so the form is hidden and the card is
                        // shown in its place.
                        findViewById<NestedScrollView>(R.id.nsl_vip).visibility = View.VISIBLE
                        findViewById<NestedScrollView>(R.id.nsl_open_vip).visibility = View.GONE
                    }
                    "EVENT_SCAN_QR_CODE" -> {
                        // Asks again every time a scan event arrives; if the user denies, a toast
                        // appears and nothing is launched.
                        rxPermissions.request(Manifest.permission.CAMERA)
                            .subscribe { granted ->
                                if (granted) {
                                    val intent = Intent(this@VipActivity, CaptureActivity::class.java)
                                    // 扫码界面配置
                                    val config = ZxingConfig()
                                    config.setPlayBeep(true)
                                    config.setShake(true)
                                    config.setFullScreenScan(false)
                                    config.setShowbottomLayout(false)
                                    // Colors are passed as resource ids, not as resolved color
                                    // values.
                                    config.setScanLineColor(R.color.color_D9A86A)
                                    config.setFrameLineColor(R.color.color_FFFFFF)
                                    config.setReactColor(R.color.color_D9A86A)
                                    config.setDecodeBarCode(true)
                                    intent.putExtra("zxingConfig", config)
                                    // The result is handled in onActivityResult under
                                    // REQUEST_CODE_SCAN.
                                    startActivityForResult(intent, REQUEST_CODE_SCAN)
                                } else {
                                    ToastUtils.showShort("未授权将无法使用该功能")
                                }
                            }
                    }
                }
            }
    }

}

/*
 * Binds a phone number to an account on a form screen, using the openid passed in the launching
 * intent. The activity creates its view model and layout binding in onCreate, then sets up the
 * countdown and the event subscription, in that order, because both steps read vm. User actions go
 * to the view model, which replies with string events. This activity turns those events into a
 * loading dialog, a 60-second SMS countdown, a camera scan, or leaving the screen after a
 * successful bind.
 */
package com.melravia.cunsheng.ui.wechatbind

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import cn.jpush.android.api.JPushInterface
import com.melravia.cunsheng.App
import com.melravia.cunsheng.R
import com.melravia.cunsheng.base.BaseActivity
import com.yzq.zxinglibrary.android.CaptureActivity
import com.melravia.cunsheng.databinding.ActivityWeChatBindBinding
import com.melravia.cunsheng.di.BindingHost
import com.melravia.cunsheng.util.ActivityStack
import com.melravia.cunsheng.util.BusEvent
import com.melravia.cunsheng.util.CountdownListener
import com.melravia.cunsheng.util.CountdownTimer
import com.melravia.cunsheng.util.EventBus
import com.melravia.cunsheng.util.ToastUtils
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.tbruyelle.rxpermissions2.RxPermissions
import com.uber.autodispose.AutoDispose
import com.yzq.zxinglibrary.bean.ZxingConfig
import javax.inject.Inject

class WeChatBindActivity: BaseActivity(), BindingHost {
    /**
     * Must be injected before onCreate calls ViewModelProviders, or reading this lateinit property
     * throws.
     */
    @Inject lateinit var factory: ViewModelProvider.Factory
    private lateinit var vm: WeChatBindViewModel
    private lateinit var binding: ActivityWeChatBindBinding

    private lateinit var rxPermissions: RxPermissions
    /**
     * One timer for the whole screen. Its listener, set in initViews, writes the button label into
     * vm.bindCode, and onDestroy cancels it.
     */
    private var mDownTimer: CountdownTimer = CountdownTimer()

    /**
     * Tags the scanner launch so that onActivityResult can tell its result apart from other
     * results.
     */
    private var REQUEST_CODE_SCAN = 121

    @SuppressLint("CheckResult")
    private fun bindEvents() {
        // The subscription is disposed at ON_DESTROY, so the view model's subject stops calling
        // into a destroyed activity. PublishSubject does not replay, so any event emitted before
        // this subscription is lost.
        vm.events.`as`(AutoDispose.autoDisposable<String>(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
            .subscribe({
                when(it) {
                    "EVENT_LOADING_SHOW" -> {
                        showLoading("请稍等")
                    }
                    "EVENT_LOADING_DISMISS" -> {
                        // 加载完成
                        dismissLoading()
                    }
                    "EVENT_GET_VERIFY_BY_REGISTER" -> {
                        // 60 * 1000 = 60000 ms. The tick handler shows this as whole seconds.
                        mDownTimer.start((60 * 1000).toLong())
                    }
                    "EVENT_SCAN_QR_CODE" -> {
                        // The camera permission is requested on every scan event, and the callback
                        // gets true only when it is granted.
                        rxPermissions.request(Manifest.permission.CAMERA).subscribe {
                            if(it) {
                                val intent = Intent(this@WeChatBindActivity, CaptureActivity::class.java)
                                val config = ZxingConfig()
                                config.setPlayBeep(true)
                                config.setShake(true)
                                config.setFullScreenScan(false)
                                config.setShowbottomLayout(false)
                                config.setScanLineColor(R.color.color_D9A86A)
                                config.setFrameLineColor(R.color.color_FFFFFF)
                                config.setReactColor(R.color.color_D9A86A)
                                config.setDecodeBarCode(true)
                                intent.putExtra("zxingConfig", config)
                                // The decoded text comes back through onActivityResult under
                                // REQUEST_CODE_SCAN.
                                startActivityForResult(intent, REQUEST_CODE_SCAN)
                            }else {
                                ToastUtils.showShort("未授权将无法使用该功能")
                            }
                        }
                    }
                    "NAVIGATION_TO_MAIN" -> {
                        // Registers the bound phone number as this device's JPush alias, with
                        // sequence 0.
                        JPushInterface.setAlias(App.instance().applicationContext, 0, vm.phone.get())
                        // Clears the activity stack and then posts BusEvent(101) on the app's
                        // event bus.
                        ActivityStack.clearAllExcept(this)
                        ActivityStack.clearAll()
                        EventBus.getInstance().post(BusEvent(101))
                    }
                    else -> {

                    }
                }
            }, {
                // Under RxJava rules, an error ends this subscription, so later view-model events
                // are no longer handled.
                timber.log.Timber.e(it)
            })

    }

    private fun initViews() {
        rxPermissions = RxPermissions(this)
        val extras = intent.extras
        // The openid extra is optional. Without it, vm.openId stays unset.
        if(extras != null) {
            if (extras.containsKey("openid")) {
                vm.openId.set(extras.getString("openid"))
            }
        }
        mDownTimer.setListener(object : CountdownListener {
            override fun onCountdownTimerFinish() {
                // When the countdown ends, the button shows the retry text and can be tapped
                // again.
                vm.bindCode.set("重新获取")
                findViewById<TextView>(R.id.tv_get_code).isEnabled = true
            }

            override fun onCountdownTimerTick(millisUntilFinished: Long) {
                // Integer division rounds down, so 59999 ms becomes "59s".
                val result = millisUntilFinished / 1000
                vm.bindCode.set("${result}s")
                // The button stays disabled while counting, so a second code cannot be requested
                // mid-countdown.
                findViewById<TextView>(R.id.tv_get_code).isEnabled = false
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //处理扫描结果（在界面上显示）
        if (requestCode == REQUEST_CODE_SCAN){
            if (resultCode == Activity.RESULT_OK && data != null){
                // The scanned text becomes vipCode, which bindPhone sends as the activation value.
                val result = data.getStringExtra("codedContent")
                vm.vipCode.set(result)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        vm = ViewModelProviders.of(this, factory)
            .get(WeChatBindViewModel::class.java)

        // The layout's vm variable is set here, so field edits and label changes flow through the
        // view model's ObservableFields.
        binding = bind(R.layout.activity_we_chat_bind) {
            it.vm = vm
        }

        initViews()
        bindEvents()
    }

    override fun onDestroy() {
        // Cancelled before super.onDestroy, so no tick or finish callback touches this activity's
        // views after destruction.
        mDownTimer.cancel()
        super.onDestroy()
    }
}

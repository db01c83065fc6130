package com.melravia.cunsheng.ui.wechatbind

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import b.o.Lifecycle
import b.o.ViewModelProvider
import b.o.ViewModelProviders
import cn.jpush.android.api.JPushInterface
import com.melravia.cunsheng.App
import com.melravia.cunsheng.R
import com.melravia.cunsheng.base.BaseActivity
import com.yzq.zxinglibrary.android.CaptureActivity
import d.a.a.ViewIds
import d.a.a.b.ActivityBinding
import d.a.a.c.BindingHost
import d.a.a.f.ActivityStack
import d.a.a.f.BusEvent
import d.a.a.f.CountdownListener
import d.a.a.f.CountdownTimer
import d.a.a.f.EventBus
import d.a.a.f.ToastUtils
import d.a.a.f.b.AutoDisposeProvider
import d.k.a.RxPermissions
import d.m.a.AutoDispose
import d.q.a.b.ZxingConfig
import javax.inject.Inject

class WeChatBindActivity: BaseActivity(), BindingHost {
    @Inject lateinit var factory: ViewModelProvider.Factory
    private lateinit var vm: WeChatBindViewModel
    private lateinit var binding: ActivityBinding

    private lateinit var rxPermissions: RxPermissions
    private var mDownTimer: CountdownTimer = CountdownTimer()

    private var REQUEST_CODE_SCAN = 121

    @SuppressLint("CheckResult")
    private fun bindEvents() {
        vm.events.`as`(AutoDispose.autoDisposable<String>(AutoDisposeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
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
                        mDownTimer.start((60 * 1000).toLong())
                    }
                    "EVENT_SCAN_QR_CODE" -> {
                        rxPermissions.request(Manifest.permission.CAMERA).subscribe {
                            if(it) {
                                val intent = Intent(this@WeChatBindActivity, CaptureActivity::class.java)
                                val config = ZxingConfig()
                                config.c(true)
                                config.d(true)
                                config.a(false)
                                config.e(false)
                                config.b(R.color.color_D9A86A)
                                config.a(R.color.color_FFFFFF)
                                config.c(R.color.color_D9A86A)
                                config.b(true)
                                intent.putExtra("zxingConfig", config)
                                startActivityForResult(intent, REQUEST_CODE_SCAN)
                            }else {
                                ToastUtils.showShort("未授权将无法使用该功能")
                            }
                        }
                    }
                    "NAVIGATION_TO_MAIN" -> {
                        JPushInterface.setAlias(App.instance().applicationContext, 0, vm.phone.get())
                        ActivityStack.clearAllExcept(this)
                        ActivityStack.clearAll()
                        EventBus.getInstance().post(BusEvent(101))
                    }
                    else -> {

                    }
                }
            }, {
                m.a.b_2.a(it)
            })

    }

    private fun initViews() {
        rxPermissions = RxPermissions(this)
        val extras = intent.extras
        if(extras != null) {
            if (extras.containsKey("openid")) {
                vm.openId.set(extras.getString("openid"))
            }
        }
        mDownTimer.setListener(object : CountdownListener {
            override fun onCountdownTimerFinish() {
                vm.bindCode.set("重新获取")
                findViewById<TextView>(ViewIds.tv_get_code).isEnabled = true
            }

            override fun onCountdownTimerTick(millisUntilFinished: Long) {
                val result = millisUntilFinished / 1000
                vm.bindCode.set("${result}s")
                findViewById<TextView>(ViewIds.tv_get_code).isEnabled = false
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //处理扫描结果（在界面上显示）
        if (requestCode == REQUEST_CODE_SCAN){
            if (resultCode == Activity.RESULT_OK && data != null){
                val result = data.getStringExtra("codedContent")
                vm.vipCode.set(result)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        vm = ViewModelProviders.of(this, factory)
            .get(WeChatBindViewModel::class.java)

        binding = bind(R.layout.activity_we_chat_bind) {
            it.vm = vm
        }

        initViews()
        bindEvents()
    }
}

/*
 * Withdrawal screen that binds CashViewModel to a data-bound layout, loads cash data, lets the
 * user pick a bound Alipay or WeChat account, and starts third-party authorization to bind one.
 * The view model asks for actions through string events, and the activity answers by showing or
 * hiding loading, opening other screens with extras, or starting an authorization. Results come
 * back by two routes: a bus event with code 111 carries data to vm.sendCode, and the Alipay result
 * map is posted from a worker thread to mHandler, which passes the auth code to vm.sendAliCode on
 * the main thread. The bus callback is registered in initViews and removed in onDestroy.
 */
package com.melravia.cunsheng.ui.earnings.cash

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.melravia.cunsheng.databinding.ActivityCashBinding
import com.melravia.cunsheng.di.BindingHost
import com.melravia.cunsheng.data.model.AuthResult
import com.melravia.cunsheng.util.BusEvent
import com.melravia.cunsheng.util.EventBus
import com.melravia.cunsheng.util.ToastUtils
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.alipay.sdk.app.AuthTask
import com.melravia.cunsheng.App
import com.melravia.cunsheng.R
import com.melravia.cunsheng.base.BaseActivity
import com.melravia.cunsheng.ui.earnings.detail.EarningsDetailActivity
import com.melravia.cunsheng.ui.earnings.manager.PayManagerActivity
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.uber.autodispose.AutoDispose

import kotlinx.android.synthetic.main.activity_cash.*

import org.jetbrains.anko.internals.AnkoInternals

class CashActivity : BaseActivity(), BindingHost {
    lateinit var factory: ViewModelProvider.Factory
    private lateinit var vm: CashViewModel
    private lateinit var binding: ActivityCashBinding
    /**
     * Tag shared by aliAuth and mHandler so the handler only treats its own messages as Alipay
     * results.
     */
    private val SDK_AUTH_FLAG = 2

    /**
     * Only code 111 is acted on, and its data is cast to String before going to the view model.
     */
    private val wechatCallback = object : EventBus.EventCallback {
        override fun callback(event: BusEvent) {
            if (event.code == 111) {
                vm.sendCode(event.data as String)
            }
        }
    }

    @SuppressLint("HandlerLeak")
    private val mHandler: Handler = object : Handler() {
        // A Handler built with no Looper uses the creating thread's Looper; the activity is
        // constructed on the main thread, so this runs there.
        override fun handleMessage(msg: Message) {
            if (msg.what == SDK_AUTH_FLAG) {
                val authResult = AuthResult(msg.obj as Map<String?, String?>, true)
                val resultStatus = authResult.resultStatus
                // Both the status and the result code must match; in any other case the raw result
                // text is shown as an error.
                if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.resultCode, "200")) {
                    vm.sendAliCode(authResult.authCode)
                } else {
                    ToastUtils.showError(authResult.result)
                }
            }
        }

    }

    /**
     * authV2 blocks until the user finishes, so it runs on a new thread, and its result goes back
     * through mHandler rather than calling the view model from that thread.
     */
    private fun aliAuth(authInfo: String) {
        val authRunnable = Runnable {
            val authTask = AuthTask(this@CashActivity)
            val result = authTask.authV2(authInfo, true)
            val msg = Message()
            msg.what = SDK_AUTH_FLAG
            msg.obj = result
            mHandler.sendMessage(msg)
        }
        val authThread = Thread(authRunnable)
        authThread.start()
    }

    /**
     * A method can only be picked once it is bound, and the other card is greyed only when it is
     * bound too; cashType becomes 1 for Alipay and 2 for WeChat.
     */
    private fun allClick() {
        cl_ali.setOnClickListener {
            if (vm.isBindAli.get()) {
                cl_ali.background = resources.getDrawable(R.drawable.bg_cash_pay_select_bg)
                if (vm.isBindWx.get()) {
                    cl_wx.background = resources.getDrawable(R.drawable.bg_cash_pay_gray_bg)
                }
                vm.cashType.set(1)
            }
        }

        cl_wx.setOnClickListener {
            if (vm.isBindWx.get()) {
                cl_wx.background = resources.getDrawable(R.drawable.bg_cash_pay_select_bg)
                if (vm.isBindAli.get()) {
                    cl_ali.background = resources.getDrawable(R.drawable.bg_cash_pay_gray_bg)
                }
                vm.cashType.set(2)
            }
        }
    }

    /**
     * Only sends the request; in this class the only route that passes a WeChat code to the view
     * model is wechatCallback.
     */
    private fun authWx() {
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo" //固定reqSnsapi_userinfo
        req.state = "diandi_wx_cash_bind"
        App.api().sendReq(req)
    }

    private fun bindEvents() {
        vm.events.`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY))).subscribe({ event ->
            when (event) {
                "EVENT_LOADING_SHOW" -> {
                    // Focus is cleared before the loading dialog appears.
                    et_cash.clearFocus()
                    showLoading()
                }
                "EVENT_LOADING_DISMISS" -> {
                    dismissLoading()
                }
                "NAVIGATION_TO_PAY_MANAGER" -> {
                    // The extras are gathered on a throwaway Intent; after putExtra, extras is
                    // non-null, so the first branch is the one taken here.
                    val data = Intent()
                    data.putExtra("aliStatus", vm.isBindAli.get())
                    data.putExtra("wxStatus", vm.isBindWx.get())
                    val extras = data.extras
                    val intent = if (extras != null) {
                        Intent(this, PayManagerActivity::class.java).apply { putExtras(extras) }
                    } else {
                        AnkoInternals.createIntent(this, PayManagerActivity::class.java, arrayOf())
                    }
                    // Clears any flags, so the target starts with default launch behaviour.
                    intent.flags = 0
                    startActivity(intent)
                }
                "bind_wx" -> {
                    authWx()
                }
                "finish" -> {
                    finish()
                }
                "NAVIGATION_TO_DETAIL" -> {
                    val data = Intent()
                    data.putExtra("useBalance", vm.ktxNum.get())
                    data.putExtra("useJiFen", vm.ksyNum.get())
                    val extras = data.extras
                    val intent = if (extras != null) {
                        Intent(this, EarningsDetailActivity::class.java).apply { putExtras(extras) }
                    } else {
                        AnkoInternals.createIntent(this, EarningsDetailActivity::class.java, arrayOf())
                    }
                    intent.flags = 0
                    startActivity(intent)
                }
                "authAli" -> {
                    aliAuth(vm.aliAuthInfo.get().toString())
                }
            }
        }, {
            timber.log.Timber.e(it)
        })
    }

    private fun initViews() {
        EventBus.instance().register(wechatCallback)
        // Loading is shown before the request, and only an EVENT_LOADING_DISMISS event from the
        // view model hides it again.
        showLoading()
        vm.getCashData()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model must exist before bind because the binding block assigns it to the
        // layout.
        vm = ViewModelProviders.of(this, factory).get(CashViewModel::class.java)
        binding = bind(R.layout.activity_cash) {
            it.vm = vm
        }
        initViews()
        bindEvents()
        allClick()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering stops the bus from holding this callback, which refers to vm, after the
        // screen is gone.
        EventBus.instance().unregister(wechatCallback)
    }

}

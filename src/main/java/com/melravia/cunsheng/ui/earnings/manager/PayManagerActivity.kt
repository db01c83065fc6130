/*
 * Screen where the user links or unlinks their WeChat and Alipay accounts, driven by command
 * strings from PayManagerViewModel. bindEvents turns each command into a confirm popup, a WeChat
 * SendAuth request or an Alipay AuthTask run. Results come back through wechatCallback or mHandler
 * and are handed to the view model. The view model calls the server and reloads the status.
 * onCreate must create vm before the binding and the subscription use it, and wechatCallback stays
 * registered on EventBus until onDestroy.
 */
package com.melravia.cunsheng.ui.earnings.manager

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.alipay.sdk.app.AuthTask
import com.melravia.cunsheng.databinding.PayManagerBinding
import com.melravia.cunsheng.data.model.AuthResult
import com.melravia.cunsheng.util.BusEvent
import com.melravia.cunsheng.util.EventBus
import com.melravia.cunsheng.util.ToastUtils
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.melravia.cunsheng.di.BindingHost
import com.melravia.cunsheng.App
import com.melravia.cunsheng.R
import com.melravia.cunsheng.base.BaseActivity
import com.melravia.cunsheng.widget.MyPopup
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.uber.autodispose.AutoDispose
import javax.inject.Inject

class PayManagerActivity : BaseActivity(), BindingHost {

    @set:Inject
    lateinit var factory: ViewModelProvider.Factory
    private lateinit var vm: PayManagerViewModel
    private lateinit var binding: PayManagerBinding
    /**
     * Message code that routes an AuthTask result from the worker thread in aliAuth to the Alipay
     * branch of mHandler.
     */
    private val SDK_AUTH_FLAG = 2
    private val wechatCallback = object : EventBus.EventCallback {
        override fun callback(event: BusEvent) {
            // Only bus events with code 112 are handled; their data is cast to String and sent as
            // the WeChat code, so a payload of any other type throws here.
            if (event.code == 112) {
                vm.sendCode(event.data as String)
            }
        }
    }

    @SuppressLint("HandlerLeak")
    private val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                SDK_AUTH_FLAG -> {
                    @Suppress("UNCHECKED_CAST")
                    val result = msg.obj as Map<String?, String?>
                    // The raw map from authV2 is wrapped in AuthResult, whose resultStatus,
                    // resultCode and authCode decide the branch below.
                    val authResult = AuthResult(result, true)
                    val resultStatus = authResult.resultStatus
                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000")
                        && TextUtils.equals(authResult.resultCode, "200")) {
                        val authCode = authResult.authCode
                        timber.log.Timber.d("=========   ")

                        // Only the auth code goes to the server; on success the view model reloads
                        // the account status.
                        vm.sendAliCode(authCode)
                    } else {
                        // 其他状态值则为授权失败
                        ToastUtils.show(authResult.result)
                    }
                }
                else -> {
                }
            }
        }
    }

    /**
     * authV2 is called on a new thread, and its result map is posted to mHandler as an
     * SDK_AUTH_FLAG message, so the result is handled on the main thread.
     */
    fun aliAuth(authInfo: String?) {
        val runnable = Runnable {
            /**
             * 构造AuthTask 对象
             */
            val authTask = AuthTask(this)
            val authInfoMap = authTask.authV2(authInfo, true)
            val msg = Message()
            msg.what = SDK_AUTH_FLAG
            msg.obj = authInfoMap
            mHandler.sendMessage(msg)
        }

        val thread = Thread(runnable)
        thread.start()
    }

    /**
     * Returns nothing; for WeChat, the only path back into this screen is wechatCallback, which
     * forwards a bus event's data to vm.sendCode.
     */
    fun authWx() {
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = "diandi_wx_cash_manager_bind"
        App.wxApi().sendReq(req)
    }


    private fun bindEvents() {
        // AutoDispose disposes the subscription at ON_DESTROY; command strings not listed below
        // fall through the when and are ignored, and stream errors are only logged.
        vm.events.`as`(AutoDispose.autoDisposable<String>(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
            .subscribe({
                when (it) {
                    "bindWx" -> {
                        authWx()
                    }
                    "unBindWx" -> {
                        MyPopup.Builder(this)
                            .asConfirm(null,
                                "确定要取消绑定吗？",
                                "取消",
                                "确定",
                                object : OnConfirmListener {
                                    override fun onConfirm() {
                                        // openId is read when the user confirms, so it is the
                                        // value last stored by getCashData.
                                        vm.sendUnBindWx("${vm.openId.get()}")
                                    }
                                }, null, false)
                            .show()
                    }
                    "bindAli" -> {
                        vm.getAliInfo()
                    }
                    "authAli" -> {
                        // aliAuthInfo was set by getAliInfo just before it emitted authAli.
                        aliAuth("${vm.aliAuthInfo.get()}")
                    }
                    "unBindAli" -> {
                        MyPopup.Builder(this)
                            .asConfirm(null,
                                "确定要取消绑定吗？",
                                "取消",
                                "确定",
                                object : OnConfirmListener {
                                    override fun onConfirm() {
                                        vm.unBindAli()
                                    }
                                }, null, false)
                            .show()
                    }
                    "EVENT_LOADING_SHOW" -> {
                        showLoading()
                    }
                    "EVENT_LOADING_DISMISS"->{
                        dismissLoading()
                    }
                }
            }, { timber.log.Timber.e(it) })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // vm has to exist before bind and bindEvents, because both read it.
        vm = ViewModelProviders.of(this, factory).get(PayManagerViewModel::class.java)
        binding = bind<PayManagerBinding>(R.layout.activity_pay_manager) {
            it.viewModel = vm
        }
        initViews()
        // Runs after initViews, but getCashData delivers its result through the main-thread
        // scheduler after onCreate returns, so this subscription already exists when the dismiss
        // event arrives.
        bindEvents()
    }

    private fun initViews() {
        EventBus.get().register(wechatCallback)
        // The loading view stays visible until getCashData emits EVENT_LOADING_DISMISS, which it
        // does on both success and error.
        showLoading()
        vm.getCashData()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.get().unregister(wechatCallback)
    }
}

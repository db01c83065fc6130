/*
 * Login screen that gates WeChat and phone login behind an agreement checkbox and opens the
 * agreement pages. The view model comes from the injected factory and is bound into the layout.
 * Its string event stream is then subscribed until ON_DESTROY and dispatched in a when block.
 * WeChat authorization is sent through App.wxapi, and results come back as bus events to a
 * callback registered in onCreate and unregistered in onDestroy. Event 103 forwards an openid to
 * the bind screen; event 104 stores the token, marks the login, sends the push registration ID,
 * posts two events and closes the screen.
 */
package com.melravia.cunsheng.ui.loginfor

import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import cn.jpush.android.api.JPushInterface

import com.melravia.cunsheng.App
import com.melravia.cunsheng.R
import com.melravia.cunsheng.base.BaseActivity
import com.melravia.cunsheng.data.model.RegisterData
import com.melravia.cunsheng.data.model.WeChatInfo
import com.melravia.cunsheng.ui.h5.H5Activity
import com.melravia.cunsheng.ui.register.RegisterActivity
import com.melravia.cunsheng.ui.wechatbind.WeChatBindActivity
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.uber.autodispose.autoDispose

import com.melravia.cunsheng.databinding.LoginForBinding
import com.melravia.cunsheng.di.BindingHost
import com.melravia.cunsheng.util.Analytics
import com.melravia.cunsheng.util.BusEvent
import com.melravia.cunsheng.util.EventBus
import com.melravia.cunsheng.util.ToastUtils
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import kotlinx.android.synthetic.main.activity_login_for.*

import org.jetbrains.anko.internals.AnkoInternals

import com.melravia.cunsheng.util.LogUtil as Logger

import javax.inject.Inject

class LoginForActivity : BaseActivity(), BindingHost {

    private lateinit var binding: LoginForBinding

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    private lateinit var vm: LoginForViewModel

    override fun onCreate(savedInstanceState: Bundle?){
        super.onCreate(savedInstanceState)

        // vm is created before bind so the binding lambda below can assign it to the layout.
        vm = ViewModelProviders.of(this, factory).get(LoginForViewModel::class.java)

        binding = bind(R.layout.activity_login_for) {
            it.vm = vm
        }


        // initViews registers the bus callback, and onDestroy unregisters the same object, so
        // these two must stay paired.
        initViews()
        bindEvents()
    }

    private fun bindEvents() {
        // The subscription is disposed on ON_DESTROY, and any event string without a branch here
        // is ignored.
        vm.events.autoDispose(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)).subscribe { event ->
            when (event) {
                "EVENT_WECHAT_LOGIN" -> {
                    // Both login paths check cb_login first; when it is unchecked only a toast is
                    // shown, with no request or navigation.
                    if (cb_login.isChecked) {
                        authWx()
                    } else {
                        ToastUtils.show("请勾选相关协议")
                    }
                }
                "EVENT_OPEN_USER_PRIVACY" -> {
                    val intent = Intent()
                    // page_type and page_name reach H5Activity as extras; the user-service branch
                    // below differs only in page_name.
                    intent.putExtra("page_type", 0)
                    intent.putExtra("page_name", "隐私协议")
                    val extras = intent.extras
                    val target: Intent
                    // start with the collected extras, or build the intent from an empty parameter list
                    if (extras != null) {
                        target = Intent(this, H5Activity::class.java)
                        target.putExtras(extras)
                    } else {
                        target = AnkoInternals.createIntent(this, H5Activity::class.java, arrayOf<Pair<String, Any?>>())
                    }
                    // Setting flags to 0 replaces any flags, so the page opens with default launch
                    // behavior.
                    target.flags = 0
                    startActivity(target)
                }
                "EVENT_OPEN_USER_SERVICE" -> {
                    val intent = Intent()
                    intent.putExtra("page_type", 0)
                    intent.putExtra("page_name", "用户协议")
                    val extras = intent.extras
                    val target: Intent
                    if (extras != null) {
                        target = Intent(this, H5Activity::class.java)
                        target.putExtras(extras)
                    } else {
                        target = AnkoInternals.createIntent(this, H5Activity::class.java, arrayOf<Pair<String, Any?>>())
                    }
                    target.flags = 0
                    startActivity(target)
                }
                "EVENT_PHONE_LOGIN" -> {
                    if (cb_login.isChecked) {
                        // The analytics event is recorded only when the checkbox lets the phone
                        // path proceed.
                        Analytics.onPhoneLogin(this)
                        val intent = AnkoInternals.createIntent(this, RegisterActivity::class.java, arrayOf<Pair<String, Any?>>())
                        intent.flags = 0
                        startActivity(intent)
                    } else {
                        ToastUtils.show("请勾选相关协议")
                    }
                }
            }
        }
    }

    private fun initViews() {
        EventBus.instance.register(wechatInfoCallBack)
    }


    // handles WeChat authorization results delivered through the event bus
    private val wechatInfoCallBack = object : EventBus.EventCallback {
        override fun callback(event: BusEvent) {
            // The what code decides the payload type: 103 is cast to WeChatInfo and 104 to
            // RegisterData, and a value of another type would throw ClassCastException.
            if (event.what == 103) {
                val info = event.value as WeChatInfo
                Logger.e("info ---  $info")
                val intent = Intent()
                Analytics.onWeChatLogin(this@LoginForActivity)
                // Only the openid is forwarded, under the key openid.
                intent.putExtra("openid", info.openid)
                val extras = intent.extras
                val target: Intent
                if (extras != null) {
                    target = Intent(this@LoginForActivity, WeChatBindActivity::class.java)
                    target.putExtras(extras)
                } else {
                    target = AnkoInternals.createIntent(this@LoginForActivity, WeChatBindActivity::class.java, arrayOf<Pair<String, Any?>>())
                }
                target.flags = 0
                startActivity(target)
            }
            if (event.what == 104) {
                val info = event.value as RegisterData
                Logger.e("info ---  $info")
                // The token and login flag are stored before the follow-up events are posted and
                // before the screen finishes.
                vm.accessToken.set(info.access_token)
                vm.loginStatus.set(true)
                // The registration ID is bound once the token is stored, for this login only.
                var registrationID = JPushInterface.getRegistrationID(this@LoginForActivity)
                vm.registrationId(registrationID)
                Logger.e("infodddd ---  ${vm.loginStatus.get()}")
                EventBus.instance.post(BusEvent(102))
                EventBus.instance.post(BusEvent(101))
                // The registration request started above is held in the view model's disposables,
                // not tied to this callback, when the screen closes here.
                finish()
            }
        }
    }

    fun authWx() {
        var req = SendAuth.Req()
        // The request asks for userinfo scope with a fixed state string; this method reads no
        // response.
        req.scope = "snsapi_userinfo"
        req.state = "diandi_wx_login"
        App.wxapi.sendReq(req)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering the instance added in initViews stops later bus events from starting
        // activities or finishing a destroyed screen.
        EventBus.instance.unregister(wechatInfoCallBack)
    }
}

/*
 * Hosts the login screen and carries out requests that LoginViewModel sends as strings on events.
 * A successful login takes two steps. First the view model emits "LOGIN_SUCCESS", and this
 * activity reads the JPush registration id and passes it back to registrationId. Only when that
 * call succeeds does "NAVIGATION_TO_MAIN" arrive. That event sets the push alias to the phone
 * number, closes the activity stack, posts BusEvent(101) and finishes. Loading events show and
 * hide a dialog around each request.
 */
package com.melravia.cunsheng.ui.login

import android.os.Bundle
import android.widget.ImageView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.melravia.cunsheng.databinding.ActivityLoginBinding
import com.melravia.cunsheng.di.BindingHost
import com.melravia.cunsheng.util.ActivityStack
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.melravia.cunsheng.util.BusEvent
import com.melravia.cunsheng.util.EventBus as RxBus
import cn.jpush.android.api.JPushInterface
import com.melravia.cunsheng.App
import com.melravia.cunsheng.R
import com.melravia.cunsheng.base.BaseActivity
import com.melravia.cunsheng.ui.forgetpass.ForgetPassActivity
import com.uber.autodispose.AutoDispose
import org.jetbrains.anko.internals.AnkoInternals
import javax.inject.Inject

class LoginActivity : BaseActivity(), BindingHost {

    /**
     * This must be injected before onCreate, which creates the view model from it.
     */
    @Inject
    lateinit var factory: ViewModelProvider.Factory

    lateinit var binding: ActivityLoginBinding

    private lateinit var vm: LoginViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        vm = ViewModelProviders.of(this, factory).get(LoginViewModel::class.java)
        binding = bind(R.layout.activity_login) { it.vm = vm }
        initViews()
        bindEvents()
        allClick()
    }

    private fun initViews() {

    }

    private fun allClick() {
        // Each tap inverts showPassword, so the state alternates starting from false.
        findViewById<ImageView>(R.id.iv_eye).setOnClickListener { vm.showPassword.set(!vm.showPassword.get()) }
    }

    private fun bindEvents() {
        vm.events.`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe {
                    it.let {
                        when (it) {
                            "NAVIGATION_TO_MAIN" -> {
                                // The alias is the phone number entered at login, read after both
                                // requests have succeeded.
                                JPushInterface.setAlias(App.instance().applicationContext, 0, vm.phone.get())
                                // This activity is removed from ActivityStack before finishAll,
                                // and the finish call below then closes it.
                                ActivityStack.removeActivity(this)
                                ActivityStack.finishAll()
                                RxBus.instance().post(BusEvent(101))
                                finish()
                            }
                            "LOGIN_SUCCESS" -> {
                                val deviceId = JPushInterface.getRegistrationID(this)  // 获取设备id
                                vm.registrationId(deviceId)
                            }
                            "EVENT_LOADING_SHOW" -> showLoading("正在登录")
                            "EVENT_LOADING_DISMISS" -> dismissLoading()
                            "NAVIGATION_TO_FORGET_PASS" -> {
                                // Login is removed from ActivityStack but not finished, so it
                                // stays beneath ForgetPassActivity.
                                ActivityStack.removeActivity(this)
                                val intent = AnkoInternals.createIntent(this, ForgetPassActivity::class.java, emptyArray<Pair<String, Any?>>())
                                // Setting flags to zero means the new activity is started with no
                                // extra launch flags.
                                intent.flags = 0
                                startActivity(intent)
                            }
                        }
                    }
                }
    }
}

/*
 * Runs the phone-number login screen. It gets RegisterViewModel from the injected factory, binds
 * the layout to it, and reacts to the string commands the view model emits. A countdown timer
 * writes the remaining seconds into vm.registerCode and keeps tv_get_code disabled until it
 * finishes. The event subscription is disposed at ON_DESTROY, and the timer is cancelled in
 * onDestroy.
 */
package com.melravia.cunsheng.ui.register

import android.annotation.SuppressLint
import android.os.Bundle
import android.widget.TextView

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import cn.jpush.android.api.JPushInterface

import com.melravia.cunsheng.R
import com.melravia.cunsheng.base.BaseActivity
import com.melravia.cunsheng.di.BindingHost
import com.melravia.cunsheng.databinding.ActivityRegisterBinding
import com.melravia.cunsheng.util.ActivityStack
import com.melravia.cunsheng.util.BusEvent
import com.melravia.cunsheng.util.CountdownListener
import com.melravia.cunsheng.util.CountdownTimer
import com.melravia.cunsheng.util.EventBus
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.uber.autodispose.AutoDispose

import javax.inject.Inject

import timber.log.Timber

class RegisterActivity : BaseActivity(), BindingHost {

    @Inject
    lateinit var factory: ViewModelProvider.Factory
    private var binding: ActivityRegisterBinding? = null
    private lateinit var vm: RegisterViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // factory is lateinit, so it must be injected before this line runs or the access throws
        // UninitializedPropertyAccessException.
        vm = ViewModelProviders.of(this, factory).get(RegisterViewModel::class.java)
        // The view model is handed to the binding so the layout can read and write its fields,
        // such as registerCode.
        binding = bind(R.layout.activity_register) {
            it.vm = vm
        }
        // initViews runs before bindEvents so the timer listener is set before any event can start
        // the timer.
        initViews()
        bindEvents()
    }

    override fun onDestroy() {
        // Cancelling before super stops ticks from reaching views of a destroyed Activity.
        mDownTimer.cancel()
        super.onDestroy()
    }


    //初始化view
    private fun initViews() {
        //初始化倒计时控件
        mDownTimer.setListener(object : CountdownListener {
            override fun onCountdownTimerTick(millisUntilFinished: Long) {
                // Integer division drops the fraction: 59,500 ms left shows "59s".
                vm.registerCode.set("${millisUntilFinished / 1000}" + "s")
                val view = findViewById<TextView>(R.id.tv_get_code)
                view.isEnabled = false
            }

            override fun onCountdownTimerFinish() {
                vm.registerCode.set("重新获取")
                val view = findViewById<TextView>(R.id.tv_get_code)
                view.isEnabled = true
            }

        })
    }

    /**
     * A field initializer runs at construction, so the timer exists before onCreate calls
     * initViews.
     */
    private var mDownTimer = CountdownTimer()

    @SuppressLint("CheckResult")
    private fun bindEvents() {
        // The subscription is disposed automatically at ON_DESTROY, so no command reaches a
        // destroyed Activity.
        vm.events.`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY))).subscribe({
            it ?: return@subscribe
            when (it) {
                "EVENT_LOADING_SHOW" -> showLoading("请稍后")
                "EVENT_LOADING_DISMISS" -> dismissLoading()
                "NAVIGATION_TO_MAIN" -> {
                    // After a successful login, this uploads the push registration id, posts bus
                    // event 101, then closes through ActivityStack.
                    vm.registrationId(JPushInterface.getRegistrationID(this))
                    EventBus.get().send(BusEvent(101))
                    ActivityStack.finishActivity(this)
                    ActivityStack.finishCurrentActivity()
                }

                "EVENT_GET_VERIFY_BY_REGISTER" -> mDownTimer.start(60000)

                else -> {
                }
            }
        }, {

            // An error ends this subscription, so later commands are not handled.
            Timber.e(it)
        })
    }
}

/*
 * Runs the password-reset screen. It binds ForgetPassViewModel, toggles password visibility and
 * reacts to the view model's event strings. A 60-second countdown starts once a code is sent; its
 * listener writes the remaining seconds into vm.bindCode and disables tv_get_code until it
 * finishes. The timer is cancelled in onDestroy, and the event subscription is disposed at
 * ON_DESTROY.
 */
package com.melravia.cunsheng.ui.forgetpass

import android.os.Bundle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.melravia.cunsheng.databinding.ForgetPassBinding
import com.melravia.cunsheng.di.BindingHost
import com.melravia.cunsheng.util.ActivityStack as AppStack
import com.melravia.cunsheng.util.BusEvent
import com.melravia.cunsheng.util.CountdownListener
import com.melravia.cunsheng.util.CountdownTimer
import com.melravia.cunsheng.util.EventBus
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.melravia.cunsheng.R
import com.melravia.cunsheng.base.BaseActivity

import com.uber.autodispose.AutoDispose

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_forget_pass.*

class ForgetPassActivity : BaseActivity(), BindingHost {
    private lateinit var binding: ForgetPassBinding
    private lateinit var vm: ForgetPassViewModel

    @Inject

    lateinit var factory: ViewModelProvider.Factory

    // One timer serves the whole activity; its listener is attached in initViews.
    private var mDownTimer = CountdownTimer()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        vm = ViewModelProviders.of(this, factory).get(ForgetPassViewModel::class.java)
        binding = bind(R.layout.activity_forget_pass) { it.viewModel = vm }
        initViews()
        bindEvents()
        allClick()
    }

    override fun onDestroy() {
        // Cancelling before super.onDestroy stops further ticks from touching the views after
        // destruction.
        mDownTimer.cancel()
        super.onDestroy()
    }

    private fun allClick(){
        iv_eye.setOnClickListener {
            // Flips the bound boolean; the layout decides how the password is shown.
            vm.showPassword.set(!vm.showPassword.get())
        }
    }

    private fun bindEvents(){
        // Timber::e logs any error from the event stream.
        vm.events.`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY))).subscribe({
            when (it) {
                "EVENT_GET_VERIFY_BY_REGISTER" -> {
                    // 60 * 1000L is 60000 ms, so the countdown lasts 60 seconds.
                    mDownTimer.start(60 * 1000L)
                }
                "EVENT_LOADING_SHOW" -> {
                    showLoading("请稍后")
                }
                "EVENT_LOADING_DISMISS" -> {
                    dismissLoading()
                }
                "NAVIGATION_TO_MAIN" -> {
                    // Clears the activity stack held by AppStack, finishes this screen, then posts
                    // BusEvent(101) for any subscriber on the bus.
                    AppStack.current.clear()

                    finish()
                    EventBus.bus.get().post(BusEvent(101))
                }
            }
        }, timber.log.Timber::e)
    }

    private fun initViews(){
        mDownTimer.listener = object : CountdownListener {
            override fun onCountdownTimerFinish() {
                // When the countdown ends, the label changes to re-request text and the button
                // works again.
                vm.bindCode.set("重新获取")
                tv_get_code.isEnabled = true //该TextView控件可操作
            }

            override fun onCountdownTimerTick(l: Long) {
                // If l is the remaining milliseconds, integer division floors it. Example: 59500
                // shows "59s".
                vm.bindCode.set("${ l / 1000 }s")
                tv_get_code.isEnabled = false //该TextView控件不可操作
            }
        }
    }
}

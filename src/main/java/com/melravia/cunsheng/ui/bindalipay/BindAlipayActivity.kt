/*
 * Runs the bind-Alipay form. A BindAlipayViewModel bound to the layout checks input and calls the
 * API, then reports progress as event strings. This activity turns those strings into a one-minute
 * SMS code countdown, a loading dialog, or a move to CashActivity. The countdown writes its
 * remaining seconds into the view model's getCode field and toggles the get-code view.
 */
package com.melravia.cunsheng.ui.bindalipay

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.melravia.cunsheng.databinding.BindAlipayBinding
import com.melravia.cunsheng.di.BindingHost
import com.melravia.cunsheng.util.CountdownListener
import com.melravia.cunsheng.util.CountdownTimer
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.melravia.cunsheng.R
import com.melravia.cunsheng.base.BaseActivity
import com.melravia.cunsheng.ui.earnings.cash.CashActivity
import com.uber.autodispose.AutoDispose
import javax.inject.Inject

class BindAlipayActivity : BaseActivity(), BindingHost {

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    private lateinit var vm: BindAlipayViewModel

    private lateinit var binding: BindAlipayBinding

    /** 验证码倒计时 */
    private var mDownTimer = CountdownTimer()

    /**
     * Stays empty unless the launching intent carries a "money" extra.
     */
    private var money = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        vm = ViewModelProviders.of(this, factory).get(BindAlipayViewModel::class.java)
        binding = bind(R.layout.activity_bind_alipay) {
            it.viewModel = vm
        }
        initViews()
        bindEvents()
    }

    override fun onDestroy() {
        // The timer is cancelled when the screen is destroyed, because its listener touches this
        // activity's views and view model.
        mDownTimer.cancel()
        super.onDestroy()
    }

    private fun initViews(){
        // The launching intent must carry extras, or the !! throws.
        if (intent.extras!!.containsKey("money")) {
            money = intent.extras!!.getString("money")!!
        }

        //验证码倒计时回调
        mDownTimer.setListener(object : CountdownListener {
            override fun onCountdownTimerTick(millisUntilFinished: Long) {
                // Integer division drops the fraction, so 42,700 ms left shows as "42s".
                vm.getCode.set("${millisUntilFinished / 1000}s")
                // The view stays disabled until the finish callback turns it back on, so no new
                // code can be asked for mid-countdown.
                findViewById<TextView>(R.id.tv_get_code).isEnabled = false
            }

            override fun onCountdownTimerFinish() {
                vm.getCode.set("重新获取")
                findViewById<TextView>(R.id.tv_get_code).isEnabled = true
            }
        })
    }

    private fun bindEvents(){
        vm.events
            .`as`(AutoDispose.autoDisposable(
                AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
            .subscribe {
                when (it) {
                    "EVENT_GET_VERIFY_BY_BIND_ALI" -> {
                        // 1000L * 60 gives 60,000 ms, one minute of countdown.
                        mDownTimer.start(1000L * 60)
                    }
                    "EVENT_LOADING_SHOW" -> {
                        showLoading("请稍后")
                    }
                    "EVENT_LOADING_DISMISS" -> {
                        dismissLoading()
                    }
                    "NAVIGATION_TO_WITHDRAW" -> {
                        startActivity(Intent(this, CashActivity::class.java))
                        // finish removes the form, so going back from the withdrawal screen does
                        // not return to it.
                        finish()
                    }
                }
            }
    }
}

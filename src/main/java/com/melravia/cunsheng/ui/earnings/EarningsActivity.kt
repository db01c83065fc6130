/*
 * Shows the earnings screen and turns the view model's navigation strings into screen launches.
 * onCreate builds the view model from the injected factory, binds the layout to it, registers a
 * bus callback and subscribes to the view model's event stream, in that order. Earnings load on
 * every onResume and again whenever the bus delivers a reload event. The bus callback is removed
 * in onDestroy, and the event subscription ends at ON_DESTROY.
 */
package com.melravia.cunsheng.ui.earnings

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.melravia.cunsheng.databinding.DataBinding
import com.melravia.cunsheng.util.BusEvent
import com.melravia.cunsheng.util.EventBus
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.melravia.cunsheng.di.BindingHost
import com.melravia.cunsheng.R
import com.melravia.cunsheng.base.BaseActivity
import com.melravia.cunsheng.ui.earnings.card_pay.CardPayActivity
import com.melravia.cunsheng.ui.earnings.cash.CashActivity
import com.melravia.cunsheng.ui.earnings.detail.EarningsDetailActivity
import com.melravia.cunsheng.ui.h5.H5Activity
import com.uber.autodispose.AutoDispose
import org.jetbrains.anko.internals.AnkoInternals

class EarningsActivity : BaseActivity(), BindingHost {

    /**
     * Must be assigned before onCreate runs; reading it while unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var factory: ViewModelProvider.Factory
    private lateinit var binding: DataBinding
    private lateinit var vm: EarningsViewModel

    /**
     * Kept in a field so the same instance is passed to both register and unregister.
     */
    private val refreshCallback: EventBus.EventCallback =
            object : EventBus.EventCallback {
                override fun callback(event: BusEvent) {
                    // Event type 105 asks for the earnings to be reloaded
                    if (event.type == 105) vm.getEarningsData()
                }
            }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model has to exist before the binding lambda and bindEvents read vm.
        vm = ViewModelProviders.of(this, factory)[EarningsViewModel::class.java]
        binding = bind(R.layout.activity_earnings) { it.vm = vm }
        initViews()
        bindEvents()
    }

    private fun initViews() {
        EventBus.getInstance().register(refreshCallback)
    }

    private fun bindEvents() {
        // Each string from the view model picks a target screen, and strings not matched below are
        // ignored; the subscription is tied to ON_DESTROY, so no launches happen after the
        // activity is destroyed.
        vm.events
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
            .subscribe {
                when (it) {
                    "NAVIGATION_TO_CASH" ->
                        AnkoInternals.createIntent(this, CashActivity::class.java, emptyArray<Pair<String, Any?>>())
                            .apply { flags = 0 }
                            .also { startActivity(it) }

                    "NAVIGATION_TO_CARD_PAY" ->
                        AnkoInternals.createIntent(this, CardPayActivity::class.java, emptyArray<Pair<String, Any?>>())
                            .apply { flags = 0 }
                            .also { startActivity(it) }

                    "NAVIGATION_TO_DETAIL" -> {
                        val extras = Intent().apply {
                            // Passes the displayed texts, not numbers: before any load these are
                            // "0元" for the balance and "0" for points.
                            putExtra("useBalance", vm.ktxNum.get())
                            putExtra("useJiFen", vm.ksyNum.get())
                        }.extras
                        // Without extras the intent is built with no parameters
                        val intent = if (extras != null) {
                            Intent(this, EarningsDetailActivity::class.java).apply { putExtras(extras) }
                        } else {
                            AnkoInternals.createIntent(this, EarningsDetailActivity::class.java, emptyArray<Pair<String, Any?>>())
                        }
                        intent.flags = 0
                        startActivity(intent)
                    }

                    "NAVIGATION_TO_JIFEN" ->{
                        val extras = Intent().apply {
                            putExtra("page_type", 2)
                            putExtra("page_name", "积分兑换")
                            // The page URL carries the stored access token appended as the token
                            // query parameter.
                            putExtra("page_url", "https://h5.rewards.example/#/memberredemption?token=" + vm.accessToken.get())
                        }.extras
                        val intent = if (extras != null) {
                            Intent(this, H5Activity::class.java).apply { putExtras(extras) }
                        } else {
                            AnkoInternals.createIntent(this, H5Activity::class.java, emptyArray<Pair<String, Any?>>())
                        }
                        intent.flags = 0
                        startActivity(intent)
                    }
                }
            }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in initViews, so the bus stops calling into this destroyed
        // activity.
        EventBus.getInstance().unregister(refreshCallback)
    }

    override fun onResume() {
        super.onResume()
        // Runs on the first start and on every return to the foreground, so the figures refresh
        // after coming back from the cash, card pay or detail screens.
        vm.getEarningsData()
    }
}

/*
 * Lets the user redeem a gift card by entering a card number and a cipher, and shows a
 * specification text fetched when the screen opens. onCreate builds CardPayViewModel from the
 * injected factory, starts the specification request, then subscribes to the view model's string
 * events. payGift hands non-empty input to exchangeGift, and the event that comes back decides
 * between a toast alone and a toast followed by finish. The toast text is read from vm.toast when
 * the event arrives, so the view model must set it before emitting.
 */
package com.melravia.cunsheng.ui.earnings.card_pay

import android.os.Bundle
import android.view.View

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.melravia.cunsheng.di.BindingHost
import com.melravia.cunsheng.util.ToastUtils
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.melravia.cunsheng.R
import com.melravia.cunsheng.base.BaseActivity
import com.uber.autodispose.AutoDispose

import kotlinx.android.synthetic.main.activity_card_pay.*

class CardPayActivity : BaseActivity(), BindingHost {
    // Must be assigned before onCreate reaches the ViewModelProviders call, otherwise the lateinit
    // read throws.
    lateinit var factory: ViewModelProvider.Factory
    lateinit var vm: CardPayViewModel

    private fun bindEvents() {
        // The subscription is disposed at ON_DESTROY, and events emitted before this subscribe are
        // not replayed.
        vm.events.`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY))).subscribe({ event ->
            when (event) {
                "EVENT_ERROR" -> {
                    ToastUtils.show(vm.toast)
                }
                "EVENT_FINISH" -> {
                    ToastUtils.show(vm.toast)
                    finish()
                }
            }
        }, {
            timber.log.Timber.e(it)
        })
        // LiveData hands over its latest value on observe, so a specification that arrived before
        // this line is still shown.
        vm.specification.observe(this, Observer {
            tv_specification.text = it.infos
        })
    }

    fun goService(view: View) {
        goToService()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_card_pay)
        vm = ViewModelProviders.of(this, factory).get(CardPayViewModel::class.java)
        vm.specification()
        bindEvents()
    }

    fun payGift(view: View) {
        // Both fields must have at least one character; whitespace-only input passes this check.
        if (et_cipher.text.isNotEmpty() && et_card.text.isNotEmpty()) {
            vm.exchangeGift(et_card.text.toString(), et_cipher.text.toString())
        } else {
            ToastUtils.show("信息不完整！")
        }
    }
}

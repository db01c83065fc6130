/*
 * Shows the about screen: onCreate gets an AboutViewModel from the injected factory, binds it to
 * the layout, asks it to load the about data, then listens to its events. The only event handled
 * opens H5Activity with a page type of 0 and the privacy and user agreement title as extras.
 */
package com.melravia.cunsheng.ui.about

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.melravia.cunsheng.databinding.ViewBinding
import com.melravia.cunsheng.di.BindingHost
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.melravia.cunsheng.R
import com.melravia.cunsheng.base.BaseActivity
import com.melravia.cunsheng.ui.h5.H5Activity
import com.uber.autodispose.AutoDispose
import org.jetbrains.anko.internals.AnkoInternals
import javax.inject.Inject

class AboutActivity : BaseActivity(), BindingHost {

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    private lateinit var vm: AboutViewModel

    private lateinit var binding: ViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // factory is lateinit, so it must already be injected when this line runs, or the access
        // throws.
        vm = ViewModelProviders.of(this, factory).get(AboutViewModel::class.java)
        binding = bind(R.layout.activity_about) {
            it.viewModel = vm
        }
        initViews()
        bindEvents()
    }

    private fun initViews() {
        vm.getData()
    }

    /**
     * The subscription is disposed at ON_DESTROY, so later events don't reach this activity; any
     * string other than "NAVIGATION_TO_PROTOCOL" is ignored.
     */
    private fun bindEvents() {
        vm.events
            .`as`(AutoDispose.autoDisposable(
                AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
            .subscribe {
                when (it) {
                    "NAVIGATION_TO_PROTOCOL" -> {
                        val intent = Intent()
                        intent.putExtra("page_type", 0)
                        intent.putExtra("page_name", "隐私和用户协议")
                        val activity: Activity = this
                        val extras = intent.extras
                        val params = arrayOf<Pair<String, Any?>>()
                        // 有附加参数时直接带上，否则按参数列表创建
                        val target = if (extras != null) {
                            Intent(this, H5Activity::class.java).putExtras(extras)
                        } else {
                            AnkoInternals.createIntent(activity, H5Activity::class.java, params)
                        }
                        // Clears every flag on the target intent before it is started.
                        target.flags = 0
                        activity.startActivity(target)
                    }
                }
            }
    }
}

/*
 * Shows the coupon rules text from MeiTuanViewModel and turns its string events into navigation.
 * onCreate gets the view model from the injected factory, binds the layout to it, renders vm.text
 * as HTML, then subscribes to vm.events. Each open event starts H5Activity with a page type, a
 * title and the URL that the view model stored in openUrl just before emitting.
 * NAVIGATION_TO_LOGIN starts LoginForActivity.
 */
package com.melravia.cunsheng.ui.meituan

import android.content.Intent
import android.os.Bundle
import android.text.Html
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.melravia.cunsheng.R
import com.melravia.cunsheng.base.BaseActivity
import com.melravia.cunsheng.ui.h5.H5Activity
import com.melravia.cunsheng.ui.loginfor.LoginForActivity
import com.melravia.cunsheng.databinding.LayoutBinding2
import com.melravia.cunsheng.di.BindingHost
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.uber.autodispose.AutoDispose
import javax.inject.Inject
import org.jetbrains.anko.internals.AnkoInternals
import kotlinx.android.synthetic.main.activity_mei_tuan.*

class MeiTuanActivity : BaseActivity(), BindingHost {
    private lateinit var binding: LayoutBinding2
    private lateinit var vm: MeiTuanViewModel

    // Must be injected before onCreate runs, since the view model is created from it there.
    @Inject
    lateinit var factory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        vm =
            ViewModelProviders.of(this, factory).get(MeiTuanViewModel::class.java)
        // vm is handed to the generated binding inside the callback, so the layout's expressions
        // can use it.
        binding = bind(R.layout.activity_mei_tuan){
            it.setViewModel(vm)
        }
        initViews()
        // events is a PublishSubject, which keeps nothing, so events emitted before this
        // subscription are never delivered here.
        bindEvents()
    }

    private fun initViews() {
        // vm.text holds font and br tags, so it is parsed rather than set as plain text to keep
        // its colours and line breaks.
        tv_text.text = Html.fromHtml(vm.text)
    }

    private fun bindEvents() {
        // Disposed at ON_DESTROY, so no navigation starts from a destroyed activity; strings
        // matching none of the three constants are ignored.
        vm.events
            .`as`(AutoDispose.autoDisposable<String>(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
            .subscribe { event: String? ->
                when (event) {
                    MeiTuanViewModel.EVENT_OPEN_ELM -> {
                        val pageIntent = Intent()
                        pageIntent.putExtra("page_type", 2)
                        pageIntent.putExtra("page_name", "外卖")
                        // Read when the event arrives; the view model sets openUrl right before
                        // emitting this event, so it holds that response's URL.
                        pageIntent.putExtra("page_url", vm.openUrl.get())
                        val extras = pageIntent.extras
                        val intent = if (extras != null) {
                            Intent(this, H5Activity::class.java).apply { putExtras(extras) }
                        } else {
                            AnkoInternals.createIntent(this, H5Activity::class.java, emptyArray())
                        }
                        intent.flags = 0
                        startActivity(intent)
                    }
                    MeiTuanViewModel.EVENT_OPEN_FRESH -> {
                        val pageIntent = Intent()
                        pageIntent.putExtra("page_type", 2)
                        pageIntent.putExtra("page_name", "生鲜")
                        pageIntent.putExtra("page_url", vm.openUrl.get())
                        val extras = pageIntent.extras
                        val intent = if (extras != null) {
                            Intent(this, H5Activity::class.java).apply { putExtras(extras) }
                        } else {
                            AnkoInternals.createIntent(this, H5Activity::class.java, emptyArray())
                        }
                        intent.flags = 0
                        startActivity(intent)
                    }
                    MeiTuanViewModel.NAVIGATION_TO_LOGIN -> {
                        val intent = AnkoInternals.createIntent(this, LoginForActivity::class.java, emptyArray())
                        intent.flags = 0
                        startActivity(intent)
                    }
                }
            }
    }
}

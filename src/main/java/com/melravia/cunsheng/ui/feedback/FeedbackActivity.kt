/*
 * Runs the feedback form screen. onCreate gets FeedbackViewModel from the injected factory, binds
 * the layout to it, then wires the text-length limiter, the keyboard-dismiss tap and the
 * subscription to the view model's event strings, in that order. The text watcher keeps input at
 * no more than 300 characters and copies the current length into vm.textLength for display. A
 * loading dialog follows the "EVENT_LOADING_SHOW" and "EVENT_LOADING_DISMISS" strings, and the
 * subscription is disposed at ON_DESTROY.
 */
package com.melravia.cunsheng.ui.feedback

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.melravia.cunsheng.databinding.FeedbackBinding
import com.melravia.cunsheng.di.BindingHost
import com.melravia.cunsheng.util.ActivityNavigator
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.melravia.cunsheng.R
import com.melravia.cunsheng.base.BaseActivity

import com.uber.autodispose.AutoDispose

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_feedback.*

class FeedbackActivity : BaseActivity(), BindingHost {
    private lateinit var binding: FeedbackBinding
    private lateinit var vm: FeedbackViewModel

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // factory must already be injected here, or reading the lateinit property throws.
        vm = ViewModelProviders.of(this, factory).get(FeedbackViewModel::class.java)
        // Setting viewModel on the binding lets layout expressions read and write the view model's
        // observable fields.
        binding = bind(R.layout.activity_feedback) { it.viewModel = vm }

        // These calls use vm, so they must come after it is assigned above.
        initViews()
        bindEvents()
        allClicks()
    }

    private fun initViews(){
        et_feedback.addTextChangedListener(
                object: TextWatcher {
                    override fun afterTextChanged(s: Editable) {
                        // Example: with 300 characters and the cursor after a newly typed 301st,
                        // the delete removes the range (cursor-1, cursor), which brings the length
                        // back to 300.
                        if (s.length > 300) {
                            // 文本框可输入的字数达到上限时的逻辑
                            s.delete(
                                    et_feedback.selectionStart - 1,
                                    et_feedback.selectionEnd
                            ) // 删除最后输入的那个字符
                            // textLength is an ObservableField<String>, so the count is stored as
                            // text for the bound counter.
                            vm.textLength.set(s.length.toString()+"")
                            // Puts the cursor back at its current position after the deletion.
                            et_feedback.setSelection(et_feedback.selectionStart)
                        } else {
                            vm.textLength.set(s.length.toString()+"")
                        }
                    }

                    override fun beforeTextChanged(
                            s: CharSequence?,
                            start: Int,
                            count: Int,
                            after: Int
                    ) {
                    }

                    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    }
                }
        )
    }

    private fun allClicks(){
        // Tapping the input container hides the soft keyboard opened for et_feedback.
        cl_feedback_input.setOnClickListener {
            ActivityNavigator.hideKeyboard(et_feedback)
        }
    }

    private fun bindEvents(){
        // Events are plain strings, and any string not matched below is ignored.
        vm.events.`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY))).subscribe {
            when (it) {
                "EVENT_LOADING_SHOW" -> showLoading("正在提交")
                "EVENT_LOADING_DISMISS" -> dismissLoading()
            }
        }
    }
}

/*
 * Base fragment giving subclasses a data-binding inflate helper and a CompositeDisposable that is
 * cleared when the fragment is destroyed.
 */
package com.melravia.cunsheng.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import io.reactivex.disposables.CompositeDisposable

open class BaseFragment : Fragment() {
    val disposables = CompositeDisposable()

    fun <T : ViewDataBinding> bind(inflater: LayoutInflater,
                                   @LayoutRes layoutId: Int,
                                   container: ViewGroup?,
                                   initializer: ((T) -> Unit)? = null): T {
        // Passes false for attaching, so the binding root can be returned from onCreateView and
        // the framework adds it to the container.
        val b: T = DataBindingUtil.inflate(inflater, layoutId, container, false)
        initializer?.invoke(b)
        return b
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared in onDestroy rather than onDestroyView, so subscriptions outlive a recreated
        // view until the fragment itself ends.
        disposables.clear()
    }
}

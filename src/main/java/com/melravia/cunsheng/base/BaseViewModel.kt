/*
 * Base ViewModel offering string lookup without a view context and clearing its Rx subscriptions
 * when the ViewModel is cleared.
 */
package com.melravia.cunsheng.base

import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import com.melravia.cunsheng.App
import io.reactivex.disposables.CompositeDisposable

open class BaseViewModel : ViewModel() {
    val disposables = CompositeDisposable()

    fun getString(@StringRes resId: Int): String {
        // Reads through the application context, so the ViewModel keeps no reference to an
        // activity.
        return App.instance.applicationContext.getString(resId)
    }

    override fun onCleared() {
        super.onCleared()
        // Runs when the owning scope finishes, disposing of every subscription the subclass added.
        disposables.clear()
    }
}

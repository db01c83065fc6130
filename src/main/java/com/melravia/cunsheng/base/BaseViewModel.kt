package com.melravia.cunsheng.base

import androidx.annotation.StringRes
import b.o.A
import com.melravia.cunsheng.App
import g.a.b.b_2

open class BaseViewModel : A() {
    val disposables = b_2()

    fun getString(@StringRes resId: Int): String {
        // Uses the application context, so the view model holds no Activity reference.
        return App.instance.applicationContext.getString(resId)
    }

    override fun onCleared() {
        super.onCleared()
        disposables.b()
    }
}

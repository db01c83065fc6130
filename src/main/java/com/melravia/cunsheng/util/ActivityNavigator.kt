package com.melravia.cunsheng.util

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

/** Soft keyboard and leaving a screen after it handed over to the next one. */
object ActivityNavigator {
    fun hideSoftInput(activity: Activity) {
        val view = activity.currentFocus ?: activity.window.decorView
        hideKeyboard(view)
    }

    fun hideKeyboard(activity: Activity) = hideSoftInput(activity)

    fun hideKeyboard(view: View) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun showSoftInput(et: EditText) {
        et.requestFocus()
        val imm = et.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(et, InputMethodManager.SHOW_IMPLICIT)
    }

    fun showKeyboard(et: EditText) = showSoftInput(et)

    /** Closes the screen once the next one is started, so it does not stay underneath. */
    fun finish(activity: Activity) {
        hideSoftInput(activity)
        activity.finish()
    }

    fun afterNavigate(activity: Activity) = finish(activity)
}

package com.melravia.cunsheng.util

import android.view.View

/** A click listener that drops a second click arriving within the [ClickHelper] interval. */
abstract class SafeClickListener : View.OnClickListener {
    abstract fun onNoDoubleClick(view: View?)

    override fun onClick(v: View?) {
        if (!ClickHelper.isFastClick()) {
            onNoDoubleClick(v)
        }
    }
}

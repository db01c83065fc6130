/*
 * Makes the window draw its own transparent status bar while the layout extends under it.
 */
package com.melravia.cunsheng.ext

import android.graphics.Color
import android.view.View
import android.view.Window
import android.view.WindowManager

/**
 * Lets the content draw under a transparent status bar (API 23+).
 */
fun Window.setStatusBarTransparent() {
    clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
    addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    // OR keeps visibility flags already set, and LAYOUT_FULLSCREEN places content beneath the
    // status bar.
    decorView.systemUiVisibility = decorView.systemUiVisibility or
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    statusBarColor = Color.TRANSPARENT
}

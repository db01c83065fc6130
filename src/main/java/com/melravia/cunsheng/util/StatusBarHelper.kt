package com.melravia.cunsheng.util

import android.app.Activity
import android.view.View

/**
 * Status bar icon colour: dark icons for light pages, light icons for dark pages.
 */
object StatusBarHelper {
    fun setDarkMode(activity: Activity) {
        val decor = activity.window.decorView
        decor.systemUiVisibility = decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

    fun setLightMode(activity: Activity) {
        val decor = activity.window.decorView
        decor.systemUiVisibility = decor.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    }
}

package com.melravia.cunsheng.util

import android.content.Context

/** dp to px and the screen size; the callers' other spellings are aliases of [dp2px]. */
object DensityHelper {
    @JvmStatic
    fun dp2px(context: Context, dp: Int): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()

    fun dpToPx(context: Context, dp: Int) = dp2px(context, dp)
    fun dip2px(context: Context, dp: Int) = dp2px(context, dp)
    fun dp(context: Context, dp: Int) = dp2px(context, dp)
    fun toPx(context: Context, dp: Int) = dp2px(context, dp)

    /** The `DensityHelper.converter.toPx(...)` form. */
    val converter: DensityHelper get() = this

    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels
}

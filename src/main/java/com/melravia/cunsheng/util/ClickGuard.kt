package com.melravia.cunsheng.util

/** The property form of [ClickHelper.isFastClick]: `ClickGuard.isFastClick`, `ClickGuard.guard()`. */
object ClickGuard {
    val isFastClick: Boolean get() = ClickHelper.isFastClick()

    fun guard() = ClickHelper.isFastClick()
}

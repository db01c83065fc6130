package com.melravia.cunsheng.util

import android.os.SystemClock

/**
 * Double-click guard: [isFastClick] is true when a click follows the previous accepted one within
 * [MIN_INTERVAL] ms, and the caller then ignores it. The other names are the same check.
 */
object ClickHelper {
    private const val MIN_INTERVAL = 500L
    private var lastClickTime = 0L

    @JvmStatic
    fun isFastClick(): Boolean {
        val now = SystemClock.elapsedRealtime()
        // A clock that went back (a restarted clock) never makes a click fast.
        if (lastClickTime != 0L && now - lastClickTime in 0 until MIN_INTERVAL) {
            return true
        }
        lastClickTime = now
        return false
    }

    fun isBlocked() = isFastClick()

    /** Callers act on `!isAllowed()`, so this is the same check as [isFastClick]. */
    fun isAllowed() = isFastClick()

    /** The nested forms `ClickHelper.ClickGuard.isFastClick()` and `ClickHelper.guard.isFastClick()`. */
    val ClickGuard: ClickHelper get() = this
    val guard: ClickHelper get() = this
}

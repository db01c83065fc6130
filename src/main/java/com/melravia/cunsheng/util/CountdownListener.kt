/*
 * Callbacks of CountdownTimer: each tick with milliseconds left, then finish.
 */
package com.melravia.cunsheng.util

interface CountdownListener {
    fun onCountdownTimerTick(millisUntilFinished: Long)

    fun onCountdownTimerFinish()
}

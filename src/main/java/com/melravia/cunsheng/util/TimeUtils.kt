package com.melravia.cunsheng.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The clock and the two date forms of the earnings screen (DateUtil is the same class). */
object TimeUtils {
    val nowInMs: Long get() = System.currentTimeMillis()

    /** yyyy-MM, the month a ledger query asks for. */
    fun formatDate(millis: Long): String = SimpleDateFormat("yyyy-MM", Locale.CHINA).format(Date(millis))

    /** yyyy年MM月, the month shown to the user. */
    fun formatShowDate(millis: Long): String = SimpleDateFormat("yyyy年MM月", Locale.CHINA).format(Date(millis))
}

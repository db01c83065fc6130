/*
 * Immutable record with Double amounts, an orderNumbers string, and start and end times as Longs.
 */
package com.melravia.cunsheng.data.model

data class SubmitOrder(
    val actualTotal: Double,
    val orderNumbers: String,
    val giftCard: Double,
    val startTime: Long,
    val endTime: Long
)

package com.melravia.cunsheng.data.model

import java.math.BigDecimal

/**
 * 邀请信息
 */
data class InviteData(
    val count: Int,
    val firstOrderReward: String,
    val registerReward: String,
    val totalAmount: BigDecimal,
    val totalPoints: Int,
    val url: String
)

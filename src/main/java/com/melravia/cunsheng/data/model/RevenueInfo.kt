package com.melravia.cunsheng.data.model

import java.math.BigDecimal

/**
 * 收益信息
 */
data class RevenueInfo(
    val cumulativeRevenue: BigDecimal,

    /**
     * 累计提现
     */
    val drawMoney: BigDecimal,

    /**
     * 有效收益
     */
    val effectiveIncome: BigDecimal,

    /**
     * 预估收益
     */
    val estimatedEarnings: BigDecimal
)

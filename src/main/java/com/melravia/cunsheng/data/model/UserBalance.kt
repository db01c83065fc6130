/*
 * Holds exact BigDecimal balance and integral amounts alongside a RevenueInfo.
 */
package com.melravia.cunsheng.data.model

import java.math.BigDecimal

data class UserBalance(
    val balance: BigDecimal,
    val integral: BigDecimal,
    val revenue: RevenueInfo
)

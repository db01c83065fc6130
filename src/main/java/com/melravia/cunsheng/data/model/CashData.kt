/*
 * Holds cash figures as BigDecimal for exact amounts, plus Alipay and WeChat account names,
 * statuses and charges.
 */
package com.melravia.cunsheng.data.model

import java.math.BigDecimal

data class CashData (
    val wechatStatus: Int,
    val withdrawable: BigDecimal,
    val beUsable: BigDecimal,
    val alipayName: String,
    val wechatName: String,
    val alipayStatus :Int,
    val openid: String,
    val charges: String
)

package com.melravia.cunsheng.data.model

import java.math.BigDecimal

/**
 * Cash amounts use BigDecimal for exact decimals, quota and points are whole Int counts, and only
 * the gift card amount is a Double.
 */
data class EarningsData(
    val withdrawable:BigDecimal,//可提现金额
    val beUsable:Int,//可用广意额度
    val unsettlementBsIead:BigDecimal, //待结算广意额
    val unsettlementIntegral:Int,  //待结算积分
    val addUpBsIead:BigDecimal,    //累计广意额
    val addUpIntegral:Int,   //累计积分
    val withdrawn:BigDecimal, //已提现
    val redeemed:Int,  //已兑换
    val giftCardAccount:Double //礼品卡额度
)

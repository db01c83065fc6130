/*
 * Holds one fuel grade's prices and difference rates as BigDecimal, keeping decimal values exact.
 */
package com.melravia.cunsheng.data.model

import java.io.Serializable
import java.math.BigDecimal

/**
 * Serializable, so instances can pass through Java serialization.
 */
data class OilPriceBean(
    val oilNo: Int,//	油号
    val oilName: String,//	油品名称
    val priceGun: BigDecimal,//	油枪零售价
    val priceOfficial: BigDecimal,//	官价
    val priceYfq: BigDecimal,//	平台零售价
    val gunPriceDifference: BigDecimal,//	汽枪差价率
    val officialPriceDifference: BigDecimal,//	官枪差价率
) : Serializable

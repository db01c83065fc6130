/*
 * Holds one fuel grade's prices with its gun numbers and a mutable selection flag.
 */
package com.melravia.cunsheng.data.model

import java.io.Serializable
import java.math.BigDecimal

data class OilPriceList(
    val gunNos: List<GunNos>,
    val oilName: String,
    val oilNo: Int,//	油号
    val priceGun: BigDecimal,//	油枪零售价
    val priceOfficial: BigDecimal,//	官价
    val priceYfq: BigDecimal,//	平台零售价
    val gunPriceDifference: BigDecimal,//	汽枪差价率
    var isSelect: Boolean
) : Serializable {
    var select: Boolean
        get() = isSelect
        /**
         * The setter is renamed because isSelect already generates a JVM setter named setSelect,
         * which would clash.
         */
        @JvmName("setSelectAlias") set(value) { isSelect = value }
}

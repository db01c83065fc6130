/*
 * Holds one purchasable price option with old and current price, discount rate, state, coupon
 * data, and a selection flag readable under two names.
 */
package com.melravia.cunsheng.data.model

import java.math.BigDecimal

/**
 * Because isSelect sits in the constructor, toggling it changes equals and hashCode.
 */
data class RechargeVipPriceInfo(
    /**
     * 充值套餐id
     */
    val productId: String,

    /**
     * 充值套餐名称
     */
    val name: String,

    /**
     * 原价
     */
    val oldPrice: BigDecimal,

    /**
     * 现价
     */
    val nowPrice: BigDecimal,

    /**
     * 折扣率
     */
    val discountRate: BigDecimal,

    /**
     * 是否选中
     */
    var isSelect: Boolean,

    /**
     * 套餐状态
     */
    val state: Int,

    /**
     * 优惠券id
     */
    val couponId: String,

    /**
     * 优惠券类型
     */
    val couponType: Boolean,
    val bsCoupon: BsCoupon
) {
    var select: Boolean
        get() = isSelect
        /**
         * Renamed because isSelect already yields a JVM setSelect.
         */
        @JvmName("setSelectAlias") set(value) { isSelect = value }
}

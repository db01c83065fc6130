/*
 * Implements Serializable so coupons can go through Java serialization, which the coupon list in
 * CouponInfo relies on.
 */
package com.melravia.cunsheng.data.model

import java.io.Serializable

data class Coupon(
    val useEndTime: Long,
    val getEndTime: Long,
    val useStartTime: Long,
    val quota: Double,
    val bindType: Int,
    val link: String,
    val platformType: Int,
    val discount: Double,
    val getStartTime: Long,
    val hotValue: Int,
    val isBest: Int
):Serializable

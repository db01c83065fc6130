/*
 * Serializable wrapper for a coupon list; its Coupon elements are Serializable too.
 */
package com.melravia.cunsheng.data.model

import java.io.Serializable

data class CouponInfo(
    val couponList: List<Coupon>
) : Serializable

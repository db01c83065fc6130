/*
 * Immutable order record grouping amounts, times, status, an address and its item list.
 */
package com.melravia.cunsheng.data.model

/**
 * Amounts mix String, Int and Double; only payTime and payType may be null.
 */
data class OrderDetail(
    val brandId: Int,
    val supplierName: String,
    val actualTotal: String,
    val total: String,
    val totalNum: Int,
    val transfee: Int,
    val reduceAmount: Int,
    val discountMoney: String,
    val couponMoney: String,
    val createTime: String,
    val orderNumber: String,
    val payTime: String?,
    val cartAmount: Double,
    val payAmount: Double,
    val payType: Int?,
    val remarks: String,
    val status: Int,
    val userAddrDto: UserAddrDto,
    val orderItemDtos: List<OrderItemDtos>
)

/*
 * Holds one listed order's status and refund codes, supplier, OrderItemDtos and a String
 * actualTotal; only remindStatus is mutable, defaulting to 0.
 */
package com.melravia.cunsheng.data.model

data class ShopOrderList(
    val remarks: String,
    val status: Int,
    val refundSts: Int,
    val refundable: Boolean,
    val actualTotal: String,
    val orderId: Int,
    val orderNumber: String,
    var remindStatus: Int = 0,
    val orderItemDtos: List<OrderItemDtos>,
    val supplierName: String,
    val supplierId: Int,
    val goodsCount: Int
)

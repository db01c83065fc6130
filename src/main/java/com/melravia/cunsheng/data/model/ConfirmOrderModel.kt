/*
 * Order totals and cart orders; userAddr is nullable, so check it.
 */
package com.melravia.cunsheng.data.model

data class ConfirmOrderModel(
    val actualTotal: String,
    val total: Double,
    val totalCount: Int,
    val shopCartOrders: List<ShopCartOrders>,
    val userAddr: UserAddr?
)

/*
 * Holds one order's totals, brand and supplier identity, remarks and ShopCartItemDiscounts list,
 * with every property read-only.
 */
package com.melravia.cunsheng.data.model

data class ShopCartOrders(
    val actualTotal: Double,
    val brandId: Int,
    val brandName: String,
    val orderNumber: String,
    val remarks: String,
    val supplierId: Int,
    val supplierName: String,
    val total: Double,
    val totalCount: Double,
    val transfee: Double,
    val shopCartItemDiscounts: List<ShopCartItemDiscounts>
)

/*
 * Describes one cart line item, with its product, SKU, stock, price and supplier details. Only
 * prodCount and isSelect can change after construction, and isSelect starts as false.
 */
package com.melravia.cunsheng.data.model

/**
 * Data-class equals and hashCode include prodCount and isSelect, so changing either also changes
 * an item's hash. price and actualTotal are Double, while oriPrice, productTotalAmount and
 * shareReduce are Strings.
 */
data class ShopCartModel(
        val actualStocks: Int,
        val actualTotal: Double,
        val basketDate: String,
        val basketId: Int,
        val brandId: Int,
        val brandName: String,
        val discountId: Int,
        val discounts: List<Any>,
        val distributionCardNo: String,
        val oriPrice: String,
        val pic: String,
        val price: Double,
        var prodCount: Int,
        val prodId: String,
        var isSelect: Boolean = false,
        val prodName: String,
        val productTotalAmount: String,
        val shareReduce: String,
        val skuId: String,
        val skuName: String,
        val properties: String,
        val supplierId: Int,
        val supplierName: String)

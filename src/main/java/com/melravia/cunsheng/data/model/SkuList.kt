/*
 * Immutable record of one SKU: prices and pic as strings, stock counts and weight as Ints,
 * isDelete as an Int.
 */
package com.melravia.cunsheng.data.model

data class SkuList(
    val isDelete: Int,
    val oriPrice: String,
    val pic: String,
    val prodName: String,
    val properties: String,
    val skuId: String,
    val weight: Int,
    val price: String,
    val actualStocks: Int,
    val stocks: Int
)

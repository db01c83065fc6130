/*
 * Holds one product's details as an immutable value with generated equals, hashCode and copy.
 */
package com.melravia.cunsheng.data.model

/**
 * Prices and soldNum are kept as strings, so any arithmetic on them needs parsing first.
 */
data class GoodsDetails(
    val prodId: String,
    val prodName: String,
    val pic: String,
    val oriPrice: String,
    val content: String,
    val brandId: Int,
    val brandName: String,
    val price: String,
    val putawayTime: String,
    val soldNum: String,
    val status: Int,
    val supplyPrice: String,
    val actualStocks: Int,
    val imgList: List<String>,
    val skuList: List<SkuList>,
    val props: List<Props>,
    val verifies: List<Verifies>,
    val totalStocks: Int
)

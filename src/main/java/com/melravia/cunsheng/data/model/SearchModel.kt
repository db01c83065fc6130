/*
 * Product record whose price is text but oriPrice a Double; platformName defaults to "自营", soldNum
 * to 0.
 */
package com.melravia.cunsheng.data.model

data class SearchModel(
    val prodId: String,
    val prodName: String,
    val price: String,
    val oriPrice: Double,
    val pic: String,
    val brandName: String,
    val platformName: String = "自营",
    val brief: String,
    val soldNum: Int = 0
)

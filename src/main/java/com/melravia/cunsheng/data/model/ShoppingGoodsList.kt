/*
 * One product record, with soldNum set to 0 when omitted. Price is text, while oriPrice is a
 * Double.
 */
package com.melravia.cunsheng.data.model

data class ShoppingGoodsList(
    val prodId: String,
    val prodName: String,
    val oriPrice: Double,
    val price: String,
    val pic: String,
    val brief: String,
    val soldNum: Int = 0
)

/*
 * Product entry with text fields, two Double prices and a String product id.
 */
package com.melravia.cunsheng.data.model

data class ProdDtoList(
    val brief: String,
    val oriPrice: Double,
    val pic: String,
    val price: Double,
    val prodName: String,
    val prodId:String
)

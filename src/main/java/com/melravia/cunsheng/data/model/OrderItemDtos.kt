/*
 * One order line: product, image, quantity, price text and properties.
 */
package com.melravia.cunsheng.data.model

data class OrderItemDtos(
    val pic: String,
    val orderItemId: String,
    val prodName: String,
    val prodCount: Int,
    val price: String,
    val createTime: String,
    val properties: String
)

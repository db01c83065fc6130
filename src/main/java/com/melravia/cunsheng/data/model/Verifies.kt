/*
 * Holds one SKU variant: its integer options, price text, image and stock count.
 */
package com.melravia.cunsheng.data.model

data class Verifies(
    val options: List<Int>,
    val price: String,
    val skuId: String,
    val image: String,
    val stock:Int
)

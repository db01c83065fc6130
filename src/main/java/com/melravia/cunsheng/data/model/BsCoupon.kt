/*
 * Pairs an image URL with a name as one immutable value.
 */
package com.melravia.cunsheng.data.model

data class BsCoupon(
    val imgUrl:String,
    val name:String
)

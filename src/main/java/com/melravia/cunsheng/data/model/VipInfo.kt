/*
 * Holds a VIP card number and its creation time, both as strings.
 */
package com.melravia.cunsheng.data.model

data class VipInfo(
    val cardNum:String,
    val createTime:String
)

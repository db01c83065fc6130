/*
 * Carries an address with string ids; every field is non-null.
 */
package com.melravia.cunsheng.data.model

data class UserAddrDto(
    val addrId:String,
    val userId:String,
    val phone:String,
    val consignee:String,
    val region:String,
    val address:String,
)

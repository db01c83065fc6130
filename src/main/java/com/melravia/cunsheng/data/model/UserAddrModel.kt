/*
 * Stores an address tied to an order; addrId is an Int here, unlike UserAddrDto's String.
 */
package com.melravia.cunsheng.data.model

data class UserAddrModel(
    val addrOrderId: String,
    val addrId: Int,
    val userId: String,
    val phone: String,
    val consignee: String,
    val region: String,
    val address: String,
    val createTime: String,
)

/*
 * Holds one address with receiver, phone and region fields; only postCode may be null.
 */
package com.melravia.cunsheng.data.model

data class UserAddr(
    val address: String,
    val area: String,
    val city: String,
    val phone: String,
    val postCode: String?,
    val province: String,
    val receiver: String,
    val region: String,
    val remark: String,
    val status: Int
)

/*
 * Holds one payee name as an immutable value, compared by value as a data class.
 */
package com.melravia.cunsheng.data.model

data class AliPayInfo(
    val payeeName:String
)

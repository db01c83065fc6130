/*
 * Holds a list of name strings, an end time kept as text, and a Double total fee.
 */
package com.melravia.cunsheng.data.model

data class PayMethod(
    val spuNameList: List<String>,
    val endTime: String,
    val totalFee: Double
)

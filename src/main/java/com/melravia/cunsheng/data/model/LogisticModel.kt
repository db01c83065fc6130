/*
 * Holds one logistics record as three strings: two times and context.
 */
package com.melravia.cunsheng.data.model

data class LogisticModel(
    val time: String,
    val ftime: String,
    val context: String
)

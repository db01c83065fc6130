package com.melravia.cunsheng.data.model

/**
 * A fuel grade: code is sent back as oilNo, name is shown.
 */
data class OilNo(
    val code: String,
    val name: String
)

/*
 * Pairs an integer status with a URL string in one value.
 */
package com.melravia.cunsheng.data.model

data class PDDOrderUrl(
    val status: Int,
    val url: String
)

/*
 * Holds an integer status code alongside a URL string, both read-only.
 */
package com.melravia.cunsheng.data.model

data class TbOrderUrl(
    val status : Int,
    val url : String
)

/*
 * Immutable ad record with a picture URL, two link strings and a title.
 */
package com.melravia.cunsheng.data.model

data class AdInfo(
    val picUrl: String,
    val appurl: String,
    val url: String,
    val title: String
)

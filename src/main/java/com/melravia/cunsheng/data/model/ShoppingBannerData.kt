/*
 * Immutable banner record with fourteen non-null fields and no defaults, so every value must be
 * supplied when it is built.
 */
package com.melravia.cunsheng.data.model

data class ShoppingBannerData(
    val createBy: String,
    val createTime: String,
    val id: String,
    val imgUrl: String,
    val modifyBy: String,
    val remark: String,
    val sort: String,
    val status: Int,
    val theName: String,
    val title: String,
    val type: String,
    val updateTime: String,
    val url: String,
    val useType: Int
)

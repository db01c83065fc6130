package com.melravia.cunsheng.data.model

/**
 *@Description: TODO(唯品会获取商品链接)
 */
data class WPHOrderUrl(
    val longUrl:String
)

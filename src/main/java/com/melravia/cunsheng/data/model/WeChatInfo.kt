package com.melravia.cunsheng.data.model

/**
 *@Description: TODO(微信登录信息)
 */
data class WeChatInfo(
    val openid:String
)

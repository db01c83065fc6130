package com.melravia.cunsheng.data.model

/**
 * 邀请记录
 */
data class InviteList(
    val nickName: String,
    val firstOrderReward: String,
    val registerReward: String
)

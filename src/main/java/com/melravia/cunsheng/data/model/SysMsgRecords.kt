/*
 * Holds one system message record; isRead is its only var, so read state can change without
 * copying the object.
 */
package com.melravia.cunsheng.data.model

data class SysMsgRecords(
    val content: String,
    val title: String,
    val subtitle: String,
    val url: String,
    val createTime : String,
    val updateTime : String,
    val orderNumber : String,
    val sendType: Int,
    var isRead: Boolean,
    val msgId: String,
    val id: String,
    val type: Int,
    val infoMap: String
)

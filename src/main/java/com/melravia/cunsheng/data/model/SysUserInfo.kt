/*
 * Immutable pair of two strings, qrCode and wechat, with generated equality and copy.
 */
package com.melravia.cunsheng.data.model

data class SysUserInfo(
    val qrCode: String,
    val wechat: String
)

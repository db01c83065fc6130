/*
 * Immutable holder for the current version, licensing text, official website, cooperation contact
 * and WeChat official account, all as strings.
 */
package com.melravia.cunsheng.data.model

data class AboutUsInfo (
    //当前版本
    val currentVersion : String,
    val softwareLicensing : String,
    //官网
    val officialWebsite : String,
    //合作/加盟
    val  cooperation : String,
    //微信公众号
    val wechatOfficial : String
    )

/*
 * Holds one banner record, pairing its link, image and title with status and audit fields, where
 * times are kept as strings.
 */
package com.melravia.cunsheng.data.model

data class BannerData(
    val id: String,
    val url: String,  //链接
    val imgUrl: String,   //图片url地址
    val title: String,  //名称
    val type: String,
    val idFile: Int,
    val status: Int, //状态
    val createTime: String, //创建时间
    val createBy: Int, //创建人
    val modifyTime: String,
)

/*
 * One image entry, serializable so it can travel inside a serialized HomeInfoData.
 */
package com.melravia.cunsheng.data.model

import java.io.Serializable

data class ImageInfoData(
    val address: String,
    val imgUrl: String,
    val sort: Int,
    val title: String,
    val useType: Int
):Serializable

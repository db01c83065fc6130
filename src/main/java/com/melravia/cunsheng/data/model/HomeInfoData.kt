/*
 * A serializable record of a titled entry holding a list of images, which reports an item type so
 * a multi-item list adapter can choose its layout.
 */
package com.melravia.cunsheng.data.model

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

data class HomeInfoData(
    val code: Int,
    val createTime: String,
    val id: String,
    val imageInfoList: List<ImageInfoData>,
    val ismore: Boolean,
    val moreAddress: String,
    val remark: String,
    val sort: Int,
    val status: Int,
    val title: String,
    val type: Int,
    val updateTime: String
) : MultiItemEntity,Serializable {
    /**
     * Type 2 maps to TYPE2; type 1 and any other value, such as 0 or 5, fall back to TYPE1.
     */
    override fun getItemType(): Int = when(type){
            1-> TYPE1
            2-> TYPE2
            else -> TYPE1
        }

    companion object {
        const val TYPE1 = 1
        const val TYPE2 = 2
    }
}

/*
 * Holds one option value with its parent id, its SKU ids and a mutable verify flag.
 */
package com.melravia.cunsheng.data.model

data class Options(
    val optionId: Int,//选项父级id
    val value: String,//选项值
    val skuId: List<String>,//当前类型下面具有的sku集合
    var verify: Boolean = true
)

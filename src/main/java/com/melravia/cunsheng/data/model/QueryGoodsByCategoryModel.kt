package com.melravia.cunsheng.data.model

/**
 * 按父分类分组的商品列表model
 */
data class QueryGoodsByCategoryModel constructor(
    val parentCategoryId:Long,
    val parentCategoryName:String,
    val theCategoryGoods:ArrayList<TheCategoryList>
)

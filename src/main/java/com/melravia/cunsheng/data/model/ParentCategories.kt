/*
 * A parent category's id and name with a mutable ArrayList of TheCategoryList.
 */
package com.melravia.cunsheng.data.model

data class ParentCategories(
    val parentCategoryId: Long,
    val parentCategoryName: String,
    val theCategoryList: ArrayList<TheCategoryList>
)

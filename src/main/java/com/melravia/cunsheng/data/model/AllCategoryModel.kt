/*
 * Groups a list of parent categories with three separate category ID values.
 */
package com.melravia.cunsheng.data.model

data class AllCategoryModel(
    val parentCategories: ArrayList<ParentCategories>,
    val parentCategoryId: Long,
    val sonCategoryId: Long,
    val theCategoryId: Long
)

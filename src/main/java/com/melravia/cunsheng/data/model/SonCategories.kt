/*
 * Category record with its ids, name and ProdDtoList items; isSelect starts false, and because it
 * is mutable and part of equals and hashCode, changing it changes both.
 */
package com.melravia.cunsheng.data.model

data class SonCategories(
    val categoryId: Long,
    val parentId: Long,
    val categoryName: String,
    var isSelect: Boolean = false,
    val prodDtoList: ArrayList<ProdDtoList>
)

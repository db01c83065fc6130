/*
 * Immutable value that pairs a title with a list of Goods items.
 */
package com.melravia.cunsheng.data.model

data class SubsidyData(
    val title: String,
    val goods: List<Goods>
)

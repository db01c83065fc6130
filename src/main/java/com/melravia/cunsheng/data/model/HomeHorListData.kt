/*
 * Pairs a title and status with a list of Goods.
 */
package com.melravia.cunsheng.data.model

/**
 * goods is a MutableList, so its contents can change in place.
 */
data class HomeHorListData(
    val title: String,
    val status: Int,
    val goods: MutableList<Goods>
)

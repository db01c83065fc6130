/*
 * Flat goods record: id, picture, name and text price plus three integer counts.
 */
package com.melravia.cunsheng.data.model

data class SearchGoods(
    val prodId: String,
    val pic: String,
    val prodName: String,
    val price: String,
    val prodCommNumber: Int,
    val positiveRating: Int,
    val praiseNumber: Int
)

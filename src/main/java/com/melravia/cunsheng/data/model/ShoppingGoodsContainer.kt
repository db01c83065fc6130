/*
 * Holds a special section's name, title and image with its ShoppingGoodsList entries.
 */
package com.melravia.cunsheng.data.model

data class ShoppingGoodsContainer(
    val specialName: String,
    val specialTitle: String,
    val imgUrl: String,
    val goodsIdList: List<ShoppingGoodsList>
)

/*
 * Immutable value that pairs a title with a list of ShoppingPopularGoods items.
 */
package com.melravia.cunsheng.data.model

data class ShoppingPopularGoodsContainer(
    val title: String,
    val productList: List<ShoppingPopularGoods>
)

package com.melravia.cunsheng.data.model

//推荐的商品数据
data class ShoppingPopularGoods(
    val prodId: String,
    val prodName: String,
    val pic: String,
    val price: Double,
    val oriPrice: Double,
    val brief: String,
    val soldNum: Int = 0
)

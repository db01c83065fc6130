package com.melravia.cunsheng.data.model

/**
 * 购物车实体
 * */
data class ShopCartContainer(
        val supplierIdd: Int,
        val supplierName: String,
        val brandId: Int,
        val brandName: String,
        var isSelect: Boolean = false,
        val shopCartItemDiscounts: List<ShopCartItemDiscounts>)

/*
 * Holds one group of cart line items as a single read-only list.
 */
package com.melravia.cunsheng.data.model

data class ShopCartItemDiscounts(
        val shopCartItems: List<ShopCartModel>
)

/*
 * Pairs an images string with a mutable isSelect flag.
 */
package com.melravia.cunsheng.data.model

data class ShopShareData(
    val images: String,
    var isSelect: Boolean
)

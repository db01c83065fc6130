/*
 * Pairs a text type name with an integer type code; data class equality compares both.
 */
package com.melravia.cunsheng.data.model

data class PlatformTypeItem(
    val typeName: String,
    val goodsType: Int
)

/*
 * Leaf level of the area tree, holding an ID, name, parent ID and level but no child list.
 */
package com.melravia.cunsheng.data.model

data class AddressLevel3(
    val areaId: Long,
    val areaName: String,
    val parentId: Long,
    val level: Int
)

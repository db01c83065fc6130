/*
 * Middle level of the area tree, whose areas list nests AddressLevel3 leaf entries.
 */
package com.melravia.cunsheng.data.model

data class AddressLevel2(
    val areaId: Long,
    val areaName: String,
    val parentId: Long,
    val level: Int,
    val areas: List<AddressLevel3>
)

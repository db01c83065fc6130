/*
 * Top level of a three-level area tree, whose areas list nests AddressLevel2 entries.
 */
package com.melravia.cunsheng.data.model

data class AddressLevel1(
    val areaId: Long,
    val areaName: String,
    val parentId: Long,
    val level: Int,
    val areas: List<AddressLevel2>
)

/*
 * Immutable address record with receiver, phone and region text, plus province, city and area,
 * each stored as a string ID and a name.
 */
package com.melravia.cunsheng.data.model

data class AddressData(
    val address: String,
    val receiver: String,
    val id: Int,
    val isDefault: Int,
    val phone: String,
    val region: String,
    val provinceId: String,
    val cityId: String,
    val areaId: String,
    val province:String,
    val city:String,
    val area:String
)

package com.melravia.cunsheng.data.model

import java.io.Serializable
import java.math.BigDecimal

/**
 * A gas station near the user. index is the position of the requested fuel grade in
 * oilPriceList; distance is in km.
 */
data class Oil(
    val gasId: String,
    val gasName: String,
    val gasLogoSmall: String,
    val gasAddress: String,
    val gasAddressLatitude: BigDecimal,
    val gasAddressLongitude: BigDecimal,
    val distance: BigDecimal,
    val index: Int,
    val oilPriceList: List<OilPriceList>,
    val tags: List<Tags>?
) : Serializable

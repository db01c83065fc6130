package com.melravia.cunsheng.data.model

import java.io.Serializable
import java.math.BigDecimal

/**
 *@Description: TODO(用户信息类)
 */
data class UserInfo(
    val addDeposit: BigDecimal,
    val addIntegral: Int,
    val account: String,
    val nickName: String,
    val discounted: Double,
    var headPortrait: String,
    val vipType: Int,
    val residueDeposit: BigDecimal,
    val residueIntegral: Int,
    val birthday: String,
    val sex: Int,
    val giftCardAccount: Double
) : Serializable

/*
 * Holds one order record and reports a view type, so a multi-item list adapter can choose its row
 * layout from orderType. Being Serializable lets it pass through Java serialization.
 */
package com.melravia.cunsheng.data.model

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable
import java.math.BigDecimal

data class RecordsInfo(
    val id: String,
    val platformName: String,
    val orderCode: Int,
    val goodsId: String,
    val goodsName: String,
    val goodsThumbnailUrl: String,
    val orderAmount: BigDecimal,
    val orderPayTime: String,
    val promotionAmount: String,
    val orderFrom: String,
    val status: Int,
    val orderSn: String,
    val orderType: Int,
    val account: String,
    val goodsQuantity: Int
) :
    MultiItemEntity , Serializable {

    /**
     * Any orderType other than 2 falls back to the buy layout. For example, 0 or 3 both give
     * TYPE_BUY, so an unknown type still renders instead of failing.
     */
    override fun getItemType(): Int = when (orderType) {
        1 -> TYPE_BUY
        2 -> TYPE_RECHARGE
        else -> TYPE_BUY
    }

    companion object {
        const val TYPE_BUY = 1
        const val TYPE_RECHARGE = 2
    }
}

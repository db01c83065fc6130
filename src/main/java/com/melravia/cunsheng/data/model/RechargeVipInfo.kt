/*
 * Holds one VIP tier with its price options and a mutable selection flag.
 */
package com.melravia.cunsheng.data.model

data class RechargeVipInfo(
    /**
     * 名称
     */
    val name: String,

    /**
     * 是否选中
     */
    var isSelect: Boolean,

    /**
     * 价格信息
     */
    val priceInfos: List<RechargeVipPriceInfo>
) {
    /**
     * Reads and writes isSelect; the setter is renamed because isSelect already compiles to a JVM
     * setSelect.
     */
    var select: Boolean
        get() = isSelect
        @JvmName("setSelectAlias") set(value) { isSelect = value }
}

/*
 * Describes one recharge screen: its display texts, account fields and a category, plus a list of
 * VIP tiers that each carry their own price options, so the data nests three levels deep.
 */
package com.melravia.cunsheng.data.model

/**
 * The generated equals and hashCode cover every field, including the whole nested list.
 */
data class RechargeVip(
    /**
     * 充值名称
     */
    val rechargeName: String,

    /**
     * 充值图标
     */
    val rechargeIcon: String,

    /**
     * 充值账号
     */
    val rechargeAccount: String,

    /**
     * 充值账号提示文字
     */
    val rechargeAccountHint: String,

    /**
     * 充值账号标题
     */
    val rechargeAccountTitle: String,

    /**
     * 充值账号文字
     */
    val rechargeAccountText: String,

    /**
     * 充值描述标题
     */
    val rechargeDescriptionTitle: String,

    /**
     * 充值描述文字
     */
    val rechargeDescriptionText: String,

    /**
     * 充值类型标题
     */
    val rechargeTypeTitle: String,

    /**
     * 充值价格标题
     */
    val rechargePriceTitle: String,

    /**
     * 分类
     */
    val category: String,

    /**
     * vip列表
     */
    val vipInfoList: List<RechargeVipInfo>
)

/*
 * Bundles one shipment's tracking data with its logistics entries and delivery address.
 */
package com.melravia.cunsheng.data.model

data class TrackModel(
    val dvyFlowId: String, //运单号
    val orderNumber: String, //订单id
    val logisticName: String, //物流名称
    val logistic: List<LogisticModel>,//物流列表
    val userAddr: UserAddrModel,
)

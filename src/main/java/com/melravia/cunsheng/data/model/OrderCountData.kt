package com.melravia.cunsheng.data.model

/**
 * Order badge counts: unpaid, paid (to ship), shipped, refund in progress.
 */
data class OrderCountData(
    val unPay: Int,
    val payed: Int,
    val consignment: Int,
    val refund: Int
)

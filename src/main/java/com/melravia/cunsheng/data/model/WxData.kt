/*
 * Immutable value holder that pairs a payment type and an order id with a params string.
 */
package com.melravia.cunsheng.data.model

data class WxData(val payType: String, val orderId: String, val params: String)

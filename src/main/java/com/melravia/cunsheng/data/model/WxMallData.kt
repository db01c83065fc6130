/*
 * Immutable holder whose payment type is an Int, unlike the String payType in WxData.
 */
package com.melravia.cunsheng.data.model

data class WxMallData(val payType: Int, val payNo: String, val payAmount: String, val payParams: String)

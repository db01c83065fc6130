/*
 * Has the same seven-field shape as WxPayReqData, but its last field is sign instead of signtype.
 */
package com.melravia.cunsheng.data.model

data class WxPayReqMallData(val appid: String, val partnerid: String, val prepayid: String, val packageValue: String, val noncestr: String, val timestamp:String, val sign: String)

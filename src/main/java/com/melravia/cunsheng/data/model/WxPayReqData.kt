/*
 * Seven string fields for a pay request: prepay id, nonce, timestamp and sign type among them.
 */
package com.melravia.cunsheng.data.model

data class WxPayReqData(val appid: String, val partnerid: String, val prepayid: String, val packageValue: String, val noncestr: String, val timestamp:String, val signtype: String)

/*
 * Copies a backend payment order, from either of two response models, into a WeChat PayReq and
 * passes it to the app's shared WeChat API object.
 */
package com.melravia.cunsheng.util

import com.melravia.cunsheng.App
import com.melravia.cunsheng.data.model.WxPayReqData
import com.melravia.cunsheng.data.model.WxPayReqMallData
import com.tencent.mm.opensdk.modelpay.PayReq

/** Starts a WeChat payment from the parameters the backend signed; the result comes back to WXPayEntryActivity. */
object WxPayManager {
    fun pay(data: WxPayReqMallData) = send(data.appid, data.partnerid, data.prepayid, data.packageValue, data.noncestr, data.timestamp, data.sign)

    fun pay(data: WxPayReqData) = send(data.appid, data.partnerid, data.prepayid, data.packageValue, data.noncestr, data.timestamp, data.signtype)

    /**
     * The fields go into PayReq unchanged. Altering any of them here would break the match with
     * the signature the backend computed over them.
     */
    private fun send(appId: String, partnerId: String, prepayId: String, packageValue: String, nonceStr: String, timeStamp: String, sign: String) {
        val req = PayReq()
        req.appId = appId
        req.partnerId = partnerId
        req.prepayId = prepayId
        req.packageValue = packageValue
        req.nonceStr = nonceStr
        req.timeStamp = timeStamp
        req.sign = sign
        App.wxApi.sendReq(req)
    }
}

/*
 * Receives WeChat SDK callbacks for payment: the launching intent goes to IWXAPI.handleIntent, and
 * a pay response is forwarded as BusEvent 109 carrying its errCode before the activity closes.
 */
package com.melravia.cunsheng.wxapi

import android.app.Activity
import android.os.Bundle

import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import com.melravia.cunsheng.util.EventBus
import com.melravia.cunsheng.util.BusEvent

import com.melravia.cunsheng.util.LogUtil as Logger

class WXPayEntryActivity : Activity() ,IWXAPIEventHandler{

    private lateinit var api: IWXAPI
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false)
        api.handleIntent(this.intent, this)

    }

    override fun onResp(resp: BaseResp) {
        Logger.log("onPayFinish, errCode = ${resp.errCode}")

        // 5: WeChat Pay response
        if(resp.type==5){
            EventBus.getInstance().post(BusEvent(109,resp.errCode))
            finish()
        }
    }

    override fun onReq(resp: BaseReq?) {

    }
}

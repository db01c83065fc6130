package com.melravia.cunsheng.wxapi

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.melravia.cunsheng.data.model.RegisterData
import com.melravia.cunsheng.data.model.WeChatInfo
import com.melravia.cunsheng.util.BusEvent
import com.melravia.cunsheng.util.EventBus
import com.melravia.cunsheng.util.ToastUtils
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

/**
 * The answer of the WeChat-login exchange: code 200 with a token (the openid is bound: bus event
 * 104 with RegisterData), code 1001 with the openid (not bound yet: event 103 with WeChatInfo).
 * Either way the loading dialog goes and the entry activity closes.
 */
class LoginCallback(private val activity: WXEntryActivity) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        finish("授权失败")
    }

    override fun onResponse(call: Call, response: Response) {
        val body = response.body()?.string()
        val json = try {
            Gson().fromJson(body, JsonObject::class.java)
        } catch (e: RuntimeException) {
            null
        }
        val data = json?.get("data")
        when (json?.get("code")?.asInt) {
            200 -> EventBus.getInstance().post(BusEvent(104, Gson().fromJson(data, RegisterData::class.java)))
            1001 -> EventBus.getInstance().post(BusEvent(103, Gson().fromJson(data, WeChatInfo::class.java)))
            else -> return finish(json?.get("msg")?.asString ?: "授权失败")
        }
        finish(null)
    }

    private fun finish(error: String?) {
        activity.dismissLoadingDialog()
        activity.runOnUiThread {
            if (error != null) ToastUtils.show(error)
            activity.finish()
        }
    }
}

/*
 * Receives WeChat SDK callbacks: onCreate hands the launching intent to IWXAPI.handleIntent, which
 * then calls onResp or onReq on this activity. After a successful login authorization, the code is
 * sent by GET to the login endpoint through OkHttp, LoginCallback handles the reply, and a loading
 * dialog shows in the meantime. Bind authorizations post the code on the EventBus instead. Most
 * paths end in finish(), but the login path and several unmatched cases return early and leave the
 * activity open.
 */
package com.melravia.cunsheng.wxapi

import android.app.Activity
import android.os.Bundle

import com.melravia.cunsheng.data.Config
import com.melravia.cunsheng.widget.DialogLoading
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import com.melravia.cunsheng.util.ToastUtils
import com.melravia.cunsheng.util.EventBus
import com.melravia.cunsheng.util.BusEvent
import com.melravia.cunsheng.wxapi.DismissDialogRunnable
import com.melravia.cunsheng.wxapi.ShowDialogRunnable

import com.melravia.cunsheng.util.LogUtil as Logger

import com.melravia.cunsheng.wxapi.LoginCallback

import okhttp3.OkHttpClient
import okhttp3.Request

class WXEntryActivity : Activity(), IWXAPIEventHandler{
    private val authType = 1

    private val shareType = 2

    private lateinit var api: IWXAPI
    /**
     * Public and lateinit, and each showLoadingDialog call assigns a new DialogLoading to it;
     * reading it before the first call throws UninitializedPropertyAccessException.
     */
    lateinit var loadingDialog: DialogLoading

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false)
        api.handleIntent(this.intent, this)

    }

    /**
     * This runs asynchronously: enqueue returns at once, and OkHttp delivers the response to
     * LoginCallback on a background thread. The dialog helpers post their work through
     * runOnUiThread, so they can be called from that thread.
     */
    fun loginWithCode(code:String){
        showLoadingDialog("正在授权")
        Logger.log( "---- ------ ----- -----")
        val url = "${Config.WxLoginUrl}wechat/login?code=${code}&&app=app"
        val client = OkHttpClient()
        val request = Request.Builder().url(url).get().build()
        client.newCall(request).enqueue(LoginCallback(this))
    }

    fun showLoadingDialog(msg: String){
        loadingDialog = DialogLoading(this)
        loadingDialog.setDialogLabel(msg)
        runOnUiThread(ShowDialogRunnable(this))
    }

    fun dismissLoadingDialog(){
        runOnUiThread(DismissDialogRunnable(this))
    }

    override fun onResp(resp: BaseResp) {

        // 5: WeChat Pay response
        if(resp.type == 5){
            ToastUtils.showCode(resp.errCode)
            Logger.log("resp.errCode  === ${resp.errCode}     resp.errStr  === ${resp.errStr}")
        }

        // The only shared exit is the trailing finish(). A success that is neither an
        // authorization nor a share, including a pay response of type 5, returns without
        // finishing, and so does a cancel of any other type.
        when(resp.errCode){
            BaseResp.ErrCode.ERR_OK ->{

                if (resp.type == authType){
                    val authResp = resp as SendAuth.Resp
                    val code = authResp.code
                    Logger.log("----- code is : $code")
                    // state echoes the value the app set on its SendAuth request. Login returns
                    // before finish(), so the activity stays open while the request runs. The two
                    // bind states post the code under event ids 111 and 112 and then reach
                    // finish(), while an unknown state returns without finishing.
                    when(resp.state){
                        "diandi_wx_login"  -> {
                            loginWithCode(code)
                            return
                        }
                        "diandi_wx_cash_bind" -> EventBus.getInstance().post(BusEvent(111, code))
                        "diandi_wx_cash_manager_bind" -> EventBus.getInstance().post(BusEvent(112, code))
                        else -> return
                    }
                }else if (resp.type == shareType){
                    Logger.log("微信分享成功回调")
                }else{
                    return
                }

            }

            BaseResp.ErrCode.ERR_AUTH_DENIED ->{
                Logger.log("用户拒绝授权")
                finish()
                return
            }

            BaseResp.ErrCode.ERR_USER_CANCEL -> {
                if (resp.type == authType){
                    Logger.log("微信登录被取消")
                }else if (resp.type == shareType){
                    Logger.log("微信分享被取消")
                }else{
                    return
                }
            }

            BaseResp.ErrCode.ERR_UNSUPPORT ->{
                Logger.log("unsupported")
                finish()
                return
            }

             else -> {
                 Logger.log("unknown")
                 finish()
                 return
             }
        }
        finish()
    }

    override fun onReq(req: BaseReq?) {
        Logger.log("req: $req")
        ToastUtils.show("req : $req")
    }
}

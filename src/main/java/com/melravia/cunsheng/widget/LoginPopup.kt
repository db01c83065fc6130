/*
 * Shows a centered login popup from dialog_login and forwards its two button taps to
 * caller-supplied callbacks. The callbacks are lateinit fields read only when a button is tapped,
 * so with the context-only constructor they must be assigned before any tap or the access throws.
 */
package com.melravia.cunsheng.widget

import android.content.Context
import android.widget.Button
import android.widget.ImageView
import com.melravia.cunsheng.R
import com.lxj.xpopup.core.CenterPopupView

class LoginPopup : CenterPopupView {

    lateinit var phoneClick: PhoneClick
    lateinit var wechatClick: WechatClick

    constructor(context: Context) : super(context)

    constructor(context: Context, phoneClick: PhoneClick, wechatClick: WechatClick) : super(context) {
        this.phoneClick = phoneClick
        this.wechatClick = wechatClick
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_login
    }

    override fun onCreate() {
        super.onCreate()
        // Neither login button dismisses the popup; closing is left to the callback or the close
        // icon.
        findViewById<Button>(R.id.img_btn1).setOnClickListener {
            phoneClick.phoneClick()
        }
        findViewById<Button>(R.id.img_btn2).setOnClickListener {
            wechatClick.wechatClick()
        }
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }
    }

    interface PhoneClick {
        fun phoneClick()
    }

    interface WechatClick {
        fun wechatClick()
    }
}

/*
 * Shows a centered confirmation popup that displays an account and its account type, then runs a
 * caller callback on confirm. Every field is lateinit, so the context-only constructor leaves them
 * unset and onCreate throws when it reads account.
 */
package com.melravia.cunsheng.widget

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.melravia.cunsheng.R
import com.lxj.xpopup.core.CenterPopupView

class RechargeEnterPopup : CenterPopupView {

    lateinit var account: String
    lateinit var enterClick: EnterClick
    lateinit var accountType: String

    constructor(context: Context) : super(context)

    constructor(context: Context, account: String, accountType: String, enterClick: EnterClick) : super(context) {
        this.account = account
        this.accountType = accountType
        this.enterClick = enterClick
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_recharge_vip_tips
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_recharge_account).text = account
        findViewById<TextView>(R.id.tv_recharge_plat).text = accountType
        // The callback runs before dismiss, so it sees the popup still showing; the close icon
        // dismisses without calling it.
        findViewById<TextView>(R.id.bt_enter).setOnClickListener {
            enterClick.enterClick()
            dismiss()
        }
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }
    }
    interface EnterClick {
        fun enterClick()
    }

}

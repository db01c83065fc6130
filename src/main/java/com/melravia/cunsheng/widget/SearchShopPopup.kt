/*
 * Shows a centered popup that echoes a search string and offers a search button plus five options,
 * each wired to its own caller-supplied callback interface. Every tap goes through the overridden
 * dismiss, which also calls DialogStateManager.setDialogSearchShopIsShowing, so that call happens
 * for the search button, each option and the close icon alike. Only the constructor taking all
 * callbacks sets the lateinit fields; onCreate reads str directly, so a popup built with the
 * context-only constructor fails there unless str is assigned first.
 */
package com.melravia.cunsheng.widget

import android.content.Context
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.melravia.cunsheng.App
import com.melravia.cunsheng.R
import com.lxj.xpopup.core.CenterPopupView
import com.melravia.cunsheng.util.DensityHelper
import com.melravia.cunsheng.util.DialogStateManager

class SearchShopPopup : CenterPopupView {

    lateinit var str: String
    lateinit var enterClick: EnterClick
    lateinit var tbClick: TbClick
    lateinit var jdClick: JdClick
    lateinit var pddClick: PddClick
    lateinit var tmClick: TmClick
    lateinit var snClick: SnClick

    constructor(context: Context) : super(context)

    constructor(context: Context, str: String, enterClick: EnterClick, tbClick: TbClick,
                jdClick: JdClick, pddClick: PddClick,tmClick: TmClick, snClick: SnClick) : super(context) {
        this.str = str
        this.enterClick = enterClick
        this.tbClick = tbClick
        this.jdClick = jdClick
        this.pddClick = pddClick
        this.tmClick = tmClick
        this.snClick = snClick
    }

    override fun dismiss() {
        super.dismiss()
        DialogStateManager.setDialogSearchShopIsShowing()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_search_shop
    }

    /**
     * Caps the popup width at 343 dp, converted to pixels with the application context rather than
     * the popup's own context.
     */
    override fun getMaxWidth(): Int {
        return DensityHelper.dip2px(App.instance.applicationContext, 343)
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_search_text).text = str
        // Each handler dismisses first and only then invokes its callback, the reverse of
        // RechargeEnterPopup, so a callback that opens another popup does so after this one has
        // started closing.
        findViewById<TextView>(R.id.tv_search_btn).setOnClickListener {
            dismiss()
            enterClick.enterClick()
        }
        findViewById<LinearLayout>(R.id.ll_search_tb).setOnClickListener {
            dismiss()
            tbClick.tbClick()
        }
        findViewById<LinearLayout>(R.id.ll_search_jd).setOnClickListener {
            dismiss()
            jdClick.jdClick()
        }
        findViewById<LinearLayout>(R.id.ll_search_pdd).setOnClickListener {
            dismiss()
            pddClick.pddClick()
        }
        findViewById<LinearLayout>(R.id.ll_search_tm).setOnClickListener {
            dismiss()
            tmClick.tmClick()
        }
        findViewById<LinearLayout>(R.id.ll_search_sn).setOnClickListener {
            dismiss()
            snClick.snClick()
        }
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }
    }

    interface EnterClick {
        fun enterClick()
    }

    interface TbClick {
        fun tbClick()
    }

    interface JdClick {
        fun jdClick()
    }

    interface PddClick {
        fun pddClick()
    }

    interface TmClick {
        fun tmClick()
    }

    interface SnClick {
        fun snClick()
    }
}

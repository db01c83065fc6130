/*
 * Shows a centered dialog from dialog_use_desc whose body text gets two clickable, colored ranges
 * supplied by the caller, plus exit and enter buttons. Each button dismisses the dialog first and
 * then calls its callback. All five fields are set only by the six-argument constructor and are
 * read in onCreate, so a popup built with the one-argument constructor has none of them to use.
 */
package com.melravia.cunsheng.widget

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan

import com.melravia.cunsheng.R
import com.lxj.xpopup.core.CenterPopupView
import kotlinx.android.synthetic.main.dialog_use_desc.view.*

class UseDescPopup : CenterPopupView{
    private lateinit var str: String
    private lateinit var exitClick: ExitClick
    private lateinit var enterClick: EnterClick
    private lateinit var span1: ClickableSpan
    private lateinit var span2: ClickableSpan

    constructor(context: Context):super(context)

    constructor(context: Context, str: String, exitClick: ExitClick, enterClick: EnterClick,
                span1: ClickableSpan, span2: ClickableSpan):super(context){
        this.str = str
        this.exitClick = exitClick
        this.enterClick = enterClick
        this.span1 = span1
        this.span2 = span2
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_use_desc
    }

    override fun onCreate() {
        super.onCreate()
        tv_exit.setOnClickListener {
            dismiss()
            exitClick.exitClick()
        }
        tv_enter.setOnClickListener {
            dismiss()
            enterClick.enterClick()
        }
        // The spans use fixed character offsets, so str must be at least 108 characters long, or
        // setSpan throws IndexOutOfBoundsException. The caller's ClickableSpans cover offsets 89
        // until 99 and 100 until 108, with the ends excluded.
        val spannableString = SpannableString(str)
        spannableString.setSpan(span1, 89, 99, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(span2, 100, 108, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(ForegroundColorSpan(Color.parseColor("#D9A86A")), 89, 99,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(ForegroundColorSpan(Color.parseColor("#D9A86A")), 100, 108,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        // Without LinkMovementMethod the ClickableSpans would still be drawn but would never
        // receive taps.
        tv_use_desc.movementMethod = LinkMovementMethod.getInstance()
        tv_use_desc.text = spannableString
    }
    interface ExitClick {
        fun exitClick()
    }
    interface EnterClick{
        fun enterClick()
    }
}

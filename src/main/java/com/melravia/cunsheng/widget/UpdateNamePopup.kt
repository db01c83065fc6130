/*
 * Shows a centered dialog built from dialog_update_name where the user types a nickname. Tapping
 * bt_enter passes the current et_nick_name text to the UpdateNameClick callback and leaves the
 * dialog open, while iv_close only dismisses it.
 */
package com.melravia.cunsheng.widget

import android.content.Context

import com.melravia.cunsheng.R
import com.lxj.xpopup.core.CenterPopupView
import kotlinx.android.synthetic.main.dialog_update_name.view.*

class UpdateNamePopup : CenterPopupView{
    // Only the two-argument constructor sets this, so bt_enter must not be tapped on a popup built
    // with the one-argument constructor.
    private lateinit var nameClick: UpdateNameClick

    constructor(context: Context):super(context)

    constructor(context: Context, updateNameClick: UpdateNameClick):super(context){
        nameClick = updateNameClick
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_update_name
    }

    override fun onCreate() {
        super.onCreate()
        bt_enter.setOnClickListener {
            nameClick.updateClick(getComment())
        }
        iv_close.setOnClickListener {
            dismiss()
        }
    }

    private fun getComment(): String {
        return et_nick_name.text.toString()
    }

    interface UpdateNameClick{
        fun updateClick(comment: String)
    }
}

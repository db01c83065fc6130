/*
 * Binds each WithdrawNum entry to an ItemWithdrawNumBinding row. The binding is inflated in
 * getItemView when a holder is made and kept as the root view's tag under item_withdraw_num_list.
 * The ViewHolder accessor returns it, and convert assigns the entry to variable 16 and executes
 * pending bindings at once.
 */
package com.melravia.cunsheng.adapter

import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.melravia.cunsheng.R
import com.melravia.cunsheng.data.model.WithdrawNum
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import com.melravia.cunsheng.databinding.ItemWithdrawNumBinding

class WithdrawAdapter(layoutResId: Int, withdrawNum: MutableList<WithdrawNum>) :
    BaseQuickAdapter<WithdrawNum, WithdrawAdapter.ViewHolder>(layoutResId, withdrawNum) {

    override fun convert(helper: ViewHolder, item: WithdrawNum?) {

        helper.getItemWithdrawNumBinding().setVariable(16, item)
        helper.getItemWithdrawNumBinding().executePendingBindings()

    }

    override fun getItemView(layoutResId: Int, parent: ViewGroup?): View {

        val binding = DataBindingUtil.inflate<ItemWithdrawNumBinding>(mLayoutInflater, layoutResId, parent, false)
        return binding?.let {
            val view = it.root
            view.setTag(R.id.item_withdraw_num_list, it)
            view
        } ?: super.getItemView(layoutResId, parent)

    }

    class ViewHolder(view: View) : BaseViewHolder(view) {

        fun getItemWithdrawNumBinding(): ItemWithdrawNumBinding {
            // The cast fails if the row came from the fallback inflation, which sets no tag.
            return itemView.getTag(R.id.item_withdraw_num_list) as ItemWithdrawNumBinding

        }
    }
}

/*
 * Shows recharge VIP types as a list. getItemView inflates each row with data binding and stores
 * the binding in the root view's tag, and the nested ViewHolder reads it back. convert sets the
 * RechargeVipInfo on it and applies the binding immediately.
 */
package com.melravia.cunsheng.adapter

import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.melravia.cunsheng.R
import com.melravia.cunsheng.data.model.RechargeVipInfo
import com.melravia.cunsheng.databinding.ItemRechargeTypeListBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class RechargeTypeAdapter(layoutResId: Int, rvi: MutableList<RechargeVipInfo>) :
    BaseQuickAdapter<RechargeVipInfo, RechargeTypeAdapter.ViewHolder>(layoutResId, rvi) {

    override fun convert(helper: ViewHolder, r: RechargeVipInfo?) {
        // 8 is the binding variable id of the vip info
        helper.itemRechargeTypeListBinding.setVariable(8, r)
        helper.itemRechargeTypeListBinding.executePendingBindings()
    }

    /**
     * Falls back to base inflation, without a binding tag, when data binding returns no binding.
     */
    override fun getItemView(layoutResId: Int, parent: ViewGroup?): View {
        val binding: ItemRechargeTypeListBinding? =
            DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false)
        binding?.let {
            val view = it.root
            view.setTag(R.id.item_binding_recharge_type_list, binding)
            return view
        }
        return super.getItemView(layoutResId, parent)
    }

    class ViewHolder(view: View) : BaseViewHolder(view) {
        /**
         * Read from the tag and cast on every access, so it depends on getItemView having tagged
         * the row.
         */
        val itemRechargeTypeListBinding: ItemRechargeTypeListBinding
            get() = itemView.getTag(R.id.item_binding_recharge_type_list) as ItemRechargeTypeListBinding

    }

}

/*
 * Shows recharge price options as a list. getItemView inflates each row with data binding and
 * keeps the binding in the root view's tag, and the nested ViewHolder fetches it from there.
 * convert hands the RechargeVipPriceInfo to that binding and applies it at once.
 */
package com.melravia.cunsheng.adapter

import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.melravia.cunsheng.R
import com.melravia.cunsheng.data.model.RechargeVipPriceInfo
import com.melravia.cunsheng.databinding.ItemRechargePriceListBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class RechargePriceAdapter(
    layoutResId: Int,
    rechargeVipPriceInfo: MutableList<RechargeVipPriceInfo>
) :
    BaseQuickAdapter<RechargeVipPriceInfo, RechargePriceAdapter.ViewHolder>(layoutResId, rechargeVipPriceInfo) {

    override fun convert(helper: ViewHolder, rp: RechargeVipPriceInfo?) {
        // 20 is the binding variable id of the price info
        helper.itemRechargePriceListBinding.setVariable(20, rp)
        helper.itemRechargePriceListBinding.executePendingBindings()
    }

    /**
     * When inflation yields no binding, the base class inflates the layout and no binding tag is
     * set.
     */
    override fun getItemView(layoutResId: Int, parent: ViewGroup?): View {
        val binding: ItemRechargePriceListBinding? =
            DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false)
        binding?.let {
            val view = it.root
            view.setTag(R.id.item_binding_recharge_price_list, binding)
            return view
        }
        return super.getItemView(layoutResId, parent)
    }

    class ViewHolder(view: View) : BaseViewHolder(view) {
        /**
         * Looked up from the tag and cast on each access, so it holds only for rows created by
         * getItemView above.
         */
        val itemRechargePriceListBinding: ItemRechargePriceListBinding
            get() = itemView.getTag(R.id.item_binding_recharge_price_list) as ItemRechargePriceListBinding

    }

}

/*
 * Shows order records as two kinds of data-binding rows, buy and recharge. The init block maps
 * view type 1 to the buy layout and 2 to the recharge layout; the multi-item base adapter picks
 * each row's type from its record and passes the matching layout to getItemView. getItemView tags
 * the row with the binding under a key for that layout, and convert reads the binding for the
 * holder's view type and sets the record as variable 9.
 */
package com.melravia.cunsheng.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.melravia.cunsheng.R
import com.melravia.cunsheng.data.model.RecordsInfo
import com.melravia.cunsheng.databinding.ItemOrderBuyBinding
import com.melravia.cunsheng.databinding.ItemOrderRechargeBinding
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class OrderAdapter(
    context: Context,
    recordsInfo: MutableList<RecordsInfo>
) : BaseMultiItemQuickAdapter<RecordsInfo, OrderAdapter.ViewHolder>(recordsInfo) {

    init {
        addItemType(1, R.layout.item_order_buy)
        addItemType(2, R.layout.item_order_recharge)
    }

    override fun convert(helper: ViewHolder, item: RecordsInfo?) {
        // Only types 1 and 2 are bound; a holder of any other type is left as it was. Each branch
        // must read the binding whose tag its own layout set, since the other getter's cast would
        // throw.
        when (helper.itemViewType) {
            1 -> {
                helper.buyBinding.setVariable(9, item)
                helper.buyBinding.executePendingBindings()
            }
            2 -> {
                helper.rechargeBinding.setVariable(9, item)
                helper.rechargeBinding.executePendingBindings()
            }
        }
    }

    class ViewHolder constructor(view: View) : BaseViewHolder(view) {

        val buyBinding: ItemOrderBuyBinding
            get() = itemView.getTag(R.id.item_binding_order_buy) as ItemOrderBuyBinding

        val rechargeBinding: ItemOrderRechargeBinding
            get() = itemView.getTag(R.id.item_binding_order_recharge) as ItemOrderRechargeBinding

    }

    override fun getItemView(layoutResId: Int, parent: ViewGroup?): View {
        return when (layoutResId) {
            R.layout.item_order_buy -> DataBindingUtil.inflate<ItemOrderBuyBinding>(
                mLayoutInflater,
                layoutResId,
                parent,
                false
            ).run {
                if (this != null) {
                    root.apply {
                        // this@run names the binding; a bare this inside apply would be the root
                        // view.
                        setTag(R.id.item_binding_order_buy, this@run)
                    }
                } else super.getItemView(layoutResId, parent)
            }
            R.layout.item_order_recharge -> DataBindingUtil.inflate<ItemOrderRechargeBinding>(
                mLayoutInflater,
                layoutResId,
                parent,
                false
            ).run {
                if (this != null) {
                    root.apply {
                        setTag(R.id.item_binding_order_recharge, this@run)
                    }
                } else super.getItemView(layoutResId, parent)
            }
            else -> super.getItemView(layoutResId, parent)
        }
    }

}

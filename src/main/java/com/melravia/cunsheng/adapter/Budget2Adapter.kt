/*
 * Binds BudgetInfo rows into the ItemBudgetLog2Binding layout on top of BaseQuickAdapter.
 * getItemView inflates the binding and hangs it on the row's root view as a tag under
 * R.id.item_budget2_log_list. The ViewHolder getter casts that tag back on each access, and
 * convert sets the BudgetInfo and flushes the binding. Changing the tag key in one place but not
 * the other breaks the cast.
 */
package com.melravia.cunsheng.adapter

import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.melravia.cunsheng.R
import com.melravia.cunsheng.data.model.BudgetInfo
import com.melravia.cunsheng.databinding.ItemBudgetLog2Binding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class Budget2Adapter(layoutResId: Int, budgetInfo: MutableList<BudgetInfo>) :
    BaseQuickAdapter<BudgetInfo, Budget2Adapter.ViewHolder>(
        layoutResId,
        budgetInfo
    ) {
    override fun convert(helper: ViewHolder, info: BudgetInfo?) {
        val itemBudgetLog2Binding = helper.itemBudgetLog2Binding
        // 3: generated binding variable id of the budget info
        itemBudgetLog2Binding.setVariable(3, info)
        // Flushes the binding immediately, so the row shows this info before it is next drawn
        // instead of one frame later.
        itemBudgetLog2Binding.executePendingBindings()
    }

    override fun getItemView(layoutResId: Int, parent: ViewGroup?): View {
        val binding = DataBindingUtil.inflate<ItemBudgetLog2Binding>(mLayoutInflater, layoutResId, parent, false)
        if (binding != null) {
            val view = binding!!.root
            view.setTag(R.id.item_budget2_log_list, binding)
            return view
        }
        return super.getItemView(layoutResId, parent)
    }

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val itemBudgetLog2Binding: ItemBudgetLog2Binding
            get() {
                return itemView.getTag(R.id.item_budget2_log_list) as ItemBudgetLog2Binding
            }
    }
}

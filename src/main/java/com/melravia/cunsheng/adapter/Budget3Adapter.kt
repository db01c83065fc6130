/*
 * Renders BudgetInfo items through the ItemBudgetLog3Binding layout. Each row's binding is created
 * in getItemView and saved on its root view under R.id.item_budget3_log_list. The ViewHolder
 * property re-reads and casts that tag each time it is used, and convert writes the info into it.
 * The binding is not kept in a field, so the tag is the only link between a row view and its
 * binding.
 */
package com.melravia.cunsheng.adapter

import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.melravia.cunsheng.R
import com.melravia.cunsheng.data.model.BudgetInfo
import com.melravia.cunsheng.databinding.ItemBudgetLog3Binding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class Budget3Adapter(layoutResId: Int, budgetInfo: MutableList<BudgetInfo>) :
    BaseQuickAdapter<BudgetInfo, Budget3Adapter.ViewHolder>(
        layoutResId,
        budgetInfo
    ) {
    override fun convert(helper: ViewHolder, info: BudgetInfo?) {
        val itemBudgetLog3Binding = helper.itemBudgetLog3Binding
        // 3: generated binding variable id of the budget info
        itemBudgetLog3Binding.setVariable(3, info)
        // Applies the info now instead of on the next frame.
        itemBudgetLog3Binding.executePendingBindings()

    }

    override fun getItemView(layoutResId: Int, parent: ViewGroup?): View {
        val binding = DataBindingUtil.inflate<ItemBudgetLog3Binding>(mLayoutInflater, layoutResId, parent, false)
        if (binding != null) {
            val view = binding!!.root
            view.setTag(R.id.item_budget3_log_list, binding)
            return view
        }
        return super.getItemView(layoutResId, parent)
    }

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val itemBudgetLog3Binding: ItemBudgetLog3Binding
            get() {
                return itemView.getTag(R.id.item_budget3_log_list) as ItemBudgetLog3Binding
            }
    }
}

/*
 * Uses the same BaseQuickAdapter data-binding pattern as the two numbered budget adapters, here
 * with ItemBudgetLogBinding and the R.id.item_budget_log_list tag key. getItemView inflates the
 * binding and tags the root view with it. The ViewHolder property fetches the binding from that
 * tag, and convert assigns the BudgetInfo before forcing the bindings to run.
 */
package com.melravia.cunsheng.adapter

import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.melravia.cunsheng.R
import com.melravia.cunsheng.data.model.BudgetInfo
import com.melravia.cunsheng.databinding.ItemBudgetLogBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 *  预算日志
 */
class BudgetAdapter(layoutResId: Int, budgetInfo: MutableList<BudgetInfo>) :
    BaseQuickAdapter<BudgetInfo, BudgetAdapter.ViewHolder>(
        layoutResId,
        budgetInfo
    ) {
    override fun convert(helper: ViewHolder, info: BudgetInfo?) {
        val itemBudgetLogBinding = helper.itemBudgetLogBinding
        // 3: generated binding variable id of the budget info
        itemBudgetLogBinding.setVariable(3, info)
        // Without this, the values would be written only on the next frame, after a recycled row
        // has already been laid out with its old info.
        itemBudgetLogBinding.executePendingBindings()

    }

    override fun getItemView(layoutResId: Int, parent: ViewGroup?): View {
        val binding =
            DataBindingUtil.inflate<ItemBudgetLogBinding>(mLayoutInflater, layoutResId, parent, false)
        if (binding != null) {
            val view = binding!!.root
            view.setTag(R.id.item_budget_log_list, binding)
            return view
        }
        return super.getItemView(layoutResId, parent)
    }

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val itemBudgetLogBinding: ItemBudgetLogBinding
            get() {
                return itemView.getTag(R.id.item_budget_log_list) as ItemBudgetLogBinding
            }
    }
}

/*
 * Displays Goods for a home-screen list. getItemView attaches a data binding to each row's root
 * view, the ViewHolder retrieves it by tag, and convert hands each Goods item to it.
 */
package com.melravia.cunsheng.adapter

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.melravia.cunsheng.R
import com.melravia.cunsheng.data.model.Goods
import com.melravia.cunsheng.databinding.ItemHomeGoodListBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class HomeGoodListAdapter(layoutResId: Int, goods: List<Goods>) :
    BaseQuickAdapter<Goods, HomeGoodListAdapter.ViewHolder>(layoutResId, goods) {

    override fun convert(helper: ViewHolder, item: Goods?) {
        // The item goes in under variable id 2 and is applied at once, so a recycled row cannot
        // show stale data.
        helper.itemHomeGoodListBinding.setVariable(2, item)
        helper.itemHomeGoodListBinding.executePendingBindings()
    }

    class ViewHolder(view: View) : BaseViewHolder(view) {
        /**
         * Reads back the binding stored under item_binding_home_horizontal_good_list.
         */
        val itemHomeGoodListBinding: ItemHomeGoodListBinding
            get() = itemView.getTag(R.id.item_binding_home_horizontal_good_list) as ItemHomeGoodListBinding
    }

    override fun getItemView(layoutResId: Int, parent: ViewGroup?): View {
        val binding = DataBindingUtil.inflate<ItemHomeGoodListBinding>(
            mLayoutInflater,
            layoutResId,
            parent,
            false
        )
        return if (binding != null) {
            val view = binding.root
            // The key here and the one in the ViewHolder getter must stay the same.
            view.setTag(R.id.item_binding_home_horizontal_good_list, binding)
            view
        } else {
            super.getItemView(layoutResId, parent)
        }
    }
}

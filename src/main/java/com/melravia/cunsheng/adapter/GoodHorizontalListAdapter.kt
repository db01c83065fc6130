/*
 * Shows a list of Goods rows through data binding. getItemView inflates each row and tags its root
 * view with the binding, the ViewHolder reads that tag back, and convert pushes each item into it.
 */
package com.melravia.cunsheng.adapter

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.melravia.cunsheng.R
import com.melravia.cunsheng.data.model.Goods
import com.melravia.cunsheng.databinding.ItemGoodHorizontalListBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class GoodHorizontalListAdapter(layoutResId: Int, goods: List<Goods>) :
    BaseQuickAdapter<Goods, GoodHorizontalListAdapter.ViewHolder>(layoutResId, goods) {

    override fun convert(helper: ViewHolder, item: Goods?) {
        // Sets the item under variable id 2 and applies it immediately, so a reused row is updated
        // before it is drawn.
        helper.itemGoodHorizontalListBinding.setVariable(2, item)
        helper.itemGoodHorizontalListBinding.executePendingBindings()
    }

    class ViewHolder(view: View) : BaseViewHolder(view) {
        /**
         * Casts the tag set in getItemView, so it depends on that tag key being present.
         */
        val itemGoodHorizontalListBinding: ItemGoodHorizontalListBinding
            get() = itemView.getTag(R.id.item_binding_good_horizontal_list) as ItemGoodHorizontalListBinding
    }

    override fun getItemView(layoutResId: Int, parent: ViewGroup?): View {
        val binding = DataBindingUtil.inflate<ItemGoodHorizontalListBinding>(
            mLayoutInflater,
            layoutResId,
            parent,
            false
        )
        return if (binding != null) {
            val view = binding.root
            // This tag key must match the one the ViewHolder getter reads, or the cast there
            // fails.
            view.setTag(R.id.item_binding_good_horizontal_list, binding)
            view
        } else {
            super.getItemView(layoutResId, parent)
        }
    }
}

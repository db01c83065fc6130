/*
 * Binds Goods rows with data binding. Each inflated row keeps its binding as a tag on the root
 * view, and convert fetches that binding through the ViewHolder to show the item.
 */
package com.melravia.cunsheng.adapter

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.melravia.cunsheng.R
import com.melravia.cunsheng.data.model.Goods
import com.melravia.cunsheng.databinding.ItemGoodListBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class GoodListAdapter(layoutResId: Int, goods: List<Goods>) :
    BaseQuickAdapter<Goods, GoodListAdapter.ViewHolder>(layoutResId, goods) {

    override fun convert(helper: ViewHolder, item: Goods?) {
        // Variable id 2 receives the item, and executePendingBindings applies it now instead of
        // waiting for the next frame.
        helper.itemGoodListBinding.setVariable(2, item)
        helper.itemGoodListBinding.executePendingBindings()
    }

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val itemGoodListBinding: ItemGoodListBinding
            get() = itemView.getTag(R.id.item_binding_good_list) as ItemGoodListBinding
    }

    override fun getItemView(layoutResId: Int, parent: ViewGroup?): View {
        val binding = DataBindingUtil.inflate<ItemGoodListBinding>(
            mLayoutInflater,
            layoutResId,
            parent,
            false
        )
        return if (binding != null) {
            val view = binding.root
            // Stores the binding under the same key that the ViewHolder property reads.
            view.setTag(R.id.item_binding_good_list, binding)
            view
        } else {
            // Used only when inflation yields no binding.
            super.getItemView(layoutResId, parent)
        }
    }
}

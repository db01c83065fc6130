/*
 * Shows IconInfo entries in a list. Each row is inflated with data binding, its binding is kept as
 * a tag on the root view for the ViewHolder, and convert passes each entry to that binding.
 */
package com.melravia.cunsheng.adapter

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.melravia.cunsheng.R
import com.melravia.cunsheng.data.model.IconInfo
import com.melravia.cunsheng.databinding.ItemHomeIconBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class HomeIconAdapter(layoutResId: Int, iconInfo: List<IconInfo>) :
    BaseQuickAdapter<IconInfo, HomeIconAdapter.ViewHolder>(layoutResId, iconInfo) {

    override fun convert(helper: ViewHolder, item: IconInfo?) {
        // The entry is set under variable id 25, not 2 as in the goods adapters, and then applied
        // immediately.
        helper.itemHomeIconBinding.setVariable(25, item)
        helper.itemHomeIconBinding.executePendingBindings()
    }

    class ViewHolder(view: View) : BaseViewHolder(view) {
        /**
         * Casts the tag stored by getItemView back to the binding type.
         */
        val itemHomeIconBinding: ItemHomeIconBinding
            get() = itemView.getTag(R.id.item_home_icon_list) as ItemHomeIconBinding
    }

    override fun getItemView(layoutResId: Int, parent: ViewGroup?): View {
        val binding = DataBindingUtil.inflate<ItemHomeIconBinding>(
            mLayoutInflater,
            layoutResId,
            parent,
            false
        )
        return if (binding != null) {
            val view = binding.root
            // Must use the same key as the ViewHolder getter.
            view.setTag(R.id.item_home_icon_list, binding)
            view
        } else {
            super.getItemView(layoutResId, parent)
        }
    }
}

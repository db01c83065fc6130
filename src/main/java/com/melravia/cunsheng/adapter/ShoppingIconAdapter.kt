/*
 * Binds each HomeIconListData entry to an ItemHomeIcon1Binding row. getItemView inflates the
 * binding as each holder is created and stores it on the root view under item_home_icon_list, and
 * getItemHomeIconBinding1 reads it back. convert then sets the entry as variable 23 and executes
 * pending bindings, so the values are applied during this bind.
 */
package com.melravia.cunsheng.adapter

import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.melravia.cunsheng.R
import com.melravia.cunsheng.data.model.HomeIconListData
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import com.melravia.cunsheng.databinding.ItemHomeIcon1Binding

class ShoppingIconAdapter(layoutResId: Int, shoppingIcon: MutableList<HomeIconListData>) :
    BaseQuickAdapter<HomeIconListData, ShoppingIconAdapter.ViewHolder>(layoutResId, shoppingIcon) {

    override fun convert(helper: ViewHolder, item: HomeIconListData?) {

        helper.getItemHomeIconBinding1().setVariable(23, item)
        helper.getItemHomeIconBinding1().executePendingBindings()

    }

    override fun getItemView(layoutResId: Int, parent: ViewGroup?): View {

        val binding = DataBindingUtil.inflate<ItemHomeIcon1Binding>(
            mLayoutInflater,
            layoutResId,
            parent,
            false
        )
        // A null binding means the library's default view is returned without the tag.
        return binding?.let {
            val view = it.root
            view.setTag(R.id.item_home_icon_list, it)
            view
        } ?: super.getItemView(layoutResId, parent)

    }

    class ViewHolder(view: View) : BaseViewHolder(view) {

        fun getItemHomeIconBinding1(): ItemHomeIcon1Binding {
            return itemView.getTag(R.id.item_home_icon_list) as ItemHomeIcon1Binding

        }
    }
}

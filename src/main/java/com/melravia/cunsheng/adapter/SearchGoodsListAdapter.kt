/*
 * Lists search result goods in either a grid or a list row layout, picked by the single layout id
 * the adapter was built with. getItemView and convert make the same choice. A grid row stores and
 * reads an ItemGoodSearchGridBinding under item_binding_search_grid, and a list row an
 * ItemGoodSearchListBinding under item_binding_search_list. The ViewHolder exposes both getters,
 * but only the one matching the layout has a tag behind it.
 */
package com.melravia.cunsheng.adapter

import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.melravia.cunsheng.R
import com.melravia.cunsheng.data.model.Goods
import com.melravia.cunsheng.databinding.ItemGoodSearchGridBinding
import com.melravia.cunsheng.databinding.ItemGoodSearchListBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class SearchGoodsListAdapter(layoutResId: Int, goods: MutableList<Goods>) :
    BaseQuickAdapter<Goods, SearchGoodsListAdapter.ViewHolder>(layoutResId, goods) {
    override fun convert(helper: ViewHolder, goods: Goods?) {
        // 2 is the binding variable id of the goods
        var binding = if (mLayoutResId == R.layout.item_good_search_grid) {
            helper.itemGoodSearchGridBinding.setVariable(2, goods)
            helper.itemGoodSearchGridBinding
        } else {
            helper.itemGoodSearchListBinding.setVariable(2, goods)
            helper.itemGoodSearchListBinding
        }
        binding?.executePendingBindings()
    }

    override fun getItemView(layoutResId: Int, parent: ViewGroup?): View {
        // Must branch exactly as convert does, because the tag key written here is the one convert
        // reads back.
        if (mLayoutResId == R.layout.item_good_search_grid) {
            val binding: ItemGoodSearchGridBinding? =
                DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false)
            binding?.let {
                val view = it.root
                view.setTag(R.id.item_binding_search_grid, binding)
                return view
            }
        } else {
            val binding: ItemGoodSearchListBinding? =
                DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false)
            binding?.let {
                val view = it.root
                view.setTag(R.id.item_binding_search_list, binding)
                return view
            }
        }
        return super.getItemView(layoutResId, parent)
    }

    /**
     * Each getter reads and casts its own tag key, so only the getter matching the adapter's
     * layout finds a binding.
     */
    class ViewHolder(view: View) : BaseViewHolder(view) {
        val itemGoodSearchGridBinding: ItemGoodSearchGridBinding
            get() = itemView.getTag(R.id.item_binding_search_grid) as ItemGoodSearchGridBinding

        val itemGoodSearchListBinding: ItemGoodSearchListBinding
            get() = itemView.getTag(R.id.item_binding_search_list) as ItemGoodSearchListBinding

    }

}

/*
 * Shows hot search terms, held as plain strings, in a list. getItemView inflates each row via data
 * binding and keeps the binding in the root view's tag, and ViewHolder.searchHotBinding reads it
 * back. convert assigns the string and applies the binding immediately.
 */
package com.melravia.cunsheng.adapter

import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.melravia.cunsheng.R
import com.melravia.cunsheng.databinding.ItemSearchHotBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class SearchHotAdapter(layoutResId: Int, str: MutableList<String>) :
    BaseQuickAdapter<String, SearchHotAdapter.ViewHolder>(layoutResId, str) {

    override fun convert(helper: ViewHolder, item: String?) {
        // 26 is the binding variable id of the search text
        helper.searchHotBinding.setVariable(26, item)
        helper.searchHotBinding.executePendingBindings()
    }

    /**
     * Without a binding, the base class inflates the row and no tag is set.
     */
    override fun getItemView(layoutResId: Int, parent: ViewGroup?): View {
        val binding: ItemSearchHotBinding? =
            DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false)
        binding?.let {
            val view = it.root
            view.setTag(R.id.item_binding_search_hot_list, binding)
            return view
        }
        return super.getItemView(layoutResId, parent)
    }

    class ViewHolder(view: View) : BaseViewHolder(view) {
        /**
         * Read and cast from the tag on every access, so it relies on rows built by getItemView.
         */
        val searchHotBinding: ItemSearchHotBinding
            get() = itemView.getTag(R.id.item_binding_search_hot_list) as ItemSearchHotBinding

    }

}

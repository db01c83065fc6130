/*
 * Shows Tags entries, null ones included, in data-binding rows; OilAdapter creates one of these as
 * the nested adapter for each oil row. getItemView stores the inflated binding as a tag on the row
 * view, and convert reads it through the ViewHolder and binds the item to variable 18.
 */
package com.melravia.cunsheng.adapter

import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.melravia.cunsheng.R
import com.melravia.cunsheng.data.model.Tags
import com.melravia.cunsheng.databinding.ItemOilTagsBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class OilTagsAdapter(layoutResId: Int, tags: List<Tags?>) :
    BaseQuickAdapter<Tags?, OilTagsAdapter.ViewHolder>(layoutResId, tags) {

    override fun convert(helper: ViewHolder, item: Tags?) {
        helper.itemOilTagsBinding.setVariable(18, item)
        helper.itemOilTagsBinding.executePendingBindings()
    }

    class ViewHolder constructor(view: View) : BaseViewHolder(view) {

        val itemOilTagsBinding: ItemOilTagsBinding
            get() = itemView.getTag(R.id.item_binding_oil_tags_list) as ItemOilTagsBinding

    }

    override fun getItemView(layoutResId: Int, parent: ViewGroup?): View {
        DataBindingUtil.inflate<ItemOilTagsBinding>(mLayoutInflater, layoutResId, parent, false).run {
            // Returns the binding's root view tagged with the binding, or the library's default
            // view when inflate gives no binding.
            return this?.let {
                it.root.apply {
                    setTag(R.id.item_binding_oil_tags_list, it)
                }
            } ?: super.getItemView(layoutResId, parent)
        }
    }

}

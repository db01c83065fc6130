/*
 * Shows OilPriceList items in data-binding rows. getItemView inflates the binding and keeps it as
 * a tag on the row view under item_binding_oil_no_list. The ViewHolder property reads that tag
 * back on each access, and convert pushes the item into binding variable 7 and flushes it
 * immediately.
 */
package com.melravia.cunsheng.adapter

import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.melravia.cunsheng.R
import com.melravia.cunsheng.data.model.OilPriceList
import com.melravia.cunsheng.databinding.ItemOilNoBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class OilNoAdapter(layoutResId: Int, oilPriceList: List<OilPriceList>) :
    BaseQuickAdapter<OilPriceList, OilNoAdapter.ViewHolder>(layoutResId, oilPriceList) {

    override fun convert(helper: ViewHolder, item: OilPriceList?) {
        helper.itemOilNoBinding.setVariable(7, item)
        helper.itemOilNoBinding.executePendingBindings()
    }

    class ViewHolder constructor(view: View) : BaseViewHolder(view) {

        val itemOilNoBinding: ItemOilNoBinding
            get() = itemView.getTag(R.id.item_binding_oil_no_list) as ItemOilNoBinding

    }

    override fun getItemView(layoutResId: Int, parent: ViewGroup?): View {
        DataBindingUtil.inflate<ItemOilNoBinding>(mLayoutInflater, layoutResId, parent, false).run {
            // When inflation yields no binding, the library's plain view is used instead; the
            // ViewHolder's cast then throws because no tag was set.
            return this?.let {
                it.root.apply {
                    setTag(R.id.item_binding_oil_no_list, it)
                }
            } ?: super.getItemView(layoutResId, parent)
        }
    }

}

/*
 * Shows GunNos items in data-binding rows. getItemView stores each row's inflated binding as a tag
 * on the row view, and convert reads it back through the ViewHolder property, binds the item to
 * variable 6 and applies it at once.
 */
package com.melravia.cunsheng.adapter

import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.melravia.cunsheng.R
import com.melravia.cunsheng.data.model.GunNos
import com.melravia.cunsheng.databinding.ItemOilNosBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class OilNosAdapter(layoutResId: Int, gunNos: List<GunNos>) :
    BaseQuickAdapter<GunNos, OilNosAdapter.ViewHolder>(layoutResId, gunNos) {

    override fun convert(helper: ViewHolder, item: GunNos?) {
        helper.itemOilNosBinding.setVariable(6, item)
        helper.itemOilNosBinding.executePendingBindings()
    }

    class ViewHolder constructor(view: View) : BaseViewHolder(view) {

        /**
         * The binding is looked up from the tag on every access, not cached; it is whatever
         * getItemView stored for this row.
         */
        val itemOilNosBinding: ItemOilNosBinding
            get() = itemView.getTag(R.id.item_binding_oil_nos_list) as ItemOilNosBinding

    }

    override fun getItemView(layoutResId: Int, parent: ViewGroup?): View {
        DataBindingUtil.inflate<ItemOilNosBinding>(mLayoutInflater, layoutResId, parent, false).run {
            return this?.let {
                it.root.apply {
                    setTag(R.id.item_binding_oil_nos_list, it)
                }
            } ?: super.getItemView(layoutResId, parent) }
    }

}

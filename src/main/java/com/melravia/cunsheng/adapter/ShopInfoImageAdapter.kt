/*
 * Binds each image string of a list to a data-binding row, one string per row. getItemView
 * inflates the binding once per holder and stores it in the root view's tag. The ViewHolder
 * accessor reads that tag back, and convert sets the string into binding variable 11 and applies
 * it immediately.
 */
package com.melravia.cunsheng.adapter

import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.melravia.cunsheng.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import com.melravia.cunsheng.databinding.ItemGoodDetailImgListBinding

class ShopInfoImageAdapter(layoutResId: Int, img: MutableList<String>) :
    BaseQuickAdapter<String, ShopInfoImageAdapter.ViewHolder>(layoutResId, img) {

    override fun convert(helper: ViewHolder, item: String?) {

        helper.getItemGoodDetailImgListBinding().setVariable(11, item)
        helper.getItemGoodDetailImgListBinding().executePendingBindings()

    }

    override fun getItemView(layoutResId: Int, parent: ViewGroup?): View {

        val binding = DataBindingUtil.inflate<ItemGoodDetailImgListBinding>(mLayoutInflater, layoutResId, parent, false)
        // Falls back to the library's own inflation when no binding is produced, which leaves the
        // tag unset.
        return binding?.let {
            val view = it.root
            view.setTag(R.id.item_binding_good_detail_image_list, it)
            view
        } ?: super.getItemView(layoutResId, parent)

    }

    class ViewHolder(view: View) : BaseViewHolder(view) {

        public fun getItemGoodDetailImgListBinding(): ItemGoodDetailImgListBinding {
            return itemView.getTag(R.id.item_binding_good_detail_image_list) as ItemGoodDetailImgListBinding

        }
    }
}

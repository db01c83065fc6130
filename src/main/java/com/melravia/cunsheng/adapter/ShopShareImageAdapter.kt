/*
 * Displays ShopShareData entries through data binding, one row per entry. The binding is created
 * with the holder in getItemView and stored as a tag on the root view under
 * item_binding_shop_share. convert fetches it through the ViewHolder, sets the entry as variable
 * 14 and flushes pending bindings so the row shows the item at once.
 */
package com.melravia.cunsheng.adapter

import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.melravia.cunsheng.R
import com.melravia.cunsheng.data.model.ShopShareData
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import com.melravia.cunsheng.databinding.ItemGoodShareImgBinding

class ShopShareImageAdapter(layoutResId: Int, shopShareData: MutableList<ShopShareData>) :
    BaseQuickAdapter<ShopShareData, ShopShareImageAdapter.ViewHolder>(layoutResId, shopShareData) {

    override fun convert(helper: ViewHolder, item: ShopShareData?) {

        helper.getItemGoodShareImgBinding().setVariable(14, item)
        helper.getItemGoodShareImgBinding().executePendingBindings()

    }

    override fun getItemView(layoutResId: Int, parent: ViewGroup?): View {

        val binding = DataBindingUtil.inflate<ItemGoodShareImgBinding>(mLayoutInflater, layoutResId, parent, false)
        return binding?.let {
            val view = it.root
            view.setTag(R.id.item_binding_shop_share, it)
            view
        } ?: super.getItemView(layoutResId, parent)

    }

    class ViewHolder(view: View) : BaseViewHolder(view) {

        fun getItemGoodShareImgBinding(): ItemGoodShareImgBinding {
            // The cast needs getItemView to have stored the binding, and a row inflated by the
            // fallback path has no such tag.
            return itemView.getTag(R.id.item_binding_shop_share) as ItemGoodShareImgBinding

        }
    }
}

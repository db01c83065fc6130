/*
 * Renders ShoppingGoodsList items in rows built from ItemGoodShoppingListBinding. getItemView
 * creates the binding for each holder and tags the root view with it, and the ViewHolder accessor
 * retrieves it. convert binds the item as variable 13, then passes the product name and
 * R.drawable.ziying to ImageLoaderUtil.setTextWithIcon for tv_goods_name.
 */
package com.melravia.cunsheng.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import com.melravia.cunsheng.R
import com.melravia.cunsheng.data.model.ShoppingGoodsList
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import com.melravia.cunsheng.databinding.ItemGoodShoppingListBinding
import com.melravia.cunsheng.util.ImageLoaderUtil

class ShoppingGoodsListAdapter(layoutResId: Int, goods: MutableList<ShoppingGoodsList>) :
    BaseQuickAdapter<ShoppingGoodsList, ShoppingGoodsListAdapter.ViewHolder>(layoutResId, goods) {

    override fun convert(helper: ViewHolder, item: ShoppingGoodsList?) {

        helper.getItemGoodHorizontalListBinding().setVariable(13, item)
        helper.getItemGoodHorizontalListBinding().executePendingBindings()

        // The view is looked up after executePendingBindings, so the setTextWithIcon call below
        // acts on it after the binding has written to it. A missing view or a null item passes
        // null through.
        val view: TextView? = helper.getView(R.id.tv_goods_name)

        ImageLoaderUtil.setTextWithIcon(view?.context, view, item?.prodName, R.drawable.ziying)

    }

    override fun getItemView(layoutResId: Int, parent: ViewGroup?): View {

        val binding = DataBindingUtil.inflate<ItemGoodShoppingListBinding>(
            mLayoutInflater,
            layoutResId,
            parent,
            false
        )
        return binding?.let {
            val view = it.root
            view.setTag(R.id.item_binding_good_shopping_list, it)
            view
        } ?: super.getItemView(layoutResId, parent)

    }

    class ViewHolder(view: View) : BaseViewHolder(view) {

        fun getItemGoodHorizontalListBinding(): ItemGoodShoppingListBinding {
            return itemView.getTag(R.id.item_binding_good_shopping_list) as ItemGoodShoppingListBinding

        }
    }
}

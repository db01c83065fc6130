/*
 * Shows ShoppingGoodsList items in rows built from ItemTemplateIdListBinding and sends taps on
 * each row's btn_go_detail to the adapter's child-click listener. getItemView creates and tags the
 * binding for each holder, and the ViewHolder reads it back. convert binds the item as variable 4
 * and hands prodName and R.drawable.ziying to ImageLoaderUtil.setTextWithIcon for tvGoodsName. It
 * then registers the button.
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

import com.melravia.cunsheng.databinding.ItemTemplateIdListBinding
import com.melravia.cunsheng.util.ImageLoaderUtil

class TemplateGoodsListAdapter(layoutResId: Int, goods: MutableList<ShoppingGoodsList>) :
    BaseQuickAdapter<ShoppingGoodsList, TemplateGoodsListAdapter.ViewHolder>(layoutResId, goods) {

    override fun convert(helper: ViewHolder, item: ShoppingGoodsList?) {

        helper.getItemTemplateIdListBinding().setVariable(4, item)
        helper.getItemTemplateIdListBinding().executePendingBindings()

        val view: TextView? = helper.getView(R.id.tvGoodsName)

        ImageLoaderUtil.setTextWithIcon(view?.context, view, item?.prodName, R.drawable.ziying)

        // Registering on each bind lets BaseQuickAdapter pass the button's clicks, with this row's
        // position, to its OnItemChildClickListener.
        helper.addOnClickListener(R.id.btn_go_detail)

    }

    override fun getItemView(layoutResId: Int, parent: ViewGroup?): View {

        val binding = DataBindingUtil.inflate<ItemTemplateIdListBinding>(
            mLayoutInflater,
            layoutResId,
            parent,
            false
        )
        return binding?.let {
            val view = it.root
            view.setTag(R.id.item_binding_good_template_list, it)
            view
        } ?: super.getItemView(layoutResId, parent)

    }

    class ViewHolder(view: View) : BaseViewHolder(view) {

        fun getItemTemplateIdListBinding(): ItemTemplateIdListBinding {
            return itemView.getTag(R.id.item_binding_good_template_list) as ItemTemplateIdListBinding

        }
    }

}

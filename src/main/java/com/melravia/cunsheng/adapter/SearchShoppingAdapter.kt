/*
 * Shows search results as grid or list rows through data binding, choosing the binding class from
 * the single layout the adapter was built with. getItemView inflates that binding when a holder is
 * created and stores it as a tag on the row's root view, under a key specific to grid or list.
 * ViewHolder reads the binding back by the same key, and convert fills it on every bind. Both
 * getItemView and convert branch on mLayoutResId, so convert asks for the same tag key that
 * getItemView set.
 */
package com.melravia.cunsheng.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import com.melravia.cunsheng.R
import com.melravia.cunsheng.data.model.SearchModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import com.melravia.cunsheng.databinding.ItmeShoppingSearchGridBinding
import com.melravia.cunsheng.databinding.ItmeShoppingSearchListBinding
import com.melravia.cunsheng.util.ImageLoaderUtil

class SearchShoppingAdapter(layoutResId: Int, goods: MutableList<SearchModel>) :
    BaseQuickAdapter<SearchModel, SearchShoppingAdapter.ViewHolder>(layoutResId, goods) {

    override fun convert(helper: ViewHolder, item: SearchModel?) {

        // Any layout other than the grid one is treated as the list layout, here and in
        // getItemView.
        when (mLayoutResId) {

            R.layout.itme_shopping_search_grid -> {

                // executePendingBindings applies the item during this bind instead of waiting for
                // the next frame.
                helper.getItmeShoppingSearchGridBinding().setVariable(27, item)
                helper.getItmeShoppingSearchGridBinding().executePendingBindings()

            }

            else -> {
                helper.getItmeShoppingSearchListBinding().setVariable(27, item)
                helper.getItmeShoppingSearchListBinding().executePendingBindings()
            }

        }

        // This runs after the binding has been applied, so setTextWithIcon works on the view after
        // the binding has written to it. The view is null if the layout has no tvGoodsName.
        val view: TextView? = helper.getView(R.id.tvGoodsName)

        ImageLoaderUtil.setTextWithIcon(view?.context, view, item?.prodName, R.drawable.ziying)

    }


    override fun getItemView(layoutResId: Int, parent: ViewGroup?): View {

        return when (mLayoutResId) {

            R.layout.itme_shopping_search_grid -> {

                val binding = DataBindingUtil.inflate<ItmeShoppingSearchGridBinding>(
                    mLayoutInflater,
                    layoutResId,
                    parent,
                    false
                )
                // If inflate yields null, the library's default inflation is used and no tag is
                // set, but the ViewHolder accessors need that tag for their non-null cast.
                return binding?.let {
                    val view = it.root
                    view.setTag(R.id.item_binding_search_grid, it)
                    view
                } ?: super.getItemView(layoutResId, parent)

            }

            else -> {

                val binding = DataBindingUtil.inflate<ItmeShoppingSearchListBinding>(
                    mLayoutInflater,
                    layoutResId,
                    parent,
                    false
                )
                return binding?.let {
                    val view = it.root
                    view.setTag(R.id.item_binding_search_list, it)
                    view
                } ?: super.getItemView(layoutResId, parent)
            }

        }

    }


    class ViewHolder(view: View) : BaseViewHolder(view) {

        fun getItmeShoppingSearchGridBinding(): ItmeShoppingSearchGridBinding {
            return itemView.getTag(R.id.item_binding_search_grid) as ItmeShoppingSearchGridBinding
        }

        fun getItmeShoppingSearchListBinding(): ItmeShoppingSearchListBinding {
            return itemView.getTag(R.id.item_binding_search_list) as ItmeShoppingSearchListBinding
        }

    }
}

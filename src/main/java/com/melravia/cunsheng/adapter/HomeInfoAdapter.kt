/*
 * Renders home sections of two row types, each with its own layout and binding class. The base
 * multi-item adapter takes the view type from each HomeInfoData and inflates the layout registered
 * for that type in init. getItemView then creates the matching binding and tags it under a key
 * specific to that type, and convert binds the item and registers clicks on the section's more
 * button and four pictures. Each ViewHolder property works only on rows of its own type.
 */
package com.melravia.cunsheng.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.melravia.cunsheng.R
import com.melravia.cunsheng.data.model.HomeInfoData
import com.melravia.cunsheng.databinding.ItemHomeType1Binding
import com.melravia.cunsheng.databinding.ItemHomeType2Binding
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class HomeInfoAdapter(context: Context, homeInfoData: List<HomeInfoData>) :
    BaseMultiItemQuickAdapter<HomeInfoData, HomeInfoAdapter.ViewHolder>(homeInfoData) {

    init {
        // Item types 1 and 2 map to these layouts, and convert switches on the same two values.
        addItemType(1, R.layout.item_home_type1)
        addItemType(2, R.layout.item_home_type2)
    }

    override fun convert(helper: ViewHolder, item: HomeInfoData?) {
        // Rows of any other view type are left unbound.
        when (helper.itemViewType) {
            1 -> {
                // The section data is set under variable id 19 for both types and applied at once.
                helper.homeType1Binding.setVariable(19, item)
                helper.homeType1Binding.executePendingBindings()
                // These clicks reach the adapter's child click listener with the view id, so a
                // handler can tell the more button from each picture.
                helper.addOnClickListener(R.id.tv_more1)
                helper.addOnClickListener(R.id.iv_pic11)
                helper.addOnClickListener(R.id.iv_pic12)
                helper.addOnClickListener(R.id.iv_pic13)
                helper.addOnClickListener(R.id.iv_pic14)
            }
            2 -> {
                helper.homeType2Binding.setVariable(19, item)
                helper.homeType2Binding.executePendingBindings()
                helper.addOnClickListener(R.id.tv_more2)
                helper.addOnClickListener(R.id.iv_pic21)
                helper.addOnClickListener(R.id.iv_pic22)
                helper.addOnClickListener(R.id.iv_pic23)
                helper.addOnClickListener(R.id.iv_pic24)
            }
        }
    }

    override fun getItemView(layoutResId: Int, parent: ViewGroup?): View {
        // The layout id chooses both the binding class and the tag key, so each row's binding sits
        // under the key its ViewHolder property reads.
        return when (layoutResId) {
            R.layout.item_home_type1 -> {
                val binding = DataBindingUtil.inflate<ItemHomeType1Binding>(
                    mLayoutInflater,
                    layoutResId,
                    parent,
                    false
                )
                if (binding != null) {
                    val view = binding.root
                    view.setTag(R.id.item_binding_home_info_type1, binding)
                    view
                } else {
                    super.getItemView(layoutResId, parent)
                }
            }
            R.layout.item_home_type2 -> {
                val binding = DataBindingUtil.inflate<ItemHomeType2Binding>(
                    mLayoutInflater,
                    layoutResId,
                    parent,
                    false
                )
                if (binding != null) {
                    val view = binding.root
                    view.setTag(R.id.item_binding_home_info_type2, binding)
                    view
                } else {
                    super.getItemView(layoutResId, parent)
                }
            }
            else -> {
                // Layouts not registered in init go to the base inflation.
                super.getItemView(layoutResId, parent)!!
            }
        }
    }

    /**
     * Reading homeType2Binding on a type-1 row, or the reverse, casts a missing tag and throws, so
     * use only the property that matches itemViewType.
     */
    class ViewHolder(view: View) : BaseViewHolder(view) {
        val homeType1Binding: ItemHomeType1Binding
            get() = itemView.getTag(R.id.item_binding_home_info_type1) as ItemHomeType1Binding
        val homeType2Binding: ItemHomeType2Binding
            get() = itemView.getTag(R.id.item_binding_home_info_type2) as ItemHomeType2Binding
    }
}

/*
 * Shows Oil items in data-binding rows, each with a nested list of that item's tags. getItemView
 * inflates the binding and stores it as a tag on the row view, and the ViewHolder reads it back
 * from that tag, so rows must come from getItemView before convert runs. convert binds the item,
 * registers the navigation click and installs a new tags adapter in the row.
 */
package com.melravia.cunsheng.adapter

import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.melravia.cunsheng.R
import com.melravia.cunsheng.data.model.Oil
import com.melravia.cunsheng.data.model.Tags
import com.melravia.cunsheng.databinding.ItemOilListBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class OilAdapter(layoutResId: Int, oil: List<Oil>) :
    BaseQuickAdapter<Oil, OilAdapter.ViewHolder>(layoutResId, oil) {

    override fun convert(helper: ViewHolder, item: Oil?) {
        // Flushes the binding at once so the row shows this item before layout; a null item is
        // passed on as is.
        helper.itemOilListBinding.setVariable(5, item)
        helper.itemOilListBinding.executePendingBindings()
        helper.addOnClickListener(R.id.tv_navigation)
        val tags__ = ObservableArrayList<Tags>()
        item?.tags?.run {
            tags__.clear()
            tags__.addAll(this)
            tagsAdapter = OilTagsAdapter(R.layout.item_oil_tags, tags__)
            helper.getView<RecyclerView>(R.id.rv_tags).apply {
                this.layoutManager = LinearLayoutManager(mContext)
                adapter = tagsAdapter
                itemAnimator = null
            }
        } ?: run {
            tags__.clear()
            tagsAdapter = OilTagsAdapter(R.layout.item_oil_tags, tags__)
            helper.getView<RecyclerView>(R.id.rv_tags).apply {
                this.layoutManager = LinearLayoutManager(mContext)
                adapter = tagsAdapter
                itemAnimator = null
            }
        }
    }
    /**
     * Holds only the tags adapter of the most recently bound row; reading it before the first
     * convert throws.
     */
    lateinit var tagsAdapter: OilTagsAdapter

    class ViewHolder constructor(view: View) : BaseViewHolder(view) {

        val itemOilListBinding: ItemOilListBinding
            get() = itemView.getTag(R.id.item_binding_oil_list) as ItemOilListBinding

    }

    override fun getItemView(layoutResId: Int, parent: ViewGroup?): View {
        DataBindingUtil.inflate<ItemOilListBinding>(mLayoutInflater, layoutResId, parent, false).run {
            return this?.let {
                it.root.apply {
                    setTag(R.id.item_binding_oil_list, it)
                }
            } ?: super.getItemView(layoutResId, parent)
        }
    }

}

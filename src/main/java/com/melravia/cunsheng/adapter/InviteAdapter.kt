/*
 * Lists InviteList entries with data binding. getItemView inflates each row and tags it with its
 * binding, the ViewHolder exposes that binding, and convert fills it with the entry for the row.
 */
package com.melravia.cunsheng.adapter

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.melravia.cunsheng.R
import com.melravia.cunsheng.data.model.InviteList
import com.melravia.cunsheng.databinding.ItemInviteDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class InviteAdapter(layoutResId: Int, invite: List<InviteList>) :
    BaseQuickAdapter<InviteList, InviteAdapter.ViewHolder>(layoutResId, invite) {

    override fun convert(helper: ViewHolder, item: InviteList?) {
        // The entry is bound under variable id 21 and applied right away, so reused rows are
        // refreshed before they are drawn.
        helper.itemInviteBinding.setVariable(21, item)
        helper.itemInviteBinding.executePendingBindings()
    }

    class ViewHolder(view: View) : BaseViewHolder(view) {
        /**
         * Relies on the tag that getItemView sets on every row it inflates through data binding.
         */
        val itemInviteBinding: ItemInviteDataBinding
            get() = itemView.getTag(R.id.item_binding_invite_list) as ItemInviteDataBinding
    }

    override fun getItemView(layoutResId: Int, parent: ViewGroup?): View {
        val binding = DataBindingUtil.inflate<ItemInviteDataBinding>(
            mLayoutInflater,
            layoutResId,
            parent,
            false
        )
        return if (binding != null) {
            val view = binding.root
            // Uses the same key as the ViewHolder getter, so the two must change together.
            view.setTag(R.id.item_binding_invite_list, binding)
            view
        } else {
            super.getItemView(layoutResId, parent)
        }
    }
}

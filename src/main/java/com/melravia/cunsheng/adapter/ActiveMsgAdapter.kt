/*
 * Shows SysMsgRecords rows through data binding on a BaseQuickAdapter. getItemView inflates each
 * row's binding and tags the root view with it under R.id.item_binding_active_msg_list. The
 * ViewHolder reads that tag back, and convert pushes each record into the binding. Both sides must
 * use the same tag key, or the holder's cast cannot find the binding.
 */
package com.melravia.cunsheng.adapter

import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.melravia.cunsheng.R
import com.melravia.cunsheng.data.model.SysMsgRecords
import com.melravia.cunsheng.databinding.ItemActiveMsgBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class ActiveMsgAdapter(layoutResId: Int, msg: MutableList<SysMsgRecords>) : BaseQuickAdapter<SysMsgRecords, ActiveMsgAdapter.ViewHolder>(layoutResId,msg) {
    override fun convert(helper: ViewHolder, records: SysMsgRecords?) {
        val itemActiveMsgBinding = helper.itemSystemMsgBinding
        // 17: generated binding variable id of the record
        itemActiveMsgBinding.setVariable(17, records)
        // Applies the new record right away rather than at the next frame, so a recycled row does
        // not briefly show the previous record.
        itemActiveMsgBinding.executePendingBindings()
    }

    override fun getItemView(layoutResId: Int, parent: ViewGroup?): View {
        val binding = DataBindingUtil.inflate<ItemActiveMsgBinding>(mLayoutInflater, layoutResId, parent, false)
        if (binding != null) {
            val view = binding!!.root
            view.setTag(R.id.item_binding_active_msg_list, binding)
            return view
        }
        return super.getItemView(layoutResId, parent)
    }

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val itemSystemMsgBinding: ItemActiveMsgBinding
            get() {
                return itemView.getTag(R.id.item_binding_active_msg_list) as ItemActiveMsgBinding
            }
    }
}

/*
 * Binds AddressData rows with data binding on a BaseQuickAdapter. getItemView inflates the row
 * binding and stores it as a tag on the root view. The ViewHolder fetches it with the same
 * R.id.item_binding_address key, and convert sets the address into it. convert also registers two
 * child views for click callbacks, so taps on them are reported through the adapter's item-child
 * click listener.
 */
package com.melravia.cunsheng.adapter

import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.melravia.cunsheng.R
import com.melravia.cunsheng.data.model.AddressData
import com.melravia.cunsheng.databinding.ItemAddressBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class AddressAdapter(layoutResId: Int, addressData: List<AddressData>) :
    BaseQuickAdapter<AddressData, AddressAdapter.ViewHolder>(
        layoutResId,
        addressData
    ) {
    override fun convert(helper: ViewHolder, data: AddressData?) {
        val itemAddressBinding = helper.itemAddressBinding
        // 12: generated binding variable id of the address
        itemAddressBinding.setVariable(12, data)
        itemAddressBinding.executePendingBindings()
        // These are registered again on every bind, and the listener tells the two views apart by
        // the clicked view's id.
        helper.addOnClickListener(R.id.iv_address_update)
        helper.addOnClickListener(R.id.flLayout)
    }

    override fun getItemView(layoutResId: Int, parent: ViewGroup?): View {
        val binding =
            DataBindingUtil.inflate<ItemAddressBinding>(mLayoutInflater, layoutResId, parent, false)
        if (binding != null) {
            val view = binding.root
            view.setTag(R.id.item_binding_address, binding)
            return view
        }
        return super.getItemView(layoutResId, parent)
    }

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val itemAddressBinding: ItemAddressBinding
            get() {
                return itemView.getTag(R.id.item_binding_address) as ItemAddressBinding
            }
    }
}

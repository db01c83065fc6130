/*
 * Lists the user's saved addresses and hands the chosen one's id back to the screen that opened
 * it. `onCreate` builds `SelectAddressViewModel` from the injected `factory` and starts the load.
 * It then rebuilds the list adapter each time `addressList` emits. Tapping a row returns result
 * code 100 with an `"addressId"` extra and closes the activity.
 */
package com.melravia.cunsheng.ui.confirm_order.select_address

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.melravia.cunsheng.R
import com.melravia.cunsheng.base.BaseActivity
import com.melravia.cunsheng.base.ui_base.BaseAdapter
import com.melravia.cunsheng.base.ui_base.BaseViewHolder
import com.melravia.cunsheng.data.model.AddressData
import com.melravia.cunsheng.di.BindingHost
import kotlinx.android.synthetic.main.activity_select_address.*

class SelectAddressActivity : BaseActivity(), BindingHost {

    lateinit var vm: SelectAddressViewModel

    // `factory` must be assigned before `onCreate` reaches `ViewModelProviders.of`; otherwise
    // reading this `lateinit` property throws.
    lateinit var factory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_address)
        vm =
            ViewModelProviders.of(this, factory).get(SelectAddressViewModel::class.java)
        // Starting the load before observing is harmless, because LiveData hands its latest value
        // to an observer once it becomes active.
        vm.loadAddressList()

        rlSelectAddress.layoutManager = LinearLayoutManager(this)

        // Every emission creates a fresh adapter over the new list, replacing the previous one.
        vm.addressList.observe(this, Observer {
            val adapter = object : BaseAdapter<AddressData>(
                R.layout.item_select_address,
                it
            ) {

                override fun onBindViewHolder(
                    holder: BaseViewHolder,
                    data: List<AddressData>?,
                    position: Int
                ) {
                    val bean = data?.get(position)
                    // With `isDefault` 0 the default badge is hidden; any other value, or a null
                    // `bean` (where the safe call yields null, not 0), shows it.
                    if (bean?.isDefault == 0) {
                        holder.getView(R.id.tv_address_def).visibility = View.GONE
                    } else {
                        holder.getView(R.id.tv_address_def).visibility = View.VISIBLE
                    }

                    holder.setText(R.id.tv_region, bean!!.region)
                        .setText(R.id.tv_address, bean.address)
                        .setText(R.id.tv_consignee, bean.receiver)
                        .setText(R.id.tv_phone, bean.phone)
                }

                override fun onItemClick(list: List<AddressData>?, position: Int) {
                    val intent = Intent()
                    // If the list or the item is null, the result is still sent with code 100,
                    // just without the `"addressId"` extra.
                    list?.get(position)?.let { intent.putExtra("addressId", it.id) }
                    // Code 100 and the intent go to the caller that started this activity for a
                    // result.
                    setResult(100, intent)
                    this@SelectAddressActivity.finish()
                }

            }

            rlSelectAddress.adapter = adapter
        })
    }
}

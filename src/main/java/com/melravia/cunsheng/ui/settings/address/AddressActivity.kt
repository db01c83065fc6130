/*
 * Shows the user's saved addresses in a RecyclerView whose adapter reads the view model's
 * observable list directly, and a list-changed callback turns each change to that list into the
 * matching adapter notify call. onCreate binds the view model, reads the "getType" mode, wires the
 * views and the events, then asks for the first load. Tapping a row either returns the chosen id
 * or opens EditAddressActivity with the row's fields. A long press toggles a per-row edit bar
 * whose buttons call setDefAddress or deleteAddress. The callback is removed in onDestroy, and the
 * list is reloaded in each onRestart.
 */
package com.melravia.cunsheng.ui.settings.address

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.melravia.cunsheng.R
import com.melravia.cunsheng.adapter.AddressAdapter
import com.melravia.cunsheng.base.BaseActivity
import com.melravia.cunsheng.data.model.AddressData
import com.melravia.cunsheng.databinding.ActivityAddressBinding
import com.melravia.cunsheng.di.BindingHost
import com.melravia.cunsheng.ui.settings.address.edit.EditAddressActivity
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.melravia.cunsheng.util.ClickHelper as ClickUtils

import com.uber.autodispose.AutoDispose

import io.reactivex.functions.Consumer

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_address.*

import org.jetbrains.anko.internals.AnkoInternals

class AddressActivity : BaseActivity(), BindingHost {
    /**
     * Holds the "getType" extra, which defaults to 0; only the value 1 makes a row tap return the
     * address id to the caller.
     */
    private var from = 0
    // 当前显示编辑栏的条目位置，-1 表示没有
    private var oldLongClickIndex = -1
    private lateinit var binding: ActivityAddressBinding
    private lateinit var vm: AddressViewModel
    @Inject
    lateinit var factory: ViewModelProvider.Factory

    private lateinit var addressAdapter: AddressAdapter
    /**
     * Kept as a field so that onDestroy removes the very same callback instance that initViews
     * added to the list.
     */
    private lateinit var listCallback: ObservableList.OnListChangedCallback<ObservableArrayList<AddressData>>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The factory must already be injected when this runs, because reading an unset lateinit
        // property throws.
        vm = ViewModelProviders.of(this, factory).get(AddressViewModel::class.java)
        binding = bind(R.layout.activity_address){
            it.setVm(vm)
        }
        // Read before initViews so the row-tap handler sees the right mode from the first tap.
        from = intent.getIntExtra("getType",0)
        initViews()
        bindEvents()
        // Called after initViews has registered listCallback, so the changes from the first load
        // already reach the adapter.
        vm.getAddressList()
    }

    private fun bindEvents() {
        // The subscription is disposed on ON_DESTROY; only NAVIGATION_TO_ADD_ADDRESS is acted on,
        // and other strings such as EVENT_LOADING_SHOW and EVENT_LOADING_DISMISS fall into the
        // empty else branch.
        vm.events.`as`(AutoDispose.autoDisposable<String>(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY))).subscribe(Consumer {
            when (it) {
                ("NAVIGATION_TO_ADD_ADDRESS") -> {
                    // An empty pair array gives a plain explicit intent with no extras, so the
                    // editor opens in its new-address state.
                    val addIntent = AnkoInternals.createIntent(this, EditAddressActivity::class.java, arrayOf<Pair<String, Any?>>())
                    addIntent.flags = 0
                    startActivity(addIntent)
                }
                else -> {
                }
            }
        })
    }

    private fun initViews() {
        addressAdapter = AddressAdapter(R.layout.item_address,vm.getList())
        rv_my_address.layoutManager = LinearLayoutManager(this)
        rv_my_address.adapter = addressAdapter
        // With no item animator, the notify calls below redraw the rows in place without change
        // animations.
        rv_my_address.itemAnimator = null
        addressAdapter.setOnItemChildClickListener { adapter, view, position ->
            if(ClickUtils.isFastClick()){
                return@setOnItemChildClickListener
            }
            when (view.id) {
                R.id.flLayout -> {
                    // In pick mode the row's id goes back under "addressId" with result code 100,
                    // and the activity closes; in any other mode a tap on this view does nothing.
                    if(from == 1){
                        val intent = Intent()
                        intent.putExtra("addressId",addressAdapter.data[position].id)
                        setResult(100,intent)
                        finish()
                    }
                }
                R.id.iv_address_update   ->{
                    //编辑地址
                    val intent = Intent()
                    // Each field of the tapped row is copied into a plain Intent under a string
                    // key, and the resulting bundle is then copied onto an explicit intent for
                    // EditAddressActivity.
                    intent.putExtra("id", addressAdapter.data[position].id)
                    intent.putExtra("addressee", addressAdapter.data[position].receiver)
                    intent.putExtra("phone", addressAdapter.data[position].phone)
                    intent.putExtra("area", addressAdapter.data[position].region)
                    intent.putExtra("address", addressAdapter.data[position].address)
                    intent.putExtra("provinceId", addressAdapter.data[position].provinceId)
                    intent.putExtra("province", addressAdapter.data[position].province)
                    intent.putExtra("city", addressAdapter.data[position].city)
                    intent.putExtra("cityId", addressAdapter.data[position].cityId)
                    intent.putExtra("area", addressAdapter.data[position].area)
                    intent.putExtra("areaId", addressAdapter.data[position].areaId)
                    intent.putExtra("isDef", addressAdapter.data[position].isDefault)
                    val extras = intent.extras
                    val editIntent: Intent
                    if (extras != null) {
                        editIntent = Intent(this, EditAddressActivity::class.java)
                        editIntent.putExtras(extras)
                    } else {
                        editIntent = AnkoInternals.createIntent(this, EditAddressActivity::class.java, arrayOf<Pair<String, Any?>>())
                    }
                    editIntent.flags = 0
                    startActivity(editIntent)
                }
            }
        }

        // 长按切换条目编辑栏的显示
        addressAdapter.setOnItemLongClickListener { adapter, view, position ->
            when(oldLongClickIndex) {
                -1 -> {
                    // No bar is open, so this row's bar is shown and its position is remembered.
                    view?.findViewById<ConstraintLayout>(R.id.cl_address_edit)?.visibility = View.VISIBLE
                    oldLongClickIndex = position
                }
                position -> {
                    // A second long press on the row that is already open closes its bar and
                    // resets the index to -1.
                    view?.findViewById<ConstraintLayout>(R.id.cl_address_edit)?.visibility = View.GONE
                    oldLongClickIndex = -1
                }
                else -> {
                    (addressAdapter.getViewByPosition(
                        rv_my_address,
                        oldLongClickIndex,
                        R.id.cl_address_edit
                    ) as ConstraintLayout?)?.visibility = View.GONE
                    // Another row is open: its bar is hidden first, and getViewByPosition gives
                    // null when that row has no bound view, so ?. skips it. For example, with row
                    // 2 open, a long press on row 5 hides row 2, shows row 5 and stores 5.
                    view?.findViewById<ConstraintLayout>(R.id.cl_address_edit)?.visibility = View.VISIBLE
                    oldLongClickIndex = position
                }
            }

            // The button listeners are set again on each long press and capture this press's
            // position; after the call, the bar is hidden and the index reset so the next long
            // press starts from the -1 case.
            view?.findViewById<TextView>(R.id.tv_address_edit_def)?.setOnClickListener {
                vm.setDefAddress(addressAdapter.data[position].id)
                view?.findViewById<ConstraintLayout>(R.id.cl_address_edit)?.visibility = View.GONE
                oldLongClickIndex = -1
            }

            view?.findViewById<TextView>(R.id.tv_address_edit_delete)?.setOnClickListener {
                vm.deleteAddress(addressAdapter.data[position].id)
                view?.findViewById<ConstraintLayout>(R.id.cl_address_edit)?.visibility = View.GONE
                oldLongClickIndex = -1
            }

            return@setOnItemLongClickListener false
        }

        //数据变换监听
        listCallback = object : ObservableList.OnListChangedCallback<ObservableArrayList<AddressData>>() {
            override fun onChanged(sender: ObservableArrayList<AddressData>?) {
                addressAdapter.notifyDataSetChanged()
            }

            override fun onItemRangeChanged(
                sender: ObservableArrayList<AddressData>?,
                positionStart: Int,
                itemCount: Int
            ) {
                addressAdapter.notifyItemRangeChanged(positionStart,itemCount)
            }

            override fun onItemRangeInserted(
                sender: ObservableArrayList<AddressData>?,
                positionStart: Int,
                itemCount: Int
            ) {
                addressAdapter.notifyItemRangeInserted(positionStart,itemCount)
            }

            override fun onItemRangeMoved(
                sender: ObservableArrayList<AddressData>?,
                fromPosition: Int,
                toPosition: Int,
                itemCount: Int
            ) {
                // notifyItemMoved moves exactly one item, so a move of several items falls back to
                // a full refresh.
                if (itemCount == 1){
                    addressAdapter.notifyItemMoved(fromPosition,toPosition)
                }else{
                    addressAdapter.notifyDataSetChanged()
                }
            }

            override fun onItemRangeRemoved(
                sender: ObservableArrayList<AddressData>?,
                positionStart: Int,
                itemCount: Int
            ) {
                addressAdapter.notifyItemRangeRemoved(positionStart,itemCount)
            }

        }
        // Registered after the adapter is attached, so every change to the list from here on
        // redraws the rows.
        vm.getList().addOnListChangedCallback(listCallback)
    }

    override fun onDestroy() {
        // Removed before super because the view model can outlive this activity, and a callback
        // left on its list would keep the destroyed activity and its adapter reachable.
        vm.getList().removeOnListChangedCallback(listCallback)
        super.onDestroy()
    }

    override fun onRestart() {
        super.onRestart()
        // Reloads on return to the screen, for example after EditAddressActivity closes, so added
        // or edited addresses appear.
        vm.getAddressList()
    }

}

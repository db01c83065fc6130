/*
 * Lets the user create or edit a delivery address. onCreate gets EditAddressViewModel, binds the
 * layout to it, copies the launching intent's extras into it, and builds an AddressPicker whose
 * selection writes province, city, county and their ids back into the view model. String events
 * from vm.events drive the screen: a delete confirmation, showing the picker (or loading the area
 * tree first) and closing. Extras are copied before the picker is built, so the picker's default
 * values come from the extras.
 */
package com.melravia.cunsheng.ui.settings.address.edit

import android.os.Bundle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.melravia.cunsheng.R
import com.melravia.cunsheng.base.BaseActivity
import com.melravia.cunsheng.util.LogUtil as LogPrinter
import com.melravia.cunsheng.databinding.ActivityEditAddressBinding
import com.melravia.cunsheng.di.BindingHost
import com.melravia.cunsheng.ext.observe
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.melravia.cunsheng.widget.MyPopup
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.uber.autodispose.autoDispose

import com.github.gzuliyujiang.wheelpicker.AddressPicker
import com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity

import kotlinx.android.synthetic.main.activity_edit_address.*

class EditAddressActivity : BaseActivity(), BindingHost, OnAddressPickedListener {


    lateinit var factory: ViewModelProvider.Factory

    private lateinit var vm: EditAddressViewModel

    private lateinit var binding: ActivityEditAddressBinding

    // Created in initViews, which runs before bindEvents subscribes, so the picker event handler
    // always finds it set.
    private lateinit var picker: AddressPicker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        vm = ViewModelProviders.of(this, factory).get(EditAddressViewModel::class.java)
        // vm is set on the binding before the extras are copied, so the bound views show the
        // copied values.
        binding = bind<ActivityEditAddressBinding>(R.layout.activity_edit_address) {
            it.vm = vm
        }
        initViews()
        bindEvents()

        // Loaded at start so the picker has data; the picker event repeats this call while
        // addressModel is still null or empty.
        vm.getAreaTree()
    }

    private fun bindEvents() {

        // The subscription is disposed on ON_DESTROY, so later events cannot call finish or show
        // popups on a destroyed activity.
        vm.events
                .autoDispose(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY))
                .subscribe {
                    when (it) {
                        "EVENT_SHOW_DELETE_ADDRESS" -> {
                            MyPopup.Builder(this@EditAddressActivity).asConfirm(null, "确认要删除地址吗？",
                                    "取消", "删除",
                                    object : OnConfirmListener{
                                        override fun onConfirm() {
                                            // finish runs as soon as delAddress returns; nothing
                                            // here waits for a result from the view model.
                                            vm.delAddress()
                                            finish()
                                        }
                                    }, null, false)
                                    .show()
                        }

                        "EVENT_SHOW_ADDRESS_PICKER" -> {

                            // reload the area tree when it has not been loaded yet
                            if (vm.addressModel.value.isNullOrEmpty()) {
                                vm.getAreaTree()
                            } else {
                                picker.show()
                            }
                        }

                        "EVENT_UPDATE_ADDRESS" -> {
                            finish()
                        }
                    }

                }

    }

    private fun initViews() {
        // Each change to isDef swaps the iv_def background between the selected and unselected
        // drawables.
        observe(vm.isDef) {
            if (it.get())
                iv_def.background = resources.getDrawable(R.drawable.ic_collect_select)
            else
                iv_def.background = resources.getDrawable(R.drawable.ic_collect_un_select)
        }

        intent.extras?.let {
            if (it.containsKey("id")) {
                vm.id.set(it.getInt("id"))
            }
            // Only the "addressee" key switches to edit mode; an intent carrying just "id" keeps
            // the add-mode title and flags.
            if (it.containsKey("addressee")) {//是编辑收货地址
                vm.title.set("编辑收货地址")
                vm.showDelete.set(true)
                vm.isAddAddress.set(false)
                vm.people.set(it.getString("addressee"))
            }
            if (it.containsKey("phone")) {
                vm.phone.set(it.getString("phone"))
            }
            if (it.containsKey("area")) {
                vm.area.set(it.getString("area"))
            }
            if (it.containsKey("address")) {
                vm.address.set(it.getString("address"))
            }
            if (it.containsKey("isDef")) {
                // Any stored value other than 1, such as 0 or 2, marks the address as not default.
                vm.isDef.set(it.getInt("isDef") == 1)
            }
            if (it.containsKey("provinceId")) {
                vm.provinceId.set(it.getString("provinceId"))
            }
            if (it.containsKey("cityId")) {
                vm.cityId.set(it.getString("cityId"))
            }
            if (it.containsKey("areaId")) {
                vm.areaId.set(it.getString("areaId"))
            }
            if (it.containsKey("province")) {
                vm.province.set(it.getString("province"))
            }
            if (it.containsKey("city")) {
                vm.city.set(it.getString("city"))
            }
            // Runs after province and city are copied, so region joins all three with spaces, e.g.
            // "A B C"; without "area", region is left unchanged.
            if (it.containsKey("area")) {
                vm.area.set(it.getString("area"))
                vm.region.set(vm.province.get() + " " + vm.city.get() + " " + vm.area.get())
            }
        }


        picker = AddressPicker(this)
        picker.setAddressMode(0)
        // With no city from the extras the picker opens on 北京市 / 北京市 / 东城区; otherwise it opens on
        // the values from the intent.
        if (vm.city.get().isNullOrEmpty()) {
            picker.setDefaultValue("北京市", "北京市", "东城区")
        } else {
            picker.setDefaultValue(vm.province.get(), vm.city.get(), vm.area.get())
        }
        picker.setOnAddressPickedListener(this)


    }

    //true为包含
    fun verify(name: String): Boolean {
        // Returns true only for these four exact names; any other string, including an empty one,
        // gives false.
        if ("北京市" == name || "天津市" == name || "重庆市" == name || "上海市" == name) {
            return true
        }
        return false
    }

    override fun onAddressPicked(province: ProvinceEntity?, city: CityEntity?, county: CountyEntity?) {
        // If any level is missing, the pick is ignored and the view model keeps its earlier
        // values.
        if (province == null || city == null || county == null) {
            return
        }
        // Each id is the picker code with six zeros appended, so the code "110000" is stored as
        // "110000000000".
        vm.provinceId.set(province.code + "000000")
        vm.province.set(province.name)
        vm.cityId.set(city.code + "000000")
        vm.city.set(city.name)
        vm.areaId.set(county.code + "000000")
        vm.area.set(county.name)
        vm.region.set(vm.province.get() + " " + vm.city.get() + " " + vm.area.get())


        LogPrinter.error("dev", vm.provinceId.get() + "--------" + vm.cityId.get() + "---------------" + vm.areaId.get() + "--")


        timber.log.Timber.d(province.name + " " + city.name + " " + county.name)
    }

}

/*
 * Backs an address create-or-edit form whose inputs live in bound observable fields. enterClick
 * sends the form to addAddress when isAddAddress is true and to updateAddress otherwise. Both
 * paths check four required fields in order, build a JSON body from every field and post it
 * through user.addressApi. Each network call here runs on the io scheduler, delivers on the main
 * thread, wraps itself in loading show and dismiss strings on events, and is kept in disposables.
 * getAreaTree loads the region tree into addressModel, and events also carries picker,
 * delete-prompt and refresh signals as companion constants.
 */
package com.melravia.cunsheng.ui.settings.address.edit

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.melravia.cunsheng.base.BaseViewModel
import com.melravia.cunsheng.data.model.AddressLevel1

import com.melravia.cunsheng.data.repository.UserRepository
import com.melravia.cunsheng.data.ErrorReporter
import com.melravia.cunsheng.util.ToastUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import okhttp3.MediaType
import okhttp3.RequestBody

import org.json.JSONObject

class EditAddressViewModel constructor(
    private val user: UserRepository
) : BaseViewModel() {

    /**
     * Written only by getAreaTree after a 200 reply; setValue needs the main thread, which
     * observeOn supplies.
     */
    private val _addressModel = MutableLiveData<List<AddressLevel1>>()
    val addressModel: LiveData<List<AddressLevel1>> = _addressModel

    /**
     * A PublishSubject only delivers values emitted after subscription, so a signal sent with no
     * subscriber is lost.
     */
    val events: PublishSubject<String> = PublishSubject.create()

    /**
     * Defaults to create mode; enterClick reads it at click time, so it must be set before the
     * user confirms.
     */
    val isAddAddress: ObservableBoolean = ObservableBoolean(true)
    val title: ObservableField<String> = ObservableField("新建收货地址")
    val showDelete: ObservableBoolean = ObservableBoolean(false)

    /**
     * Defaults to 0 until set; used as the id key in updates and as the argument to deleteAddress.
     */
    val id: ObservableInt = ObservableInt()
    val people: ObservableField<String> = ObservableField()
    val phone: ObservableField<String> = ObservableField()
    val region: ObservableField<String> = ObservableField()
    val address: ObservableField<String> = ObservableField()
    /**
     * Flipped by setDef and sent as isDefault 1 or 0.
     */
    val isDef: ObservableBoolean = ObservableBoolean(false)
    /**
     * Of the region fields, only area is checked before sending; the ids, names and region go out
     * unchecked.
     */
    val provinceId: ObservableField<String> = ObservableField()
    val province: ObservableField<String> = ObservableField()
    val cityId: ObservableField<String> = ObservableField()
    val city: ObservableField<String> = ObservableField()
    val areaId: ObservableField<String> = ObservableField()
    val area: ObservableField<String> = ObservableField()

    private fun addAddress() {
        // Checks run people, phone, area, address; the first empty or null one shows its toast and
        // stops, so only one prompt appears per click.
        if (people.get().isNullOrEmpty()) {
            ToastUtils.toast.show("请输入收货人")
            return
        }

        if (phone.get().isNullOrEmpty()) {
            ToastUtils.toast.show("请输入收货人手机号")
            return
        }

        if (area.get().isNullOrEmpty()) {
            ToastUtils.toast.show("请选择收货区域")
            return
        }

        if (address.get().isNullOrEmpty()) {
            ToastUtils.toast.show("请输入详细地址")
            return
        }

        val jsonObject = JSONObject()
        // A string template turns an unset field into the text null, so every key here is present
        // as a JSON string.
        jsonObject.put("provinceId", "${provinceId.get()}")
        jsonObject.put("province", "${province.get()}")
        jsonObject.put("cityId", "${cityId.get()}")
        jsonObject.put("city", "${city.get()}")
        jsonObject.put("areaId", "${areaId.get()}")
        jsonObject.put("area", "${area.get()}")
        // The same people value fills both consignee and receiver.
        jsonObject.put("consignee", "${people.get()}")
        jsonObject.put("receiver", "${people.get()}")
        jsonObject.put("phone", "${phone.get()}")
        jsonObject.put("region", "${region.get()}")
        jsonObject.put("address", "${address.get()}")
        jsonObject.put("isDefault", if (isDef.get()) 1 else 0)
        // The template calls JSONObject.toString to get the JSON text for the body.
        val body = RequestBody.create(MediaType.parse("application/json"), "$jsonObject")
        // Holding the subscription in disposables lets it be disposed along with the other calls
        // of this view model.
        disposables.add(user.addressApi
            .addAddress(body)
            .doOnSubscribe {
                // This step sits above subscribeOn, so the loading event is emitted on an io
                // thread rather than the main thread.
                events.onNext(EVENT_LOADING_SHOW)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Dismiss goes out before the code is inspected, so the loader closes for every
                // reply code.
                events.onNext(EVENT_LOADING_DISMISS)
                // code and msg come from the returned object; any code other than 200 shows the
                // returned msg and leaves the form open.
                when (it.code) {
                    200 -> {
                        events.onNext(EVENT_UPDATE_ADDRESS)
                    }
                    else -> {
                        ToastUtils.toast.show(it.msg)
                    }
                }
            }, {
                // A failed call is logged and the loader dismissed; the user sees no toast.
                ErrorReporter.log(it)
                events.onNext(EVENT_LOADING_DISMISS)
            })
        )
    }

    /**
     * Same checks and payload as addAddress, plus the id of the edited entry.
     */
    private fun updateAddress() {
        if (people.get().isNullOrEmpty()) {
            ToastUtils.toast.show("请输入收货人")
            return
        }

        if (phone.get().isNullOrEmpty()) {
            ToastUtils.toast.show("请输入收货人手机号")
            return
        }

        if (area.get().isNullOrEmpty()) {
            ToastUtils.toast.show("请选择收货区域")
            return
        }

        if (address.get().isNullOrEmpty()) {
            ToastUtils.toast.show("请输入详细地址")
            return
        }

        val jsonObject = JSONObject()
        jsonObject.put("id", id.get())
        jsonObject.put("provinceId", "${provinceId.get()}")
        jsonObject.put("province", "${province.get()}")
        jsonObject.put("cityId", "${cityId.get()}")
        jsonObject.put("city", "${city.get()}")
        jsonObject.put("areaId", "${areaId.get()}")
        jsonObject.put("area", "${area.get()}")
        jsonObject.put("consignee", "${people.get()}")
        jsonObject.put("receiver", "${people.get()}")
        jsonObject.put("phone", "${phone.get()}")
        jsonObject.put("region", "${region.get()}")
        jsonObject.put("address", "${address.get()}")
        jsonObject.put("isDefault", if (isDef.get()) 1 else 0)
        val body = RequestBody.create(MediaType.parse("application/json"), "$jsonObject")
        disposables.add(user.addressApi
            .updateAddress(body)
            .doOnSubscribe {
                events.onNext(EVENT_LOADING_SHOW)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                events.onNext(EVENT_LOADING_DISMISS)
                when (it.code) {
                    200 -> {
                        // Unlike addAddress, success shows a toast before the refresh event.
                        ToastUtils.toast.show("操作成功")
                        events.onNext(EVENT_UPDATE_ADDRESS)
                    }
                    else -> {
                        ToastUtils.toast.show(it.msg)
                    }
                }
            }, {
                ErrorReporter.log(it)
                events.onNext(EVENT_LOADING_DISMISS)
            })
        )
    }

    /**
     * Sends id with no checks; a 200 reply shows a toast only and emits no EVENT_UPDATE_ADDRESS.
     */
    fun delAddress() {
        disposables.add(user.addressApi
            .deleteAddress(id.get())
            .doOnSubscribe {
                events.onNext(EVENT_LOADING_SHOW)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                events.onNext(EVENT_LOADING_DISMISS)
                when(it.code) {
                    200 -> {
                        ToastUtils.toast.show("操作成功")
                    }
                    else -> {
                        ToastUtils.toast.show(it.msg)
                    }
                }
            }, {
                ErrorReporter.log(it)
                events.onNext(EVENT_LOADING_DISMISS)
            })
        )
    }

    fun enterClick() {
        when (isAddAddress.get()) {
            true -> {
                addAddress()
            }
            else -> {
                updateAddress()
            }
        }
    }

    /**
     * A reply code other than 200 changes nothing beyond dismissing the loader.
     */
    fun getAreaTree() {
        disposables.add(user.addressApi
            .getAreaTree()
            .doOnSubscribe {
                events.onNext(EVENT_LOADING_SHOW)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                events.onNext(EVENT_LOADING_DISMISS)
                when (it.code) {
                    200 -> {
                        ToastUtils.toast.show("操作成功")
                        _addressModel.setValue(it.data)
                    }
                }
            }, {
                ErrorReporter.log(it)
                events.onNext(EVENT_LOADING_DISMISS)
            })
        )
    }

    /**
     * Only signals the picker; whatever handles the event is left to fill the region fields.
     */
    fun setArea() {
        events.onNext(EVENT_SHOW_ADDRESS_PICKER)
    }

    fun setDef() {
        isDef.set(!isDef.get())
    }

    /**
     * Only asks for the delete prompt; nothing is removed until delAddress runs.
     */
    fun showDelAddress() {
        events.onNext(EVENT_SHOW_DELETE_ADDRESS)
    }

    /**
     * Each event value is its own constant name as a string.
     */
    companion object {
        const val EVENT_LOADING_SHOW = "EVENT_LOADING_SHOW"
        const val EVENT_LOADING_DISMISS = "EVENT_LOADING_DISMISS"
        const val EVENT_UPDATE_ADDRESS = "EVENT_UPDATE_ADDRESS"
        const val EVENT_SHOW_ADDRESS_PICKER = "EVENT_SHOW_ADDRESS_PICKER"
        const val EVENT_SHOW_DELETE_ADDRESS = "EVENT_SHOW_DELETE_ADDRESS"
    }

}

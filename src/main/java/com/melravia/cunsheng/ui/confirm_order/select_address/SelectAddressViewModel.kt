/*
 * Loads the saved-address list for the address-selection screen. The request runs on the IO
 * scheduler and its reply is handled on the main thread. Only a 200 reply with data updates
 * `addressList`; every other reply shows an error toast.
 */
package com.melravia.cunsheng.ui.confirm_order.select_address

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.melravia.cunsheng.base.BaseViewModel
import com.melravia.cunsheng.data.model.AddressData
import com.melravia.cunsheng.data.ErrorReporter
import com.melravia.cunsheng.data.repository.ShoppingRepository
import com.melravia.cunsheng.data.repository.UserRepository
import com.melravia.cunsheng.util.ToastUtils
import com.f2prateek.rx.preferences2.Preference
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class SelectAddressViewModel(
    private val shopping: ShoppingRepository,
    private val user: UserRepository,
    val loginStatus: Preference<Boolean>,
    val accessToken: Preference<String>
) : BaseViewModel() {

    private val _addressList = MutableLiveData<List<AddressData>>()
    val addressList: LiveData<List<AddressData>> = _addressList


    /**
     * The subscription is added to `disposables` inherited from `BaseViewModel`, so it is held
     * with the view model's other subscriptions.
     */
    fun loadAddressList() {
        disposables.add(user.api().addresses()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer {
                // Code 1 toasts a prompt to add an address; any other reply, including a 200 with
                // null data, toasts the server's `msg`.
                if (it.code == 200 && it.data != null) {
                    _addressList.setValue(it.data)
                } else if (it.code == 1) {
                    ToastUtils.toast2.showError("请添加收货地址")
                } else {
                    ToastUtils.toast2.showError(it.msg)
                }

            }, Consumer {
                // Errors are only logged, so `addressList` never emits and the screen's list stays
                // empty.
                ErrorReporter.log(it)
            }))
    }
}

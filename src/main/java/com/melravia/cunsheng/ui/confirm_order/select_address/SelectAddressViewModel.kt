package com.melravia.cunsheng.ui.confirm_order.select_address

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.melravia.cunsheng.base.BaseViewModel
import com.melravia.cunsheng.data.model.AddressData
import app.main.common.data.ErrorReporter
import app.main.common.data.repository.ShoppingRepository
import app.main.common.data.repository.UserRepository
import app.main.common.util.ToastUtils
import app.preference.reactive.core.ObservableValue
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class SelectAddressViewModel(
    private val shopping: ShoppingRepository,
    private val user: UserRepository,
    val loginStatus: ObservableValue<Boolean>,
    val accessToken: ObservableValue<String>
) : BaseViewModel() {

    private val _addressList = MutableLiveData<List<AddressData>>()
    val addressList: LiveData<List<AddressData>> = _addressList


    fun loadAddressList() {
        disposables.b(user.api().addresses()
            .b(Schedulers.b())
            .a(AndroidSchedulers.mainThread())
            .a(Consumer {
                // Only a 200 with data updates addressList. Code 1 means no saved address and
                // prompts the user to add one, and any other code shows the server's msg.
                if (it.code == 200 && it.data != null) {
                    _addressList.a(it.data)
                } else if (it.code == 1) {
                    ToastUtils.toast2.showError("请添加收货地址")
                } else {
                    ToastUtils.toast2.showError(it.msg)
                }

            }, Consumer {
                // Transport errors are only logged, so addressList keeps its previous value.
                ErrorReporter.log(it)
            }))
    }
}

/*
 * Fetches the current user's order count through the repository's API on the io scheduler and
 * publishes it on the main thread through a read-only LiveData. Each call to orderCount() starts
 * one fetch, and callers observe the orderCount property for the result.
 */
package com.melravia.cunsheng.ui.order.shoporder

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.melravia.cunsheng.base.BaseViewModel
import com.melravia.cunsheng.data.ErrorReporter
import com.melravia.cunsheng.data.repository.UserRepository
import com.melravia.cunsheng.data.model.OrderCountData

import io.reactivex.android.schedulers.AndroidSchedulers.mainThread
import io.reactivex.schedulers.Schedulers.io
import io.reactivex.subjects.PublishSubject

class ShopOrderListViewModel(
    private val user: UserRepository
) : BaseViewModel() {
    val events = PublishSubject.create<String>()
    private val _orderCount = MutableLiveData<OrderCountData>()
    val orderCount: LiveData<OrderCountData> = _orderCount
    fun orderCount() {
        disposables.add(user.api().orderCount().subscribeOn(io())
            .observeOn(mainThread()).subscribe({ t ->
                if (t.code == 200 && t.data != null) {
                    _orderCount.value = t.data
                }
            }, { cause -> ErrorReporter.log(cause) })
        )
    }
}

/*
 * Keeps the address list and runs the address requests on the user repository's API with RxJava,
 * subscribing on the IO scheduler and handling results on the main thread. Every request's
 * Disposable is added to disposables from BaseViewModel. getAddressList refills the observable
 * list that the activity watches, while setDefAddress and deleteAddress send loading events and
 * reload the list when the server answers 200. Navigation and loading signals are plain strings on
 * events, a PublishSubject with no replay, so a string sent while nobody is subscribed is lost.
 */
package com.melravia.cunsheng.ui.settings.address

import androidx.databinding.ObservableArrayList

import com.melravia.cunsheng.base.BaseViewModel
import com.melravia.cunsheng.data.model.AddressData
import com.melravia.cunsheng.data.model.Result

import com.melravia.cunsheng.data.ErrorReporter
import com.melravia.cunsheng.data.repository.UserRepository
import com.melravia.cunsheng.util.ToastUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

class AddressViewModel constructor(private val user: UserRepository) : BaseViewModel() {
    val events = PublishSubject.create<String>()
    /**
     * The same instance is returned for the view model's whole life, so callbacks registered on it
     * stay attached across reloads; it is changed only in main-thread handlers.
     */
    private val list: ObservableArrayList<AddressData> = ObservableArrayList()

    fun getList(): ObservableArrayList<AddressData> {
        return list
    }

    fun getAddressList(){
        disposables.add(user.api.getAddressList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer<Result<List<AddressData>>> {
                // The list is cleared for every response before its code is checked. For example,
                // code 200 with null data leaves the list empty and shows msg through the else
                // branch, while code 1 shows a fixed message instead.
                list.clear()
                if(it.code == 200 && it.data != null){
                    list.addAll(it.data)
                }else{
                    if(it.code == 1){
                        ToastUtils.show("\u8bf7\u6dfb\u52a0\u6536\u8d27\u5730\u5740")
                    }else{
                        ToastUtils.show(it.msg)
                    }

                }
            }, Consumer<Throwable> {
                // A thrown error only reports it; clear is never reached, so the current list
                // stays as it was.
                ErrorReporter.report(it)
            }))
    }

    /**
     * 新建收货地址
     */
    fun addAddress() {
        events.onNext("NAVIGATION_TO_ADD_ADDRESS")
    }

    /**
     * 设置默认收货地址
     * @param addressId 地址ID
     * @param isDef 是否默认
     */
    fun setDefAddress(addressId: Int,isDef:Int=1) {
        disposables.add(user.api.setDefaultAddress(addressId,isDef)
            .doOnSubscribe { events.onNext("EVENT_LOADING_SHOW") }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer<Result<String>> {
                // Dismiss is sent before the code is checked, and the error handler sends it too,
                // so each path that reaches a handler ends the loading state.
                events.onNext("EVENT_LOADING_DISMISS")
                if(it.code == 200){
                    ToastUtils.show("\u64cd\u4f5c\u6210\u529f")
                    // A full reload brings back the server's list, so the new default shows in
                    // place of the stale one.
                    getAddressList()
                }else{
                    ToastUtils.show(it.msg)
                }
            }, Consumer<Throwable> {
                ErrorReporter.report(it)
                events.onNext("EVENT_LOADING_DISMISS")
            }))
    }

    /**
     * 删除地址
     * @param addressId 地址ID
     */
    fun deleteAddress(addressId: Int){
        disposables.add(user.api.deleteAddress(addressId)
            .doOnSubscribe { events.onNext("EVENT_LOADING_SHOW") }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer<Result<String>> {
                events.onNext("EVENT_LOADING_DISMISS")
                if(it.code == 200){
                    ToastUtils.show("\u64cd\u4f5c\u6210\u529f")
                    // After a successful delete, the reload's clear and addAll drive the
                    // activity's removal and insertion notifications.
                    getAddressList()
                }else{
                    ToastUtils.show(it.msg)
                }
            }, Consumer<Throwable> {
                ErrorReporter.report(it)
                events.onNext("EVENT_LOADING_DISMISS")
            }))
    }
}

/*
 * Holds the state for a list of nearby oil stations as observable fields for data binding:
 * location, chosen fuel grade, sort type and the loaded stations. fetchOilNoList fills the
 * fuel-grade lists and selects the first grade. loadData and loadMore read latitude, longitude,
 * oilNo and type when they call nearbyOils, so these should be set before a request. loadData
 * replaces the list and loadMore appends to it, and both report progress to the screen as string
 * events on the events subject. Requests run on the IO scheduler, results arrive on the main
 * thread, and each subscription is held in disposables.
 */
package com.melravia.cunsheng.ui.oil

import com.melravia.cunsheng.data.ErrorReporter
import com.melravia.cunsheng.data.repository.ShoppingRepository
import com.melravia.cunsheng.util.ToastUtils

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField

import com.melravia.cunsheng.base.BaseViewModel
import com.melravia.cunsheng.data.model.Oil
import com.melravia.cunsheng.data.model.OilNo

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

class OilViewModel(
    private val goods: ShoppingRepository
) : BaseViewModel() {
    val events: PublishSubject<String> = PublishSubject.create()
    val list = ObservableArrayList<Oil>()
    val latitude = ObservableField<String>()
    val longitude = ObservableField<String>()
    val locationName = ObservableField("当前位置")
    /**
     * Code of the chosen grade, sent as oilno; it starts at "0" and is replaced by the first
     * grade's code after a successful fetchOilNoList.
     */
    val oilNo = ObservableField("0")
    val oilNoName = ObservableField("0号油")
    /**
     * oilNoNameList and oilNoCodeList are parallel: index i in each comes from the same response
     * entry, so a name picked by position maps to the code at that position.
     */
    val oilNoNameList=ObservableArrayList<String>()
    val oilNoCodeList=ObservableArrayList<String>()
    /**
     * Sort type sent as type; it starts at "1", paired with the label in typeName.
     */
    val type = ObservableField("1")
    val typeName = ObservableField("距离最近")
    val mapList = ObservableArrayList<String>()
    val oilNoList = ObservableArrayList<OilNo>()
    fun fetchOilNoList(){

        disposables.add(

            goods.api()
                .oilNos()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.code == 200 && it.data != null) {
                        // Selects the first grade returned and replaces any earlier choice, so
                        // each successful fetch resets the selection.
                        oilNo.set(it.data[0].code)
                        oilNoName.set(it.data[0].name)
                        oilNoList.clear()
                        oilNoList.addAll(it.data)
                        oilNoNameList.clear()
                        it.data.forEach {items->
                            oilNoNameList.add(items.name)
                        }
                        oilNoCodeList.clear()
                        it.data.forEach {items->
                            oilNoCodeList.add(items.code)
                        }
                    }else{
                        // A non-200 code, or a 200 with null data, shows the server message and
                        // leaves all lists unchanged.
                        ToastUtils.show(it.msg)
                    }
                }, { ErrorReporter.logger(it) })
        )
    }
    fun loadData(page: Int) {
        disposables.add(
            goods.api()
                .nearbyOils(
                    pageNum = page,
                    latitude = latitude.get().toString(),
                    longitude = longitude.get().toString(),
                    oilno = oilNo.get().toString(),
                    type = type.get().toString()
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The refresh indicator is dismissed on every response, whatever its code, and
                    // also in the error handler below.
                    events.onNext("EVENT_REFRESH_DISMISS")
                    // The list is cleared before the code is checked, so a refresh with a non-200
                    // code leaves the list empty.
                    list.clear()
                    if (it.code == 200) {
                        if(it.data!=null){
                            list.addAll(it.data)
                        }else{
                            // Null data on a 200 sends EVENT_NO_DATA; an empty, non-null list adds
                            // nothing and sends no event.
                            events.onNext("EVENT_NO_DATA")
                        }

                    }else{
                        ToastUtils.show(it.msg)
                    }
                }, {
                    ErrorReporter.logger(it)
                    events.onNext("EVENT_REFRESH_DISMISS")
                })
        )
    }

    /**
     * Sends the same query as loadData with the caller's page number, and appends the results
     * instead of replacing the list.
     */
    fun loadMore(pageNum: Int) {
        disposables.add(
            goods.api()
                .nearbyOils(
                    pageNum = pageNum,
                    latitude = latitude.get().toString(),
                    longitude = longitude.get().toString(),
                    oilno = oilNo.get().toString(),
                    type = type.get().toString()
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Codes other than 200 and 1 report a failed load-more; the list is left as is.
                    when (it.code) {
                        200 -> {
                            // Both null and empty data mean the end of paging here, whereas
                            // loadData treats only null as having no data.
                            if (it.data.isNullOrEmpty()) {
                                events.onNext("EVENT_NO_MORE_DATA")
                            } else {
                                events.onNext("EVENT_LOAD_MORE_COMPLETE")
                                list.addAll(it.data)
                            }
                        }
                        // Code 1 also ends paging and keeps the list as it is.
                        1 -> {
                            events.onNext("EVENT_NO_MORE_DATA")
                        }
                        else -> events.onNext("EVENT_LOAD_MORE_FAILED")
                    }
                }, {
                    // A stream error is logged and reported as a failed load-more, so the screen
                    // can stop its loading indicator.
                    ErrorReporter.logger(it)
                    events.onNext("EVENT_LOAD_MORE_FAILED")
                })
        )
    }
}

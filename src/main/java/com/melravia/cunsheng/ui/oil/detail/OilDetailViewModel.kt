/*
 * Holds the bindable state of a fuel-station detail screen and passes screen actions to the view
 * as strings on a single event stream. The observable fields and lists start empty, apart from the
 * preset location label, and are filled by code outside this class. getOilCode fetches a code from
 * the repository off the main thread. It stores the code in authCode and then emits an event so
 * the observer can open a page that uses it. toMap changes no state and only emits an event asking
 * the view to show a map dialog.
 */
package com.melravia.cunsheng.ui.oil.detail

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.melravia.cunsheng.base.BaseViewModel
import com.melravia.cunsheng.data.ErrorReporter
import com.melravia.cunsheng.data.model.GunNos
import com.melravia.cunsheng.data.model.Oil
import com.melravia.cunsheng.data.model.OilPriceList
import com.melravia.cunsheng.data.model.Result
import com.melravia.cunsheng.data.model.Tags
import com.melravia.cunsheng.data.repository.ShoppingRepository
import com.melravia.cunsheng.util.ToastUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import java.math.BigDecimal

class OilDetailViewModel(val goods: ShoppingRepository) : BaseViewModel() {

    /**
     * A PublishSubject replays nothing, so any event emitted before the view subscribes is lost.
     */
    val events: PublishSubject<String> = PublishSubject.create()

    val gasInfo = ObservableField<Oil>()
    val latitude = ObservableField<String>()
    val longitude = ObservableField<String>()
    val locationName = ObservableField("当前位置")
    val gasImg = ObservableField<String>()
    val gasName = ObservableField<String>()
    val oilPrice = ObservableField<String>()
    val oilPriceNum = ObservableField<String>()
    val oilDiff = ObservableField<BigDecimal>()
    val distance = ObservableField<BigDecimal>()
    val gasAddress = ObservableField<String>()
    val priceGun = ObservableField<String>()
    val priceOfficial = ObservableField<String>()
    val priceYfq = ObservableField<String>()
    val dname = ObservableField<String>()
    val dlat = ObservableField<BigDecimal>()
    val dlon = ObservableField<BigDecimal>()

    //地图名
    val mapList = ObservableArrayList<String>()
    val oilTagsList = ObservableArrayList<Tags>()
    val oilNoList = ObservableArrayList<OilPriceList>()
    val oldIndex = ObservableInt(0)
    val oilNosList = ObservableArrayList<GunNos>()
    val selectOilNos = ObservableInt()
    val authCode = ObservableField<String>()
    /**
     * The request runs on the IO scheduler and the result is handled on the main thread, so the
     * bound fields and the toast are updated on the UI thread; the subscription is kept in
     * disposables.
     */
    fun getOilCode() {
        disposables.add(goods.getOilCode().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer<Result<String>> { result ->
                if (result.code == 200) {
                    // A success with null data does nothing: nothing is stored, no event is sent
                    // and no toast is shown.
                    if (result.data != null) {
                        // The value is set before the event fires, so a handler that reads
                        // authCode sees the new code.
                        authCode.set(result.data)
                        events.onNext("EVENT_SHOW_OIL_H5_PAGE")
                    }
                } else {
                    ToastUtils.show(result.msg)
                }
            }, Consumer<Throwable> { e -> ErrorReporter.report(e) }))
    }

    fun toMap(){
        events.onNext("EVENT_SHOW_MAP_DIALOG")

    }
}

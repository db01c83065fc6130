/*
 * Fetches the platform type list that becomes GoodsFragment's tabs and turns user actions into
 * navigation events. All of these are sent as strings on one PublishSubject.
 */
package com.melravia.cunsheng.ui.main.goods

import androidx.databinding.ObservableArrayList
import com.melravia.cunsheng.data.ErrorReporter
import com.melravia.cunsheng.data.repository.ShoppingRepository
import com.melravia.cunsheng.base.BaseViewModel
import com.melravia.cunsheng.data.model.PlatformTypeItem
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

class GoodsViewModel(private val goods: ShoppingRepository) : BaseViewModel() {
    val events: PublishSubject<String> = PublishSubject.create()
    val titleList: ObservableArrayList<PlatformTypeItem> = ObservableArrayList()

    fun getTypeItem() {
        disposables.add(goods.api().fetchPlatformTypes("jd_hw")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ res ->
                    if (res.code == 200 && res.data != null) {
                        titleList.clear()
                        titleList.addAll(res.data ?: listOf())
                        events.onNext("EVENT_PLAMFORM_TYPE_ITEM_SHOW")
                    }

                }, { ex -> ErrorReporter.logger.log(ex) }))
    }

    /**
     * The navigation methods only emit. GoodsFragment maps each string to the activity it starts.
     */
    fun navigationToVideoWeb() {
        events.onNext("NAVIGATION_TO_VIDEO_WEB")
    }

    fun toSearchPage() {
        events.onNext("NAVIGATION_TO_SEARCH")
    }
}

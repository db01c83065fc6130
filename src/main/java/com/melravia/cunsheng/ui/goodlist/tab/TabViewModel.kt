/*
 * Fetches the platform type items for an abbreviation and, on a successful reply, replaces
 * titleList and emits a show event on events.
 */
package com.melravia.cunsheng.ui.goodlist.tab

import com.melravia.cunsheng.data.ErrorReporter
import com.melravia.cunsheng.data.repository.ShoppingRepository
import androidx.databinding.ObservableArrayList
import com.melravia.cunsheng.base.BaseViewModel
import com.melravia.cunsheng.data.model.PlatformTypeItem
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

class TabViewModel(private val goods: ShoppingRepository) : BaseViewModel() {
    val events = PublishSubject.create<String>()
    val titleList = ObservableArrayList<PlatformTypeItem>()

    fun getTypeItem(abbreviation: String) {
        disposables.add(
            goods.api().platformTypes(abbreviation).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // A non-200 code or null data leaves titleList untouched and sends no event;
                    // an empty non-null list still clears it and sends the show event.
                    if (it.code == 200 && it.data != null) {
                        titleList.clear()
                        titleList.addAll(it.data)
                        events.onNext("EVENT_PLAMFORM_TYPE_ITEM_SHOW")
                    }
                }, {
                    // Errors are only logged: no event follows, so subscribers get no signal of
                    // the failure.
                    ErrorReporter.log(it)
                })
        )
    }
}

/*
 * Holds the category tabs for one platform and the search box text for the tab-and-search screen.
 * getTypeItem fetches the platform's type items off the main thread and, on a usable reply,
 * replaces titleList and signals the view through events. searchGoods only emits an event and
 * leaves the view to read searchText and act on it.
 */
package com.melravia.cunsheng.ui.goodlist.tabandsearch

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import com.melravia.cunsheng.base.BaseViewModel
import com.melravia.cunsheng.data.model.PlatformTypeItem
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import com.melravia.cunsheng.data.ErrorReporter
import com.melravia.cunsheng.data.repository.ShoppingRepository

class TabAndSearchViewModel constructor(private val goods: ShoppingRepository) : BaseViewModel(){

        val events = PublishSubject.create<String>()
        val titleList = ObservableArrayList<PlatformTypeItem>()
        /**
         * Not read in this class; the view binds to it and reads it when EVENT_SEARCH_GOODS
         * arrives.
         */
        val searchText = ObservableField<String>()

        fun getTypeItem(abbreviation: String){
                disposables.add(goods.api()
                        .platformTypeItems(abbreviation)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(Consumer {
                                // A non-200 reply or null data keeps the old tabs and sends no
                                // event, while an empty non-null list still clears the tabs and
                                // sends the show event.
                                if (it.code == 200 && it.data!= null) {
                                        titleList.clear()
                                        titleList.addAll(it.data!!)
                                        events.onNext("EVENT_PLAMFORM_TYPE_ITEM_SHOW")
                                }
                        }, Consumer {
                                // Errors are only reported, so the view gets no event and the tabs
                                // stay as they were.
                                ErrorReporter.report(it)
                        })
                )
        }

        fun searchGoods() {
                events.onNext("EVENT_SEARCH_GOODS")
        }
}

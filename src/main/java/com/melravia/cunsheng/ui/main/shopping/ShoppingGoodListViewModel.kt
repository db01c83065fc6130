/*
 * Fetches pages of goods for a category from ShoppingRepository on an IO thread and handles the
 * results on the main thread. Results land in list, which the fragment observes, and outcomes go
 * out as string events on events. loadData replaces the list with a first page, while loadMore
 * appends later pages. Each request's subscription is added to disposables.
 */
package com.melravia.cunsheng.ui.main.shopping

import androidx.databinding.ObservableArrayList

import com.melravia.cunsheng.data.ErrorReporter
import com.melravia.cunsheng.data.repository.ShoppingRepository

import com.melravia.cunsheng.base.BaseViewModel
import com.melravia.cunsheng.data.model.ShoppingGoodsList

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

class ShoppingGoodListViewModel(goods: ShoppingRepository) : BaseViewModel() {

    private val goods: ShoppingRepository
    /**
     * A hot subject: events emitted while nobody is subscribed are lost.
     */
    val events = PublishSubject.create<String>()!!
    val list = ObservableArrayList<ShoppingGoodsList>()//商品列表数据
    init {
        this.goods = goods
    }

    /**
     * Loads the given page and replaces the list. EVENT_REFRESH_DISMISS is sent on every success
     * and on error, but a code other than 200 leaves the list as it is and sends nothing else.
     */
    fun loadData(type :String,page : Int,pageSize : Int = 10) {
        disposables.add(goods.api().getGoodsList(type,page, pageSize)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                events.onNext("EVENT_REFRESH_DISMISS")

                if (result.code==200){
                    // data must be non-null whenever code is 200, or the !! throws.
                    if (result.data!!.isNotEmpty()){
                        // Items are replaced when the new first page has data; an empty page
                        // clears the old items.
                        list.clear()
                        list.addAll(result.data)
                    }else{
                        list.clear()
                        events.onNext("EVENT_NO_DATA")
                    }
                }

            }
            ) { throwable ->
                ErrorReporter.log(throwable)
                events.onNext("EVENT_REFRESH_DISMISS")
            })
    }

    fun loadMore(type :String,page: Int,pageSize: Int=10){

        disposables.add(goods.api().getGoodsList(type,page, pageSize)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                if (result.code==200){
                    val newList = result.data!!
                    // An empty page means paging is over. Any other page is appended after
                    // EVENT_LOAD_MORE_COMPLETE is sent.
                    if (newList.isEmpty()){
                        events.onNext("EVENT_NO_MORE_DATA")
                    }else{
                        events.onNext("EVENT_LOAD_MORE_COMPLETE")
                        list.addAll(newList)
                    }
                }else{
                    // A non-200 code and a request error both send EVENT_LOAD_MORE_FAILED, which
                    // makes the fragment step its page back.
                    events.onNext("EVENT_LOAD_MORE_FAILED")
                }

            }
            ) { throwable ->
                ErrorReporter.log(throwable)
                events.onNext("EVENT_LOAD_MORE_FAILED")
            })
    }

}

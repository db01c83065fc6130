/*
 * Loads paged goods lists from four sources (Jd, Sn, Tb, Tm) through the repository API and keeps
 * them in one observable list for data binding. Each source has a refresh method that replaces the
 * list and a more method that appends to it. Each request runs on the IO scheduler and its reply
 * is handled on the main thread, so the list changes on the UI thread. Outcomes reach the view as
 * string event names on events, and every subscription is added to the inherited disposables.
 */
package com.melravia.cunsheng.ui.goodlist.tabandsearch

import androidx.databinding.ObservableArrayList
import com.melravia.cunsheng.base.BaseViewModel
import com.melravia.cunsheng.data.model.Goods
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import com.melravia.cunsheng.data.ErrorReporter
import com.melravia.cunsheng.data.repository.ShoppingRepository

class TabAndSearchPageViewModel constructor(private val goods: ShoppingRepository) : BaseViewModel(){
    /**
     * Carries plain event names; a PublishSubject only delivers to current subscribers, so the
     * view must subscribe before calling a loader or it misses that load's events.
     */
    val events = PublishSubject.create<String>()
    /**
     * Shared by all eight loaders: a refresh replaces its contents and a load-more appends, so a
     * load-more for a different source than the last refresh mixes the two sources in one list.
     */
    val list = ObservableArrayList<Goods>()

    /**
     * page, pageNum, size (default 10) and sort (default "asc") go straight to jdGoods, and the
     * API decides what they mean.
     */
    fun loadJdData(page: Int, pageNum: Int,size:Int=10,sort: String="asc"){
        disposables.add(goods.api()
            .jdGoods(page,pageNum,size,sort)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer {
                // Clearing comes before the code check, so a non-200 reply empties the list and
                // sends only EVENT_REFRESH_DISMISS, with no EVENT_NO_DATA.
                list.clear()
                // Sent for every reply and also from the error consumer, so the view's refresh
                // indicator is told to stop however the request ends.
                events.onNext("EVENT_REFRESH_DISMISS")
                if (it.code== 200){
                    val data = it.data
                    // A null list and an empty list are treated the same way.
                    if (data == null||data.isEmpty()){
                        events.onNext("EVENT_NO_DATA")
                    }else{
                        list.addAll(data)
                    }
                }

            }, Consumer {
                // On a thrown error the list keeps its previous items, because the clear above
                // runs only for a delivered reply.
                ErrorReporter.report(it)
                events.onNext("EVENT_REFRESH_DISMISS")
            })
        )
    }

    /**
     * Shares the list with the refresh loaders and only appends, so earlier pages stay in place.
     */
    fun loadJdMore(page: Int, pageNum: Int,size:Int=10,sort: String="asc"){
        disposables.add(goods.api()
            .jdGoods(page,pageNum,size,sort)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer {
                // A non-200 reply or a thrown error sends EVENT_LOAD_MORE_FAILED.
                if (it.code== 200){
                    val data = it.data
                    if (data == null||data.isEmpty()){
                        // An empty or null page tells the view that paging has reached its end,
                        // and the list stays unchanged.
                        events.onNext("EVENT_NO_MORE_DATA")
                    }else{
                        // The event fires before addAll, so a subscriber that runs synchronously
                        // on this thread still sees the list without the new page.
                        events.onNext("EVENT_LOAD_MORE_COMPLETE")
                        list.addAll(data)
                    }
                }else{
                    events.onNext("EVENT_LOAD_MORE_FAILED")
                }
            }, Consumer {
                ErrorReporter.report(it)
                events.onNext("EVENT_LOAD_MORE_FAILED")
            })
        )
    }

    /**
     * Same flow as loadJdData, with snGoods as the source.
     */
    fun loadSnData(page: Int, pageNum: Int,size:Int=10,sort: String="asc"){
        disposables.add(goods.api().snGoods(page,pageNum,size,sort).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(Consumer {
            list.clear()
            events.onNext("EVENT_REFRESH_DISMISS")
            if (it.code== 200){
                val data = it.data
                if (data == null||data.isEmpty()){
                    events.onNext("EVENT_NO_DATA")
                }else{
                    list.addAll(data)
                }
            }

        }, Consumer {
            ErrorReporter.report(it)
            events.onNext("EVENT_REFRESH_DISMISS")
        })
        )
    }

    /**
     * Same flow as loadJdMore, with snGoods as the source.
     */
    fun loadSnMore(page: Int, pageNum: Int,size:Int=10,sort: String="asc"){
        disposables.add(goods.api().snGoods(page,pageNum,size,sort)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer {
                if (it.code== 200){
                    val data = it.data
                    if (data == null||data.isEmpty()){
                        events.onNext("EVENT_NO_MORE_DATA")
                    }else{
                        events.onNext("EVENT_LOAD_MORE_COMPLETE")
                        list.addAll(data)
                    }
                }else{
                    events.onNext("EVENT_LOAD_MORE_FAILED")
                }
            }, Consumer {
                ErrorReporter.report(it)
                events.onNext("EVENT_LOAD_MORE_FAILED")
            })
        )
    }

    /**
     * Same shape as the other refresh loaders, except for where the list is cleared.
     */
    fun loadTbData(page: Int, pageNum: Int,size:Int=10,sort: String="asc"){
        disposables.add(goods.api().tbGoods(page,pageNum,size,sort)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer {
                events.onNext("EVENT_REFRESH_DISMISS")
                if (it.code== 200){
                    val data = it.data
                    if (data == null||data.isEmpty()){
                        // An empty or null page clears the list, so EVENT_NO_DATA is shown over an
                        // empty list.
                        list.clear()
                        events.onNext("EVENT_NO_DATA")
                    }else{
                        // Unlike the Jd, Sn and Tm refresh loads, this clears only on a 200 reply.
                        // A non-200 or failed response leaves the previous items showing.
                        list.clear()
                        list.addAll(data)
                    }
                }
            }, Consumer {
                ErrorReporter.report(it)
                events.onNext("EVENT_REFRESH_DISMISS")
            })
        )
    }

    /**
     * Same flow as loadJdMore, with tbGoods as the source.
     */
    fun loadTbMore(page: Int, pageNum: Int,size:Int=10,sort: String="asc"){
        disposables.add(goods.api().tbGoods(page,pageNum,size,sort)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer {
                if (it.code== 200){
                    val data = it.data
                    if (data == null||data.isEmpty()){
                        events.onNext("EVENT_NO_MORE_DATA")
                    }else{
                        events.onNext("EVENT_LOAD_MORE_COMPLETE")
                        list.addAll(data)
                    }
                }else{
                    events.onNext("EVENT_LOAD_MORE_FAILED")
                }
            }, Consumer {
                ErrorReporter.report(it)
                events.onNext("EVENT_LOAD_MORE_FAILED")
            })
        )
    }

    /**
     * Same flow as loadJdData, with tmGoods as the source.
     */
    fun loadTmData(page: Int, pageNum: Int,size:Int=10,sort: String="asc"){
        disposables.add(goods.api().tmGoods(page,pageNum,size,sort)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer {
                list.clear()
                events.onNext("EVENT_REFRESH_DISMISS")
                if (it.code== 200){
                    val data = it.data
                    if (data == null||data.isEmpty()){
                        events.onNext("EVENT_NO_DATA")
                    }else{
                        list.addAll(data)
                    }
                }
            }, Consumer {
                ErrorReporter.report(it)
                events.onNext("EVENT_REFRESH_DISMISS")
            })
        )
    }

    /**
     * Same flow as loadJdMore, with tmGoods as the source.
     */
    fun loadTmMore(page: Int, pageNum: Int,size:Int=10,sort: String="asc"){
        disposables.add(goods.api().tmGoods(page,pageNum,size,sort)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer {
                if (it.code== 200){
                    val data = it.data
                    if (data == null||data.isEmpty()){
                        events.onNext("EVENT_NO_MORE_DATA")
                    }else{
                        events.onNext("EVENT_LOAD_MORE_COMPLETE")
                        list.addAll(data)
                    }
                }else{
                    events.onNext("EVENT_LOAD_MORE_FAILED")
                }
            }, Consumer {
                ErrorReporter.report(it)
                events.onNext("EVENT_LOAD_MORE_FAILED")
            })
        )
    }
}

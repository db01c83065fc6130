/*
 * Backs the search screen by fetching a banner, hot search words and the user's search history
 * through the repository API, and by deleting that history. Each request runs on the io scheduler,
 * delivers to the main thread and is tracked in the inherited disposables. Results replace the
 * contents of the observable lists, and some outcomes are signalled to the view as strings on
 * events. Failed requests are only logged and send no event.
 */
package com.melravia.cunsheng.ui.search

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import com.melravia.cunsheng.data.ErrorReporter
import com.melravia.cunsheng.data.repository.ShoppingRepository
import com.melravia.cunsheng.util.ToastUtils
import com.melravia.cunsheng.base.BaseViewModel
import com.melravia.cunsheng.data.model.BannerData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

class SearchViewModel(private val goods: ShoppingRepository) : BaseViewModel() {
    val events: PublishSubject<String> = PublishSubject.create<String>()
    val bannerList = ObservableArrayList<BannerData>()
    val searchText = ObservableField<String>()
    val searchList = ObservableArrayList<String>()
    val hotList = ObservableArrayList<String>()

    fun getBanner(){
        disposables.add(goods.api().banner("searchPage")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    when(it.code){
                        200 -> {
                            it.data?.let {
                                // With code 200 and non-null data the banners are replaced, even
                                // by an empty list. Null data leaves the old banners and sends no
                                // event.
                                bannerList.clear()
                                bannerList.addAll(it)
                                events.onNext("EVENT_LOAD_SEARCH_BANNER")
                            }
                        }
                        // Code 1 is reported as no_banner, and any other code is ignored.
                        1 -> {
                            events.onNext("no_banner")
                        }
                    }
                },{
                    ErrorReporter.log(it)
                }))

    }
    /**
     * 搜索热词
     */
    fun getSearchHot(){
        disposables.add(goods.api().hotWords("android")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe ({
                    if (it.code== 200){
                        it.data?.let {
                            // An empty or null word list keeps the previous hot words rather than
                            // clearing them.
                            if(it.isNullOrEmpty()) return@let
                            hotList.clear()
                            hotList.addAll(it)
                        }
                    }
                },{
                    ErrorReporter.log(it)
                }))
    }
    /**
     * 搜索历史
     */
    fun getSearchLog(uuid:String){
        disposables.add(goods.api().searchLog(uuid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe ({
                    if (it.code== 200){
                        it.data?.let {
                            // As with hot words, an empty history keeps the entries already shown,
                            // and add is emitted only when the list was replaced.
                            if(it.isNullOrEmpty()) return@let
                            searchList.clear()
                            searchList.addAll(it)
                            events.onNext("add")
                        }
                    }
                },{
                    ErrorReporter.log(it)
                }))
    }
    /**
     * 清空搜索历史
     */
    fun deleteSearchLog(uuid:String){
        disposables.add(goods.api().deleteLog(uuid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.code== 200){
                        // Local history is cleared only once the server reports code 200. On any
                        // other code, the server's msg is shown as a toast.
                        searchList.clear()
                        events.onNext("clear")
                    }else{
                        ToastUtils.show(it.msg)
                    }
                },{
                    ErrorReporter.log(it)
                }))
    }



}

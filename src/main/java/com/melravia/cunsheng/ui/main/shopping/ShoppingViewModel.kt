/*
 * Loads the shopping tab's data and hands it to the UI. Each public load method starts its own
 * request on the io scheduler, handles the result on the main thread and adds the subscription to
 * the base class's disposables, so the methods can be called in any order. Banners go into
 * observable lists that are refilled in place and announced as string events on a PublishSubject.
 * Icons, floors, popular goods, tags and the cart cart count go out through read-only LiveData
 * backed by private mutable fields. Every error handler logs through ErrorReporter, and several
 * also emit EVENT_REFRESH_DISMISS.
 */
package com.melravia.cunsheng.ui.main.shopping

import androidx.lifecycle.LiveData
import com.melravia.cunsheng.data.ErrorReporter
import com.melravia.cunsheng.data.repository.ShoppingRepository
import com.melravia.cunsheng.data.repository.UserRepository
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import com.melravia.cunsheng.base.BaseViewModel
import com.melravia.cunsheng.util.LogUtil as LogPrinter
import com.melravia.cunsheng.data.model.HomeIconListData
import com.melravia.cunsheng.data.model.HomeInfoData
import com.melravia.cunsheng.data.model.Result
import com.melravia.cunsheng.data.model.ShoppingBannerData
import com.melravia.cunsheng.data.model.ShoppingPopularGoods
import com.melravia.cunsheng.data.model.ShoppingPopularGoodsContainer
import com.melravia.cunsheng.data.model.ShoppingTag
import com.f2prateek.rx.preferences2.Preference
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

/**
 * Takes the two repositories that supply the request services, plus three preferences kept as
 * public properties.
 */
class ShoppingViewModel(private val shopping: ShoppingRepository, private val user: UserRepository, val accessToken: Preference<String>,
                        val loginStatus: Preference<Boolean>, val userIsVip: Preference<Int>) : BaseViewModel() {

    /**
     * A PublishSubject delivers only to current subscribers, so an event emitted before the UI
     * subscribes is lost.
     */
    val events = PublishSubject.create<String>() // 事件
    /**
     * Refilled with clear then addAll, so bound views are notified of a removal and then an
     * insertion rather than receiving a new list.
     */
    val bannerList = ObservableArrayList<ShoppingBannerData>() // 商品列表每页顶部的 Banner
    val bannerFloorList = ObservableArrayList<ShoppingBannerData>() //商品Tab页的楼层轮换的广告
    /**
     * Each private MutableLiveData is written only with setValue inside main-thread callbacks. Its
     * public LiveData twin lets observers read but not write.
     */
    private val _iconList = MutableLiveData<List<HomeIconListData>>()
    val iconList: LiveData<List<HomeIconListData>> = _iconList
    private val _floorList = MutableLiveData<List<HomeInfoData>>()
    val floorList: LiveData<List<HomeInfoData>> = _floorList
    private val _popularGoods = MutableLiveData<List<ShoppingPopularGoods>>()
    val popularGoods: LiveData<List<ShoppingPopularGoods>> = _popularGoods
    private val _tagList = MutableLiveData<List<ShoppingTag>>()
    val tagList: LiveData<List<ShoppingTag>> = _tagList
    private val _cartNum = MutableLiveData<Int>()
    val cartNum: LiveData<Int> = _cartNum

    /**
     * 获取Tab页的广告
     */
    public fun getBanner() {
        // Requests the banner set keyed "homePage". A thrown error also emits
        // EVENT_REFRESH_DISMISS, so a success, a non-200 result and a failure each send that event
        // exactly once.
        disposables.add(shopping.service().banner("homePage")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result: Result<List<ShoppingBannerData>> ->
                    if (result.code == 200 && result.data != null) {
                        // The list is cleared and refilled before the events go out, so a
                        // subscriber reacting to EVENT_LOAD_GOODS_BANNER reads the new banners. A
                        // non-200 result only emits EVENT_REFRESH_DISMISS.
                        bannerList.clear()
                        bannerList.addAll(result.data!!)
                        events.onNext("EVENT_LOAD_GOODS_BANNER")
                        events.onNext("EVENT_REFRESH_DISMISS")
                    } else {
                        events.onNext("EVENT_REFRESH_DISMISS")
                    }
                }, { error: Throwable ->
                    events.onNext("EVENT_REFRESH_DISMISS")
                    ErrorReporter.logger.log(error)
                })
        )
    }

    /**
     * 商品Tab页楼层间的广告
     */
    public fun getFloorBanner() {
        // Uses the "advertising" key. Unlike getBanner, a non-200 result or missing data keeps the
        // previous floor banners and emits no event. Only a thrown error emits
        // EVENT_REFRESH_DISMISS.
        disposables.add(shopping.service().banner("advertising")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result: Result<List<ShoppingBannerData>> ->
                    if (result.code == 200 && result.data != null) {
                        bannerFloorList.clear()
                        bannerFloorList.addAll(result.data!!)
                        events.onNext("EVENT_LOAD_FLOOR_BANNER")
                    }
                }, { error: Throwable ->
                    events.onNext("EVENT_REFRESH_DISMISS")
                    ErrorReporter.logger.log(error)
                })
        )
    }

    /**
     * 获取楼层商品数据
     */
    public fun getShoppingFloor() {
        disposables.add(shopping.service().homeInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result: Result<List<HomeInfoData>> ->
                    if (result.code == 200 && result.data != null) {
                        // A non-200 result or missing data posts null rather than keeping the old
                        // floors, so observers of floorList must handle a null list.
                        _floorList.setValue(result.data!!)
                    } else _floorList.setValue(null)
                }, { error: Throwable ->
                    events.onNext("EVENT_REFRESH_DISMISS")
                    ErrorReporter.logger.log(error)
                })
        )
    }


    /**
     * 获取热门商品
     */
    public fun getShoppingPopularGoods() {
        disposables.add(shopping.service().popularGoods()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result: Result<ShoppingPopularGoodsContainer> ->
                    if (result.code == 200 && result.data != null) {
                        // Only the container's productList is published. A non-200 result leaves
                        // the previous value in place and emits no event.
                        _popularGoods.setValue(result.data!!.productList)
                    }
                }, { error: Throwable ->
                    events.onNext("EVENT_REFRESH_DISMISS")
                    ErrorReporter.logger.log(error)
                })
        )
    }

    /**
     * 商品标签
     */
    public fun getShoppingTag() {
        // Failures here are logged twice, once with the error message through the log utility and
        // once through ErrorReporter. They emit no EVENT_REFRESH_DISMISS.
        disposables.add(shopping.service().tags()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result: Result<List<ShoppingTag>> ->
                    if (result.code == 200 && result.data != null) {
                        _tagList.setValue(result.data!!)
                    }
                }, { error: Throwable ->
                    LogPrinter.error("jdoe", "-------" + error.message)
                    ErrorReporter.logger.log(error)
                })
        )
    }


    /**
     * 获取首页Icon列表数据
     */
    public fun loadData() {
        // Loads the icon list. Errors are only logged, so no EVENT_REFRESH_DISMISS follows a
        // failed icon request.
        disposables.add(shopping.service().icons()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.code == 200 && it.data != null) {
                        _iconList.setValue(it.data!!)
                    }
                }) {
                    ErrorReporter.logger.log(it)
                }
        )
    }

    /**
     * 获取购物车的商品数
     */
    public fun shopCardCount() {
        // Unlike the other loads, the count comes from the user repository's api() rather than the
        // shopping service. A non-200 result keeps the last count.
        disposables.add(user.api().cartCount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.code == 200 && it.data != null) {
                        _cartNum.setValue(it.data!!)
                    }
                }) {
                    events.onNext("EVENT_REFRESH_DISMISS")
                    ErrorReporter.logger.log(it)
                }
        )
    }
}

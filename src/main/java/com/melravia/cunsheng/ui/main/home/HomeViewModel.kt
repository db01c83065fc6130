/*
 * Loads the home screen's data through ShoppingRepository's API and copies it into data-binding
 * observables for the view. Each loader runs its request on the RxJava io scheduler and handles
 * the result on Android's main thread. It replaces its list only when the response code is 200 and
 * data is non-null, then emits a string code on events so the screen can react. Failures are only
 * logged, except the header-info loader, which also ends the refresh. The loaders are independent
 * and can be called in any order, and the to* methods put navigation codes on the same subject.
 */
package com.melravia.cunsheng.ui.main.home

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.melravia.cunsheng.base.BaseViewModel
import com.melravia.cunsheng.data.model.BannerData
import com.melravia.cunsheng.data.model.Goods
import com.melravia.cunsheng.data.model.HomeInfoData
import com.melravia.cunsheng.data.model.HomeItem
import com.melravia.cunsheng.data.model.PlatformTypeItem
import com.melravia.cunsheng.data.ErrorReporter
import com.melravia.cunsheng.data.repository.ShoppingRepository
import com.f2prateek.rx.preferences2.Preference
import io.reactivex.subjects.PublishSubject

class HomeViewModel(
    private val goods: ShoppingRepository,
    val loginStatus: Preference<Boolean>,
    val accessToken: Preference<String>
) : BaseViewModel() {
    /**
     * A PublishSubject delivers only to observers subscribed at the moment of emission, so a code
     * emitted before the view subscribes is lost.
     */
    val events: PublishSubject<String> = PublishSubject.create()

    //首页头部轮播图
    val bannerList: ObservableArrayList<BannerData> = ObservableArrayList()

    //首页中间交互按钮集
    val homeItemList: ObservableArrayList<HomeItem> = ObservableArrayList()

    //首页商品卡卷展示
    val horShow: ObservableBoolean = ObservableBoolean(false)

    //首页商品卡卷展示类型切换
    val horListTitle: ObservableField<String> = ObservableField()

    //首页商品卡卷集合
    val homeHorList: ObservableArrayList<Goods> = ObservableArrayList()

    //首页头部用户信息
    val homeInfoList: ObservableArrayList<HomeInfoData> = ObservableArrayList()

    //商品全部分类
    val titleList: ObservableArrayList<PlatformTypeItem> = ObservableArrayList()

    /**
     * 从服务器获取Banner广告位
     */
    fun getBanner() {
        // The "homePage" argument selects this screen's banners; MineViewModel requests "userPage"
        // from the same endpoint.
        disposables.add(goods.getApi().getBannerData("homePage")
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({
                // On a non-200 code or null data, the previous banners stay and no event fires.
                if (it.code == 200 && it.data != null) {
                    bannerList.clear()
                    bannerList.addAll(it.data)
                    events.onNext("EVENT_LOAD_HOME_BANNER")
                }
            }, {
                ErrorReporter.logger.e(it)
            }))
    }

    /**
     * 获取首页 头部用户信息
     */
    fun getHomeInfoList() {
        disposables.add(goods.getApi().getHomeInfoList()
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({
                // Unlike the other loaders, this clears before checking the code, so a non-200 or
                // null-data reply leaves the header list empty. The refresh-dismiss event fires
                // before the new items are added.
                homeInfoList.clear()
                //通知下拉刷新结束
                events.onNext("EVENT_REFRESH_DISMISS")
                if (it.code == 200 && it.data != null) {
                    homeInfoList.addAll(it.data)
                }
            }, {
                // The error path also ends the pull-to-refresh, but it does not clear the list, so
                // old header info remains after a network failure.
                events.onNext("EVENT_REFRESH_DISMISS")
                ErrorReporter.logger.e(it)
            }))
    }

    /**
     * 从服务器获取首页交互按钮集
     */
    fun getHomeItem() {
        disposables.add(goods.getApi().getHomeItem()
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe ({
                if (it.code == 200 && it.data != null) {
                    homeItemList.clear()
                    homeItemList.addAll(it.data)
                    events.onNext("EVENT_LOAD_HOME_ITEM")
                }
            },{
                ErrorReporter.logger.e(it)
            }))
    }

    /**
     * 从服务器获取首页卡卷集合
     */
    fun getHorList() {
        disposables.add(goods.getApi().getHorList()
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({
                if (it.code == 200 && it.data != null) {
                    // Only status 1 shows the card section; any other value, for example 0 or 2,
                    // hides it, while the title and goods are still replaced.
                    horShow.set(it.data.status == 1)
                    horListTitle.set(it.data.title)
                    // No event is emitted here; the view relies on data binding observing horShow,
                    // horListTitle and homeHorList directly.
                    homeHorList.clear()
                    homeHorList.addAll(it.data.goods)
                }
            },{
                ErrorReporter.logger.e(it)
            }))
    }

    /**
     * 从服务器获取商品全部分类
     */
    fun getTypeItem() {
        disposables.add(goods.getApi().getPlatFormTypeItem("home")
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({
                if (it.code == 200 && it.data != null) {
                    titleList.clear()
                    titleList.addAll(it.data)
                    events.onNext("EVENT_PLAMFORM_TYPE_ITEM_SHOW")
                }
            },{
                ErrorReporter.logger.e(it)
            }))
    }

    /**
     * These methods only publish a navigation code; the subscribed view decides what screen to
     * open.
     */
    fun toMsgPage() = events.onNext("NAVIGATION_TO_SYSTEM_MSG")

    fun toSearchPage() = events.onNext("NAVIGATION_TO_SEARCH")

    fun toSign() = events.onNext("NAVIGATION_TO_SIGN")

    fun toJiFen() = events.onNext("NAVIGATION_TO_JIFEN")

    fun toSubsidy() = events.onNext("NAVIGATION_TO_SUBSIDY")

    fun toQuanYi() = events.onNext("NAVIGATION_TO_TICKETING")

    fun toInvite() = events.onNext("NAVIGATION_TO_INVITE")
}

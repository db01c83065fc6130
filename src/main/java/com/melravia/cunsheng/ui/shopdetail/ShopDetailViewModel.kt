/*
 * Backs a goods detail screen: it loads one goods record into observable fields for data binding
 * and turns buy, share and favourite actions into network calls, reporting outcomes as string
 * events on a PublishSubject for the view to act on. getGoodsDetail fills shopInfo and
 * platformName, which the order methods later read, so it must succeed before buying or sharing
 * means anything. buyGoods and share first fetch user info, set type to 1 or 2, then createOrder
 * picks a per-platform order method by platformName. Each order method stores the returned link in
 * url before emitting its event. tbOrder is public and takes a cp value from its caller. Every
 * subscription is added to disposables, and stream errors go to ErrorReporter.
 */
package com.melravia.cunsheng.ui.shopdetail

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.alibaba.fastjson.JSON
import com.melravia.cunsheng.base.BaseViewModel
import com.melravia.cunsheng.data.model.Goods

import com.melravia.cunsheng.data.ErrorReporter
import com.melravia.cunsheng.data.repository.ShoppingRepository
import com.melravia.cunsheng.data.repository.UserRepository
import com.melravia.cunsheng.util.ToastUtils
import com.f2prateek.rx.preferences2.Preference

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import timber.log.Timber

import okhttp3.MediaType
import okhttp3.RequestBody

import org.json.JSONObject
import org.json.JSONTokener

import java.util.HashMap

/**
 * The user repository supplies the user info and favourite calls, and the goods repository
 * supplies the detail and per-platform order calls.
 */
class ShopDetailViewModel(private val user: UserRepository, private val goods:ShoppingRepository, val tbUserId: Preference<String>) : BaseViewModel() {
    /**
     * Set to 1 by buyGoods and 2 by share just before createOrder, and read by each order request
     * when it is made, so a later call does not change which event an earlier response emits.
     */
    private var type:Int = 0
    /**
     * Every event is emitted after observeOn(mainThread), so subscribers receive it on the main
     * thread. A PublishSubject keeps nothing, so an event emitted while no one is subscribed is
     * lost.
     */
    val events = PublishSubject.create<String>()
    /**
     * getCollect reads this with !!, so it must be set first or a NullPointerException is thrown
     * before any request. getGoodsDetail uses toString, so a null here is sent as the text "null".
     */
    val goodsId = ObservableField<String>()
    val commissionShare = ObservableField<String>()
    val platformCode = ObservableInt()
    val shopInfo = ObservableField<Goods>()
    val imgList = ObservableArrayList<String>()
    /**
     * The initial values of shopName and platformName show until a detail response replaces them.
     * An order started before that dispatches on the initial platformName, which matches no case
     * in createOrder.
     */
    val shopName = ObservableField<String>("存省商品")
    val platformName = ObservableField<String>("测试")
    val platformPrice = ObservableField<String>()
    val price = ObservableField<String>()
    val marketPrice = ObservableField<String>()//商品原价
    /**
     * getGoodsDetail only ever sets showCoupon and showBack to false. goneView becomes true only
     * when both are false.
     */
    val showCoupon = ObservableBoolean(true)
    val showBack = ObservableBoolean(true)
    val goneView = ObservableBoolean(false)
    val sales = ObservableField<String>()
    val discount = ObservableField<String>()
    val commission = ObservableField<String>()
    val mit = ObservableField<String>()
    val buyMit = ObservableField<String>()
    val detailImageList = ObservableArrayList<String>()
    val shareBack = ObservableField<String>()
    val isVip = ObservableInt()
    val isLogin = ObservableBoolean(false)
    val url = ObservableField<String>()

    private fun bindTb() {
        events.onNext("EVENT_BIND_TAOBAO")
    }

    /**
     * Names are matched as exact strings. The Taobao-family names and any unmatched name both go
     * to bindTb, which makes no request.
     */
    private fun createOrder(){
        when(platformName.get()){
            "京东"->jdOrder()
            "口碑","天猫","淘宝","飞猪"->bindTb()
            "唯品会"->wphOrder()
            "拼多多"->pddOrder()
            "考拉"->klOrder()
            "苏宁"->snOrder()
            else->bindTb()
        }
    }

    private fun jdOrder(){
        val json = JSONObject()
        // Copying type now lets the response emit the event for the action that started this
        // request, even if type changes first.
        val orderType = type
        // A null shopInfo or field is sent as the text "null", because toString is called on the
        // nullable result.
        json.put("skuId", shopInfo.get()?.goodsId.toString())
        json.put("materialUrl", shopInfo.get()?.materialUrl.toString())
        json.put("marketPrice", shopInfo.get()?.marketPrice.toString())
        // couponInfo is serialised by fastjson and reparsed with JSONTokener so it nests as a JSON
        // object rather than a quoted string. A null couponInfo puts null, which org.json treats
        // as removing the key.
        json.put("couponInfo",shopInfo.get()?.couponInfo?.let { JSONTokener(JSON.toJSONString(it)).nextValue() })
        Timber.d("json is :    "+json.toString())
        val body = RequestBody.create(MediaType.parse("application/json"), json.toString())
        disposables.add(goods.goodsApi().jdOrder(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.code == 200) {
                        url.set(it.data)
                        // Any type other than 1 or 2, such as the initial 0, sets url but emits
                        // nothing.
                        when(orderType){
                            1->events.onNext("NAVIGATION_TO_JD")
                            2->events.onNext("EVENT_SHARE_GOODS")
                        }
                    } else {
                        // Every non-200 code, 401 included, ends in a toast here rather than a
                        // login event.
                        ToastUtils.show("error: ${it.msg}")
                    }
                }, {
                    ErrorReporter.report(it)
                }))
    }

    /**
     * No request is made and url is not changed, so it keeps whatever an earlier order left in it.
     */
    private fun klOrder(){
        when(type){
            1->events.onNext("NAVIGATION_TO_KL")
            2->events.onNext("EVENT_SHARE_GOODS")
        }
    }

    private fun pddOrder(){
        val orderType = type
        disposables.add(goods.goodsApi().pddOrder(shopInfo.get()?.goodsId.toString(),
                shopInfo.get()?.searchId.toString(),shopInfo.get()?.discount.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if(it.code == 200&&it.data != null){
                        // Status 0 emits the auth event whatever orderType is. Any other status
                        // besides 0 and 1 does nothing and shows no toast.
                        when(it.data.status){
                            0->{
                                url.set(it.data.url)
                                events.onNext("NAVIGATION_TO_AUTH_PDD")
                            }
                            1->{
                                url.set(it.data.url)
                                when(orderType){
                                    1->events.onNext("NAVIGATION_TO_PDD")
                                    2->events.onNext("EVENT_SHARE_GOODS")
                                }
                            }
                        }
                    }else{
                        ToastUtils.show("error: ${it.msg}")
                    }
                },{
                    ErrorReporter.report(it)
                }))
    }

    private fun snOrder(){
        val orderType = type
        // The five values are passed positionally, each converted with toString, so null fields
        // reach the API as "null".
        disposables.add(goods.goodsApi().snOrder(shopInfo.get()?.materialUrl.toString(),shopInfo.get()?.marketPrice.toString(),
                shopInfo.get()?.purchaseLink.toString(),shopInfo.get()?.goodsId.toString(),shopInfo.get()?.discount.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if(it.code == 200){
                        url.set(it.data)
                        when(orderType){
                            1->events.onNext("NAVIGATION_TO_SN")
                            2->events.onNext("EVENT_SHARE_GOODS")
                        }
                    } else{
                        ToastUtils.show("error: ${it.msg}")
                    }
                },{
                    ErrorReporter.report(it)
                }))
    }

    private fun wphOrder(){
        val orderType = type
        disposables.add(goods.goodsApi().wphOrder(shopInfo.get()?.goodsId.toString(),
                shopInfo.get()?.discount.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.code == 200){
                        // Only the first entry of the returned list is used. A null or empty list
                        // or null first entry passes null on, and the event is still emitted.
                        val longUrl= it.data?.firstOrNull()?.longUrl
                        url.set(longUrl)
                        when(orderType){
                            1->events.onNext("NAVIGATION_TO_WPH")
                            2->events.onNext("EVENT_SHARE_GOODS")
                        }
                    } else{
                        ToastUtils.show("error: ${it.msg}")
                    }
                },{
                    ErrorReporter.report(it)
                }))
    }

    /**
     * type is read when this is called, so it reflects the last buyGoods or share that reached
     * createOrder. If neither has, status 1 sets url and emits nothing.
     */
    fun tbOrder(cp: String) {
        val orderType = type
        // Unlike the other platform calls, the code check here also requires non-null data. A 200
        // with null data ends in the error toast.
        disposables.add(goods.goodsApi().tbOrder(cp, "android", shopInfo.get()?.goodsId.toString(), shopInfo.get()?.discount.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.code == 200&&it.data != null) {
                        when(it.data.status){
                            0->{
                                url.set(it.data.url)
                                events.onNext("NAVIGATION_TO_AUTH_TB")
                            }
                            1->{
                                url.set(it.data.url)
                                when(orderType){
                                    1->events.onNext("NAVIGATION_TO_TAOBAO")
                                    2->events.onNext("EVENT_SHARE_GOODS")
                                }
                            }
                        }
                    } else{
                        ToastUtils.show("error: ${it.msg}")
                    }
                },{
                    ErrorReporter.report(it)
                }))
    }

    /*购买*/
    fun buyGoods(){
        // getUserInfo acts as the login check: 200 with data proceeds, 401 emits the login event,
        // and 200 with null data or any other code does nothing.
        disposables.add(user.addressApi().getUserInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if(it.code == 200){
                        if (it.data != null) {
                            isLogin.set(true)
                            isVip.set(it.data.vipType)
                            // type must be set before createOrder, because each order method
                            // copies it when its request is built.
                            type = 1
                            /*总的购买入口*/
                            Timber.d("0000 00 00 0 000 0   ${platformName.get()}    00 00 0 00 00 0 00 0 0")
                            createOrder()
                        }
                    }else if (it.code == 401) {
                        events.onNext("NAVIGATION_TO_LOGIN")
                    }
                },{
                    ErrorReporter.report(it)
                }))
    }

    /*分享*/
    fun share(){
        disposables.add(user.addressApi().getUserInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    Timber.d(it.code.toString())
                    if(it.code == 200){
                        if (it.data != null) {
                            isLogin.set(true)
                            isVip.set(it.data.vipType)
                            // Same flow as buyGoods, except type 2 makes the order response emit
                            // EVENT_SHARE_GOODS instead of a navigation event.
                            type = 2
                            /*总的分享入口*/
                            createOrder()
                        }
                    }else if (it.code == 401) {
                        events.onNext("NAVIGATION_TO_LOGIN")
                    }
                },{
                    ErrorReporter.report(it)
                }))
    }

    /*加入收藏*/
    fun addCollect(){
        Timber.d("code\":200      click")
        // Every value passes through toString, so a missing shopInfo sends the text "null" in all
        // ten entries.
        val map : HashMap<String, String> = HashMap()
        map["goodsId"] = shopInfo.get()?.goodsId.toString()
        map["goodsName"] = shopInfo.get()?.goodsName.toString()
        map["platformName"] = shopInfo.get()?.platformName.toString()
        map["couponDiscount"] = shopInfo.get()?.discount.toString()
        map["commission"] = shopInfo.get()?.commission.toString()
        map["marketPrice"] = shopInfo.get()?.marketPrice.toString()
        map["thumbnailUrl"] = shopInfo.get()?.thumbnailUrl.toString()
        map["nowPrice"] = shopInfo.get()?.nowPrice.toString()
        map["sales"] = shopInfo.get()?.sales.toString()
        map["searchId"] = shopInfo.get()?.searchId.toString()
        disposables.add(user.addressApi().addCollect(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if(it.code == 200){
                        // After a successful add, the state is fetched again, so the view learns
                        // the result through getCollect's events rather than from this call.
                        getCollect()
                    } else if (it.code == 401) {
                        events.onNext("NAVIGATION_TO_LOGIN")    //navigation to login
                    }else{
                        ToastUtils.show(it.msg)
                    }
                },{
                    ErrorReporter.report(it)
                }))
    }

    fun getCollect(){
        disposables.add(user.addressApi().getCollectState(goodsId.get()!!)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if(it.code == 200){
                        // A data value of 0 emits EVENT_DEL_COLLECT, and any other value,
                        // including null, emits EVENT_ADD_COLLECT.
                        when(it.data){
                            0->events.onNext("EVENT_DEL_COLLECT")
                            else->events.onNext("EVENT_ADD_COLLECT")
                        }
                    } else if (it.code == 401) {
                        // not logged in: nothing is shown
                    }else if (it.code == 400){
                        ToastUtils.show("商品已下架，请勿收藏")
                    }else{
                        ToastUtils.show(it.msg)
                    }
                },{
                    ErrorReporter.report(it)
                }))
    }

    fun getGoodsDetail(){
        // commissionShare and goodsId are sent as "null" text when unset. platformCode defaults to
        // 0 when unset.
        disposables.add(goods.goodsApi().goodsDetail(goodsId.get().toString(),platformCode.get(),commissionShare.get().toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if(it.code == 200&&it.data!=null){
                        Timber.d("-----------  ${it.data}")
                        shopInfo.set(it.data)
                        // The lists are cleared before addAll, so a reload replaces the images
                        // instead of appending them. Each change notifies bound views.
                        imgList.clear()
                        imgList.addAll(it.data.smallImages)
                        events.onNext("EVENT_SHOW_DETAIL_BANNER")
                        shopName.set(it.data.goodsName)
                        platformName.set(it.data.platformName)
                        price.set(it.data.nowPrice)
                        marketPrice.set(it.data.marketPrice)
                        sales.set("已售${it.data.sales}")
                        discount.set("领券立减${it.data.discount}元")

                        // Zero is detected by string form only. For example, "0.00" hides the
                        // coupon, but "0.000" does not.
                        if(it.data.discount.toString() == "0"||it.data.discount.toString() == "0.0"||it.data.discount.toString() == "0.00")
                            showCoupon.set(false)
                        commission.set("确认收货再返${it.data.commission}元")
                        if(it.data.commission.toString() == "0"||it.data.commission.toString() == "0.0"||it.data.commission.toString() == "0.00")
                            showBack.set(false)
                        // The flags are never set back to true here, so a later reload keeps any
                        // section an earlier response hid.
                        if(!showBack.get()&&!showCoupon.get())
                            goneView.set(true)
                        val d1 = it.data.discount.toDouble() + it.data.commission.toDouble()
                        val priceTest = String.format("%.2f", d1)
                        buyMit.set("省¥"+priceTest)
                        detailImageList.clear()
                        detailImageList.addAll(it.data.imgs)
                        events.onNext("EVENT_SHOW_DETAIL_IMAGE_LIST")
                        // The raw commission value is shown here, not rounded like buyMit.
                        shareBack.set("赚¥"+it.data.commission)
                    }else{
                        ToastUtils.show(it.msg)
                    }
                },{
                    ErrorReporter.report(it)
                }))
    }

}

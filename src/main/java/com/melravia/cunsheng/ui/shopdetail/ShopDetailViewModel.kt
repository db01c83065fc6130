package com.melravia.cunsheng.ui.shopdetail

import b.k.m_2
import b.k.o
import b.k.p
import b.k.t

import com.alibaba.fastjson.JSON
import com.melravia.cunsheng.base.BaseViewModel
import com.melravia.cunsheng.data.model.Goods

import d.a.a.a.ErrorReporter
import d.a.a.a.a.ShoppingRepository
import d.a.a.a.a.UserRepository
import d.a.a.f.ToastUtils
import d.d.a.a.ObservableValue

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import m.a.Logger

import okhttp3.MediaType
import okhttp3.RequestBody

import org.json.JSONObject

import java.util.HashMap

class ShopDetailViewModel(private val user: UserRepository, private val goods:ShoppingRepository, val tbUserId: ObservableValue<String>) : BaseViewModel() {
    /**
     * Set to 1 by buyGoods and 2 by share just before createOrder, and read only when the order
     * response arrives, so a later call changes which event an earlier response emits.
     */
    private var type:Int = 0
    val events = PublishSubject.create<String>()
    val goodsId = p<String>()
    val commissionShare = p<String>()
    val platformCode = t()
    val shopInfo = p<Goods>()
    val imgList = m_2<String>()
    val shopName = p<String>("存省商品")
    val platformName = p<String>("测试")
    val platformPrice = p<String>()
    val price = p<String>()
    val marketPrice = p<String>()//商品原价
    val showCoupon = o(true)
    val showBack = o(true)
    val goneView = o(false)
    val sales = p<String>()
    val discount = p<String>()
    val commission = p<String>()
    val mit = p<String>()
    val buyMit = p<String>()
    val detailImageList = m_2<String>()
    val shareBack = p<String>()
    val isVip = t()
    val isLogin = o(false)
    val url = p<String>()

    private fun bindTb() {
        events.onNext("EVENT_BIND_TAOBAO")
    }

    /**
     * Routes by the platform name from the detail response. Taobao-family names and any unknown
     * name only emit EVENT_BIND_TAOBAO; the Taobao request is made through the public tbOrder,
     * which needs cp from its caller.
     */
    private fun createOrder(){
        when(platformName.b()){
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
        // Values come from the loaded detail. A missing detail or field is sent as the text
        // "null", because toString on a null gives that.
        json.put("skuId", shopInfo.b()?.goodsId.toString())
        json.put("materialUrl", shopInfo.b()?.materialUrl.toString())
        json.put("marketPrice", shopInfo.b()?.marketPrice.toString())
        json.put("couponInfo",JSON.toJSON(shopInfo.b()?.couponInfo))
        Logger.log("json is :    "+json.toString())
        val body = RequestBody.create(MediaType.parse("application/json"), json.toString())
        disposables.add(goods.goodsApi().jdOrder(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.code == 200) {
                        url.a(it.data)
                        // type 1 emits the JD navigation and 2 the share event; any other value
                        // emits no event.
                        when(type){
                            1->events.onNext("NAVIGATION_TO_JD")
                            2->events.onNext("EVENT_SHARE_GOODS")
                        }
                    } else {
                        ToastUtils.show("error: ${it.msg}")
                    }
                }, {
                    ErrorReporter.report(it)
                }))
    }

    /**
     * No request is made for this platform; only the event for the current type is emitted.
     */
    private fun klOrder(){
        when(type){
            1->events.onNext("NAVIGATION_TO_KL")
            2->events.onNext("EVENT_SHARE_GOODS")
        }
    }

    private fun pddOrder(){
        disposables.add(goods.goodsApi().pddOrder(shopInfo.b()?.goodsId.toString(),
                shopInfo.b()?.searchId.toString(),shopInfo.b()?.discount.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if(it.code == 200&&it.data != null){
                        // Status 0 emits the PDD auth navigation whatever type is. Status 1 goes
                        // on to the buy or share event. Any other status emits nothing and shows
                        // no message.
                        when(it.data.status){
                            0->{
                                url.a(it.data.url)
                                events.onNext("NAVIGATION_TO_AUTH_PDD")
                            }
                            1->{
                                url.a(it.data.url)
                                when(type){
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
        disposables.add(goods.goodsApi().snOrder(shopInfo.b()?.materialUrl.toString(),shopInfo.b()?.marketPrice.toString(),
                shopInfo.b()?.purchaseLink.toString(),shopInfo.b()?.goodsId.toString(),shopInfo.b()?.discount.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if(it.code == 200){
                        url.a(it.data)
                        when(type){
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
        disposables.add(goods.goodsApi().wphOrder(shopInfo.b()?.goodsId.toString(),
                shopInfo.b()?.discount.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.code == 200){
                        // Only the first entry of the returned list is used. A null list or null
                        // first entry passes null on, and the event is still emitted.
                        val longUrl= if(it.data != null && it.data[0] != null) it.data[0].longUrl else null
                        url.a(longUrl)
                        when(type){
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

    fun tbOrder(cp: String) {
        // cp goes first, followed by the fixed platform tag "android".
        disposables.add(goods.goodsApi().tbOrder(cp, "android", shopInfo.b()?.goodsId.toString(), shopInfo.b()?.discount.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.code == 200&&it.data != null) {
                        // Same status rule as the PDD order: 0 emits the Taobao auth navigation, 1
                        // emits the buy or share event, and others emit nothing.
                        when(it.data.status){
                            0->{
                                url.a(it.data.url)
                                events.onNext("NAVIGATION_TO_AUTH_TB")
                            }
                            1->{
                                url.a(it.data.url)
                                when(type){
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
        disposables.add(user.addressApi().getUserInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // A 200 with null data, or any code other than 200 and 401, ends without a
                    // message.
                    if(it.code == 200){
                        if (it.data != null) {
                            isLogin.a(true)
                            isVip.b(it.data.vipType)
                            // type must be set before createOrder so the order response picks the
                            // buy event.
                            type = 1
                            /*总的购买入口*/
                            Logger.log("0000 00 00 0 000 0   ${platformName.b()}    00 00 0 00 00 0 00 0 0")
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
                    Logger.log(it.code.toString())
                    if(it.code == 200){
                        if (it.data != null) {
                            isLogin.a(true)
                            isVip.b(it.data.vipType)
                            // type must be set before createOrder so the order response picks the
                            // share event.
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
        Logger.log("code\":200      click")
        val map : HashMap<String, String> = HashMap()
        map["goodsId"] = shopInfo.b()?.goodsId.toString()
        map["goodsName"] = shopInfo.b()?.goodsName.toString()
        map["platformName"] = shopInfo.b()?.platformName.toString()
        map["couponDiscount"] = shopInfo.b()?.discount.toString()
        map["commission"] = shopInfo.b()?.commission.toString()
        map["marketPrice"] = shopInfo.b()?.marketPrice.toString()
        map["thumbnailUrl"] = shopInfo.b()?.thumbnailUrl.toString()
        map["nowPrice"] = shopInfo.b()?.nowPrice.toString()
        map["sales"] = shopInfo.b()?.sales.toString()
        map["searchId"] = shopInfo.b()?.searchId.toString()
        disposables.add(user.addressApi().addCollect(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if(it.code == 200){
                        // On success the state is fetched again, so the collect event reflects the
                        // server, not a local toggle.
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
        // goodsId must be set before this runs; the !! throws otherwise.
        disposables.add(user.addressApi().getCollectState(goodsId.b()!!)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if(it.code == 200){
                        // 0 emits EVENT_DEL_COLLECT, and every other value, including null, emits
                        // EVENT_ADD_COLLECT.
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
        // An unset goodsId or commissionShare is sent as the text "null".
        disposables.add(goods.goodsApi().goodsDetail(goodsId.b().toString(),platformCode.b(),commissionShare.b().toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if(it.code == 200&&it.data!=null){
                        Logger.log("-----------  ${it.data}")
                        shopInfo.a(it.data)
                        // Cleared first so a repeated load replaces the images instead of
                        // appending; the banner event follows once the list is filled.
                        imgList.clear()
                        imgList.addAll(it.data.smallImages)
                        events.onNext("EVENT_SHOW_DETAIL_BANNER")
                        shopName.a(it.data.goodsName)
                        platformName.a(it.data.platformName)
                        price.a(it.data.nowPrice)
                        marketPrice.a(it.data.marketPrice)
                        sales.a("已售${it.data.sales}")
                        discount.a("领券立减${it.data.discount}元")

                        // Zero is matched on the text form, so only "0", "0.0" and "0.00" hide the
                        // coupon; "0.000" leaves it shown.
                        if(it.data.discount.toString() == "0"||it.data.discount.toString() == "0.0"||it.data.discount.toString() == "0.00")
                            showCoupon.a(false)
                        commission.a("确认收货再返${it.data.commission}元")
                        if(it.data.commission.toString() == "0"||it.data.commission.toString() == "0.0"||it.data.commission.toString() == "0.00")
                            showBack.a(false)
                        // The shared view goes only when both coupon and rebate are hidden.
                        if(!showBack.b()&&!showCoupon.b())
                            goneView.a(true)
                        // Example: discount 5 and commission 1.5 give 6.5, shown as "省¥6.50".
                        val d1 = it.data.discount.toDouble() + it.data.commission.toDouble()
                        val priceTest = String.format("%.2f", d1)
                        buyMit.a("省¥"+priceTest)
                        // Cleared first for the same reason as imgList; the image-list event
                        // follows once the list is filled.
                        detailImageList.clear()
                        detailImageList.addAll(it.data.imgs)
                        events.onNext("EVENT_SHOW_DETAIL_IMAGE_LIST")
                        // Unlike buyMit, the commission is shown as sent, without rounding to two
                        // places.
                        shareBack.a("赚¥"+it.data.commission)
                    }else{
                        ToastUtils.show(it.msg)
                    }
                },{
                    ErrorReporter.report(it)
                }))
    }

}

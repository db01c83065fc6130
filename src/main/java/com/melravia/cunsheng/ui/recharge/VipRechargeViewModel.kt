/*
 * Drives a VIP recharge screen. getRechargeVipInfo loads a category's recharge setup into
 * observable fields and fills the type and price lists, selecting the first type and its first
 * price. rechargeOrder then builds an order from the price at priceOldIndex and posts it, storing
 * the returned pay params in payData and signalling the view through events. Network calls run on
 * the io scheduler and deliver on the main thread, with subscriptions kept in disposables.
 * rechargeOrder indexes priceList, so it needs a successful load first.
 */
package com.melravia.cunsheng.ui.recharge

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.melravia.cunsheng.base.BaseViewModel
import com.melravia.cunsheng.data.model.RechargeVip
import com.melravia.cunsheng.data.model.RechargeVipInfo
import com.melravia.cunsheng.data.model.RechargeVipPriceInfo
import com.melravia.cunsheng.data.model.Result
import com.melravia.cunsheng.data.model.WxData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import com.melravia.cunsheng.util.LogUtil as Logger
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONObject
import com.melravia.cunsheng.data.ErrorReporter
import com.melravia.cunsheng.data.repository.ShoppingRepository
import com.melravia.cunsheng.util.ToastUtils

class VipRechargeViewModel(private val goods: ShoppingRepository) : BaseViewModel() {

    /**
     * Carries event name strings to the view; as a PublishSubject it only delivers events emitted
     * after the view subscribes.
     */
    val events: PublishSubject<String> = PublishSubject.create()

    val rechargeName = ObservableField<String>()
    val rechargeIcon = ObservableField<String>()
    val rechargeAccount = ObservableField<String>()
    val rechargeAccountHint = ObservableField<String>()
    val rechargeAccountInput = ObservableField<String>()
    val rechargeAccountTitle = ObservableField<String>()
    val rechargeAccountText = ObservableField<String>()
    val rechargeDescriptionTitle = ObservableField<String>()
    val rechargeDescriptionText = ObservableField<String>()
    val rechargeTypeTitle = ObservableField<String>()
    val rechargePriceTitle = ObservableField<String>()

    val typeList = ObservableArrayList<RechargeVipInfo>()
    val priceList = ObservableArrayList<RechargeVipPriceInfo>()

    /**
     * Read by rechargeOrder to pick the ordered price; both start at 0, matching the entries
     * marked selected on load.
     */
    val typeOldIndex = ObservableInt(0)
    val priceOldIndex = ObservableInt(0)

    val showCoupon = ObservableBoolean(false)
    val couponImg = ObservableField<String>()
    val couponName = ObservableField<String>()

    /**
     * Sent unchanged as businessType and productNum in every order body.
     */
    val businessType = ObservableInt(13)
    val productNum = ObservableInt(1)



    /**
     * Holds the params string from createOrder, for the view to read when the ALI or WX event
     * arrives.
     */
    val payData = ObservableField<String>()

    fun getRechargeVipInfo(category: String) {
        disposables.add(goods.api().rechargeVipInfo(category)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                Consumer<Result<RechargeVip>> {
                    // A non-200 code or null data leaves all fields untouched with no message, and
                    // a thrown error only goes to ErrorReporter.
                    if (it.code == 200 && it.data != null) {
                        rechargeName.set(it.data.rechargeName)
                        rechargeIcon.set(it.data.rechargeIcon)
                        rechargeAccount.set(it.data.rechargeAccount)
                        rechargeAccountHint.set(it.data.rechargeAccountHint)
                        rechargeAccountTitle.set(it.data.rechargeAccountTitle)
                        rechargeAccountText.set(it.data.rechargeAccountText)
                        rechargeDescriptionTitle.set(it.data.rechargeDescriptionTitle)
                        rechargeDescriptionText.set(it.data.rechargeDescriptionText)
                        rechargeTypeTitle.set(it.data.rechargeTypeTitle)
                        rechargePriceTitle.set(it.data.rechargePriceTitle)
                        // Clearing first makes a reload replace the list rather than append to it.
                        typeList.clear()
                        // Marks only the first type selected, so three types get select flags
                        // true, false, false.
                        it.data.vipInfoList.withIndex().forEach { i ->
                            it.data.vipInfoList[i.index].select = i.index == 0
                            typeList.add(it.data.vipInfoList[i.index])
                        }
                        priceList.clear()
                        // Prices come from the first type only, so an empty vipInfoList or
                        // priceInfos makes the [0] access throw.
                        it.data.vipInfoList[0].priceInfos.withIndex().forEach { i ->
                            it.data.vipInfoList[0].priceInfos[i.index].select = i.index == 0
                            priceList.add(it.data.vipInfoList[0].priceInfos[i.index])
                        }
                        showCoupon.set(it.data.vipInfoList[0].priceInfos[0].couponType)
                        // Coupon image and name are set only when the first price has a coupon;
                        // otherwise earlier values stay but showCoupon hides them.
                        if(it.data.vipInfoList[0].priceInfos[0].couponType) {
                            couponImg.set(it.data.vipInfoList[0].priceInfos[0].bsCoupon.imgUrl)
                            couponName.set(it.data.vipInfoList[0].priceInfos[0].bsCoupon.name)
                        }
                    }
                },
                Consumer<Throwable> { ErrorReporter.log(it) }
            ))
    }

    fun rechargeOrder(type: Int) {
        val json = JSONObject()
        // Amount goes out as the string form of nowPrice, while the other fields keep their own
        // types.
        json.put("amount", priceList[priceOldIndex.get()].nowPrice.toString())
        json.put("businessType", businessType.get())
        json.put("orderDescribe", rechargeName.get())
        json.put("payType", type)
        json.put("productId", priceList[priceOldIndex.get()].productId)
        json.put("couponId", priceList[priceOldIndex.get()].couponId)
        json.put("productNum", productNum.get())
        // Kotlin's toString on a null input gives the text "null", so this field is never absent
        // from the body.
        json.put("rechargeAccount", rechargeAccountInput.get().toString())
        Logger.log("json is :    " + json.toString())
        val body = RequestBody.create(
            MediaType.parse("application/json"),
            json.toString()
        )

        disposables.add(goods.api().createOrder(body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                Consumer<Result<WxData>> {
                    // On failure the server's msg is shown as a toast and payData keeps its old
                    // value.
                    if (it.code == 200 && it.data != null) {
                        // payType 1 goes to Alipay, 2 to WeChat Pay
                        when (type) {
                            1 -> {
                                payData.set(it.data.params)
                                events.onNext("EVENT_RECHARGE_VIP_ALI")
                            }
                            2 -> {
                                Logger.log("-----      " + it.data.params)
                                payData.set(it.data.params)
                                events.onNext("EVENT_RECHARGE_VIP_WX")
                            }
                        }
                    } else {
                        ToastUtils.show(it.msg)
                    }
                },
                Consumer<Throwable> { ErrorReporter.log(it) }
            ))
    }

    fun showEnterDialog() {
        // isNullOrEmpty rejects null and "", but input made only of spaces still opens the dialog.
        if (rechargeAccountInput.get().isNullOrEmpty()) {
            ToastUtils.show("请输入充值账号")
        } else {
            events.onNext("EVENT_SHOW_RECHARGE_TIPS_DIALOG")
        }
    }

}

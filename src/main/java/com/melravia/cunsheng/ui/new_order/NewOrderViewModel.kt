/*
 * Adds a product to the cart and loads a product's details through two repositories' APIs. Each
 * request runs on the IO scheduler, its result is handled on the Android main thread, and its
 * subscription is added to the base class's disposables. addCart builds a JSON body by hand and
 * shows a toast only for code 200. getDetails publishes the returned details through a LiveData
 * that only this class writes. Stream errors go to ErrorReporter.logger and are not passed back to
 * the caller.
 */
package com.melravia.cunsheng.ui.new_order

import android.content.Context

import androidx.lifecycle.LiveData

import com.melravia.cunsheng.data.ErrorReporter
import com.melravia.cunsheng.data.repository.ShoppingRepository
import com.melravia.cunsheng.data.repository.UserRepository

import androidx.lifecycle.MutableLiveData

import com.melravia.cunsheng.base.BaseViewModel
import com.melravia.cunsheng.util.ToastUtils as ToastUtil
import com.melravia.cunsheng.data.model.GoodsDetails

import com.f2prateek.rx.preferences2.Preference

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import okhttp3.MediaType
import okhttp3.RequestBody

import org.json.JSONObject

class NewOrderViewModel(
    private val shopping: ShoppingRepository,
    private val user: UserRepository,
    val loginStatus: Preference<Boolean>,
    val accessToken: Preference<String?>
) : BaseViewModel() {

    var skuCount = 1
    val events: PublishSubject<String> = PublishSubject.create()
    /**
     * Writable backing field; goodsDetail exposes it as read-only LiveData, so observers cannot
     * set values.
     */
    private val _goodsDetail = MutableLiveData<GoodsDetails>()
    val goodsDetail: LiveData<GoodsDetails> get() = _goodsDetail

    /**
     * brandId and count are written as quoted strings, so brandId 5 and count 2 give a body
     * starting {"brandId": "5","count": "2", while prodId and skuId go through JSONObject.quote.
     */
    fun addCart(
        context: Context,
        brandId: Int,
        count: Int,
        prodId: String,
        skuId: String
    ) {
        // String values are quoted and escaped so they cannot break the JSON body
        val json = "{\"brandId\": \"$brandId\"," +
                "\"count\": \"$count\"," +
                "\"prodId\": ${JSONObject.quote(prodId)}," +
                "\"skuId\": ${JSONObject.quote(skuId)}}"
        val requestBody: RequestBody =
            RequestBody.create(MediaType.parse("application/json"), json)

        disposables.add(
            user.api().addCart(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Any other code ends silently with no toast and no report, because only
                    // stream errors reach the second handler.
                    if (it.code == 200) {
                        ToastUtil.show(context, "添加成功")
                    }
                }, { ErrorReporter.logger(it) })
        )
    }

    fun getDetails(productId: String) {
        disposables.add(
            shopping.api().goodsDetails(productId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // A 200 with null data, or any other code, leaves the previous value in place,
                    // so observers see no change.
                    if (it.code == 200 && it.data != null) {
                        // setValue must be called on the main thread, which the observeOn above
                        // ensures for this callback.
                        _goodsDetail.setValue(it.data)
                    }

                }, { ErrorReporter.logger(it) })
        )
    }
}

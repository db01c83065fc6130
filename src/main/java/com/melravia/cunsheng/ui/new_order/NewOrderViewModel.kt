package com.melravia.cunsheng.ui.new_order

import android.content.Context

import androidx.lifecycle.LiveData

import app.core.common.data.ErrorReporter
import app.core.common.data.repository.ShoppingRepository
import app.core.common.data.repository.UserRepository

import b.o.s

import com.melravia.cunsheng.base.BaseViewModel
import com.melravia.cunsheng.base.utils.ToastUtil
import com.melravia.cunsheng.data.model.GoodsDetails

import d.d.a.a.d_2

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import okhttp3.MediaType
import okhttp3.RequestBody

import org.json.JSONObject

class NewOrderViewModel(
    private val shopping: ShoppingRepository,
    private val user: UserRepository,
    val loginStatus: d_2<Boolean>,
    val accessToken: d_2<String?>
) : BaseViewModel() {

    var skuCount = 1
    val events: PublishSubject<String> = PublishSubject.create()
    private val _goodsDetail = s<GoodsDetails>()
    val goodsDetail: LiveData<GoodsDetails> get() = _goodsDetail

    /**
     * brandId and count are Ints, so they need no escaping, but they are sent as quoted JSON
     * strings rather than numbers.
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

        disposables.b(
            user.api().addCart(requestBody)
                .b(Schedulers.b())
                .a(AndroidSchedulers.mainThread())
                .subscribe({
                    // Only code 200 gives feedback. Any other code is ignored without a message,
                    // and stream errors only reach ErrorReporter.
                    if (it.code == 200) {
                        ToastUtil.show(context, "添加成功")
                    }
                }, { ErrorReporter.logger(it) })
        )
    }

    fun getDetails(productId: String) {
        disposables.b(
            shopping.api().goodsDetails(productId)
                .b(Schedulers.b())
                .a(AndroidSchedulers.mainThread())
                .subscribe({
                    // A 200 reply with null data leaves the detail already held unchanged.
                    if (it.code == 200 && it.data != null) {
                        _goodsDetail.a(it.data)
                    }

                }, { ErrorReporter.logger(it) })
        )
    }
}

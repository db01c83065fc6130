/*
 * Fetches one product's details and adds items to the cart through the shopping and user
 * repository APIs. Each request runs on the io scheduler, delivers its result on the main thread,
 * and is added to the inherited disposables. A details response reaches observers through
 * goodsDetail only when its code is 200 and data is present. Failures of either request go to
 * ErrorReporter.
 */
package com.melravia.cunsheng.ui.goods_details

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.melravia.cunsheng.base.BaseViewModel
import com.melravia.cunsheng.util.ToastUtils as ToastUtil
import com.melravia.cunsheng.data.ErrorReporter
import com.melravia.cunsheng.data.model.GoodsDetails
import com.melravia.cunsheng.data.repository.ShoppingRepository
import com.melravia.cunsheng.data.repository.UserRepository
import com.f2prateek.rx.preferences2.Preference
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONObject

class GoodsDetailViewModel(
    private val shopping: ShoppingRepository,
    private val user: UserRepository,
    val loginStatus: Preference<Boolean>,
    val accessToken: Preference<String>
) : BaseViewModel() {

    val events = PublishSubject.create<String>()
    private val _goodsDetail = MutableLiveData<GoodsDetails>()
    val goodsDetail: LiveData<GoodsDetails> = _goodsDetail


    /**
     * Starts at 1, but addCart takes its own count argument rather than reading this field.
     */
    var skuCount = 1

    fun getDetails(productId: String) {
        disposables.add(shopping.api().goodsDetail(productId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                Consumer {
                    // A non-200 code or null data leaves the previous value in place, so observers
                    // see no change.
                    if (it.code == 200 && it.data != null) {
                        _goodsDetail.value = it.data
                    }

                },
                Consumer {
                    ErrorReporter.log(it)
                }
            ))
    }

    fun addCart(context: Context, brandId: Int, count: Int, prodId: String, skuId: String) {
        // Every value is sent as a string, for example brandId 7 and count 2 become
        // {"brandId":"7","count":"2",...}.
        val addJson = JSONObject()
            .put("brandId", brandId.toString())
            .put("count", count.toString())
            .put("prodId", prodId)
            .put("skuId", skuId)
            .toString()
        // Wraps the JSON text in a body with the application/json media type for the cart call.
        val obj = RequestBody.create(MediaType.parse("application/json"), addJson)

        disposables.add(user.api().addCart(obj)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                Consumer {
                    // Only code 200 shows the success toast; any other code finishes silently.
                    if (it.code == 200) {
                        ToastUtil.show(context, "添加成功")
                    }
                },
                Consumer {
                    ErrorReporter.log(it)
                }
            )
        )
    }
}

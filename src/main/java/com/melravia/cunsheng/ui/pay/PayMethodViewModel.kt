/*
 * Sends a payment request for one or more order numbers, either as a first attempt through goPay
 * or as a retry through payAgain. Both build the same JSON body and handle results the same way.
 * Payment data is posted to payParam, finish and refresh signals go out as string events on
 * events, and transport failures are logged and shown as a toast. Set isMultiple before either
 * call, because it changes the body.
 */
package com.melravia.cunsheng.ui.pay

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.melravia.cunsheng.base.BaseViewModel
import com.melravia.cunsheng.util.LogUtil as LogPrinter
import com.melravia.cunsheng.data.model.WxMallData
import com.melravia.cunsheng.data.ErrorReporter
import com.melravia.cunsheng.data.repository.ShoppingRepository
import com.melravia.cunsheng.data.repository.UserRepository
import com.melravia.cunsheng.util.ToastUtils
import com.f2prateek.rx.preferences2.Preference
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONObject

class PayMethodViewModel(
    private val shopping: ShoppingRepository,
    private val user: UserRepository,
    val loginStatus: Preference<Boolean?>,
    val accessToken: Preference<String?>
) : BaseViewModel() {

    val events: PublishSubject<String> = PublishSubject.create()
    private val _payParam = MutableLiveData<WxMallData>()
    val payParam: LiveData<WxMallData> =  _payParam

    /**
     * When true, payTypeFirst is sent as 3 whatever payType is, while payTypeSecond still carries
     * payType.
     */
    var isMultiple = false


    /**
     * With isMultiple true and payType 1, the body carries payTypeFirst 3 and payTypeSecond 1.
     * With isMultiple false, both are 1.
     */
    fun goPay(num:String,payType:Int){
        // order numbers are quoted and escaped as a JSON string
        val json = """
{
  "orderNumbers": ${JSONObject.quote(num)},
  "payTypeFirst": ${if (isMultiple) 3 else payType},
  "payTypeSecond": $payType
}
            """.trimIndent()
        val body: RequestBody = RequestBody.create(
            MediaType.parse("application/json"), json
        )
        disposables.add(
            user.api().pay(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    when(it.code){
                        200 ->{
                            it.data?.let {
                                // With payType 3, the returned data is not posted and EVENT_FINISH
                                // is emitted instead. Any other type posts the data to payParam. A
                                // 200 response with null data does nothing.
                                if (payType==3){
                                    events.onNext("EVENT_FINISH")
                                }else{
                                    LogPrinter.error("PayMethod", it.toString())
                                    _payParam.value = it
                                }
                            }
                        }
                        // A 400 response asks the screen to refresh. Any other code is ignored
                        // without feedback.
                        400 ->{
                            events.onNext("EVENT_REFRESH_SHOW")
                        }
                    }



                }, {
                    ErrorReporter.log(it)
                    ToastUtils.show("支付请求失败，请检查网络后重试")

                }))

    }
    /**
     * Uses the same body and the same result handling as goPay, but sends the request to the
     * payAgain endpoint.
     */
    fun payAgain(num: String, payType: Int) {
        // order numbers are quoted and escaped as a JSON string
        val json = """
{
  "orderNumbers": ${JSONObject.quote(num)},
  "payTypeFirst": ${if (isMultiple) 3 else payType},
  "payTypeSecond": $payType
}
            """.trimIndent()
        val body: RequestBody = RequestBody.create(
            MediaType.parse("application/json"), json
        )
        disposables.add(
            user.api().payAgain(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    when (it.code) {
                        200 -> {
                            it.data?.let {
                                if (payType == 3) {
                                    events.onNext("EVENT_FINISH")
                                } else {
                                    LogPrinter.error("PayMethod", it.toString())
                                    _payParam.value = it
                                }
                            }
                        }
                        400 -> {
                            events.onNext("EVENT_REFRESH_SHOW")
                        }
                    }
                }, {
                    ErrorReporter.log(it)
                    ToastUtils.show("支付请求失败，请检查网络后重试")
                })
        )
    }

}

/*
 * Fetches the URLs for two coupon pages and reports each outcome as a string event that
 * MeiTuanActivity turns into navigation. fresh and takeOut share one flow: call the repository API
 * off the main thread, handle the response on it, store the URL in openUrl, then emit the matching
 * event. Each request is kept in disposables from BaseViewModel.
 */
package com.melravia.cunsheng.ui.meituan

import androidx.databinding.ObservableField
import com.melravia.cunsheng.base.BaseViewModel
import com.melravia.cunsheng.data.ErrorReporter
import com.melravia.cunsheng.data.repository.ShoppingRepository
import com.melravia.cunsheng.util.ToastUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

class MeiTuanViewModel constructor(
    private val goods: ShoppingRepository
) : BaseViewModel() {

    companion object {
        const val EVENT_OPEN_ELM = "EVENT_OPEN_ELM"
        const val EVENT_OPEN_FRESH = "EVENT_OPEN_FRESH"
        const val NAVIGATION_TO_LOGIN = "NAVIGATION_TO_LOGIN"
    }

    /**
     * Carries EVENT_OPEN_ELM, EVENT_OPEN_FRESH and NAVIGATION_TO_LOGIN; past values are not
     * replayed, so only current subscribers see them.
     */
    val events: PublishSubject<String> = PublishSubject.create()

    /**
     * Markup for Html.fromHtml: the font tags colour each restriction and br separates the three
     * rules.
     */
    val text = "1.领取的美团外卖优惠券<font color ='#F3835D'>仅限于外卖点餐</font>使用；<br>\n" +
            "2.领取的美团生鲜超市优惠券<font color = '#F3835D'>仅限于外卖水果生鲜餐</font>使用；<br>\n" +
            "3.下单结算时须使用<font color = '#F3835D'>存省平台当日领取的优惠券</font>，才可以获得相应的返利。<br>\n"

    val openUrl = ObservableField<String>()

    fun fresh() {
        disposables.add(
            goods.api()
                .fresh(0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // A 200 with null data does nothing, 401 asks for login, and any other code
                    // shows the server message. Errors from the call are only logged, with no
                    // event.
                    when (it.code) {
                        200 -> {
                            if (it.data != null) {
                                // Set before the event so the activity reads this URL when it
                                // reacts.
                                openUrl.set(it.data)
                                events.onNext(EVENT_OPEN_FRESH)
                            }
                        }
                        401 -> {
                            events.onNext(NAVIGATION_TO_LOGIN)
                        }
                        else -> {
                            ToastUtils.show(it.msg)
                        }
                    }
                }, { ErrorReporter.log(it) })
        )
    }

    fun takeOut() {
        disposables.add(
            goods.api()
                .takeOut(0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Same branching as fresh; only the API call and the emitted event differ.
                    when (it.code) {
                        200 -> {
                            if (it.data != null) {
                                openUrl.set(it.data)
                                events.onNext(EVENT_OPEN_ELM)
                            }
                        }
                        401 -> {
                            events.onNext(NAVIGATION_TO_LOGIN)
                        }
                        else -> {
                            ToastUtils.show(it.msg)
                        }
                    }
                }, { ErrorReporter.log(it) })
        )
    }
}

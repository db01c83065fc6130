/*
 * Runs the gift-card exchange and the specification request on the io scheduler and delivers their
 * results on the main thread. The exchange outcome goes out twice: the message goes into toast,
 * and then a string event is emitted on a PublishSubject. The specification goes into LiveData,
 * which keeps its last value for late observers. Each subscription is added to disposables from
 * BaseViewModel.
 */
package com.melravia.cunsheng.ui.earnings.card_pay

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.melravia.cunsheng.data.ErrorReporter
import com.melravia.cunsheng.data.repository.ShoppingRepository
import com.melravia.cunsheng.data.repository.UserRepository

import com.melravia.cunsheng.base.BaseViewModel
import com.melravia.cunsheng.data.model.Specification

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject

class CardPayViewModel(
        private val shopping: ShoppingRepository,
        private val user: UserRepository,
        val loginStatus: com.f2prateek.rx.preferences2.Preference<Boolean>,
        val accessToken: com.f2prateek.rx.preferences2.Preference<String>
) : BaseViewModel() {

    /**
     * A PublishSubject keeps no history, so an event emitted while nothing is subscribed is lost.
     */
    val events = PublishSubject.create<String>()
    private val _specification = MutableLiveData<Specification>()
    val specification: LiveData<Specification> = _specification
    /**
     * Last message meant for the screen; it is written before each onNext because the subscriber
     * reads it while handling the event.
     */
    var toast: String = ""

    fun exchangeGift(cardName: String, cardMi: String) {
        disposables.add(
                user.api().exchangeGift(cardName, cardMi)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ t ->
                            toast = t.msg
                            // Only code 200 ends the screen; any other code, for example 500,
                            // gives EVENT_ERROR with the server's msg as the toast.
                            events.onNext(if (t.code == 200) "EVENT_FINISH" else "EVENT_ERROR")
                        }, { e ->
                            ErrorReporter.logger.log(e)
                            // toast is set for this failure, so the activity does not show a
                            // message left by an earlier exchange.
                            toast = "兑换失败，请检查网络后重试"
                            events.onNext("EVENT_ERROR")
                        })
        )
    }

    /**
     * Non-200 responses and errors leave _specification unchanged, so the screen keeps whatever
     * text it already shows.
     */
    fun specification() {
        disposables.add(
                user.api().specification("lpkcz")
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ t ->
                            if (t.code == 200) {
                                // Setting value directly is allowed here because observeOn moved
                                // this callback to the main thread.
                                _specification.value = t.data
                            }
                        }, { e ->
                            ErrorReporter.logger.log(e)
                        })
        )
    }

}

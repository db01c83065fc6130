/*
 * Fetches tracking data for an order on an IO thread and publishes it to the UI through trackModel
 * on the main thread. Failures go out as a string event on events.
 */
package com.melravia.cunsheng.ui.order.track

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.databinding.ObservableArrayList
import com.melravia.cunsheng.base.BaseViewModel
import com.melravia.cunsheng.data.model.ShoppingGoodsList
import com.melravia.cunsheng.data.model.TrackModel
import com.melravia.cunsheng.data.ErrorReporter
import com.melravia.cunsheng.data.repository.UserRepository
import com.f2prateek.rx.preferences2.Preference
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

class TrackViewModel(
    private val user: UserRepository,
    val loginStatus: Preference<Boolean?>,
    val accessToken: Preference<String?>
) : BaseViewModel() {
    val events: PublishSubject<String> = PublishSubject.create()
    val list = ObservableArrayList<ShoppingGoodsList>()
    /**
     * Only this view model writes the value. Observers get the read-only trackModel.
     */
    private val _trackModel = MutableLiveData<TrackModel>()
    val trackModel: LiveData<TrackModel> = _trackModel
    fun loadData(orderNum: String) {
        disposables.add(
            user.api().track(orderNum)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // A response with any other code is dropped without an event, so the screen
                    // stays as it was.
                    if (it.code ==200) {
                        val data = it.data
                        _trackModel.value = data
                    }

                }, {
                    // Transport or parsing failures, unlike non-200 codes, are logged and reported
                    // as EVENT_ERROR.
                    ErrorReporter.log(it)
                    events.onNext("EVENT_ERROR")
                }))

    }
}

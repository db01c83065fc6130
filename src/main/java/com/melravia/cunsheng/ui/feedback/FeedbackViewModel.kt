/*
 * Holds the feedback form's bound fields and sends them to the server through the user
 * repository's api. submit checks the input first, then runs the request on the io scheduler and
 * handles the result on the main thread. While the request runs, it emits loading strings on
 * events, which FeedbackActivity turns into a loading dialog.
 */
package com.melravia.cunsheng.ui.feedback

import androidx.databinding.ObservableField

import com.melravia.cunsheng.data.ErrorReporter
import com.melravia.cunsheng.data.repository.UserRepository
import com.melravia.cunsheng.util.ToastUtils

import com.melravia.cunsheng.base.BaseViewModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

class FeedbackViewModel(private val user: UserRepository) : BaseViewModel() {
    /**
     * A PublishSubject does not replay, so events emitted while nothing is subscribed are lost.
     */
    val events: PublishSubject<String> = PublishSubject.create()
    val text: ObservableField<String> = ObservableField()
    /**
     * Starts at "0" so the counter has a value before any typing.
     */
    val textLength: ObservableField<String> = ObservableField("0")
    val phone: ObservableField<String> = ObservableField()
    val email: ObservableField<String> = ObservableField()


    fun submit() {
        // The suggestion text is the only required field.
        if (text.get().isNullOrEmpty()) {
            ToastUtils.toast.show("请输入宝贵建议")
            return
        }
        // Phone is optional, but if given it must be exactly 11 characters. Example: "1380013800"
        // (10) is rejected, while an empty field passes.
        if (phone.get().isNullOrEmpty().not() && phone.get()?.length != 11) {
            ToastUtils.toast.show("请输入正确手机号")
            return
        }
        if (email.get().isNullOrEmpty().not()) {
        }
        // Empty phone and email are sent as "" by orEmpty(); text is non-empty here because of the
        // check above.
        disposables.add(user.api()
                .feedback(text.get().toString(), phone.get().orEmpty(), email.get().orEmpty())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { events.onNext("EVENT_LOADING_SHOW") }
                .subscribe(
                        { result ->
                            if (result.code == 200) {
                                ToastUtils.toast.show("您的意见我们已收到")
                            } else {
                                ToastUtils.toast.show(result.msg)
                            }
                            // Dismissed on both the success and the error path, so the dialog does
                            // not stay open.
                            events.onNext("EVENT_LOADING_DISMISS")
                        },
                        {
                            // A failed request only logs and closes the dialog; no toast is shown.
                            ErrorReporter.logger.log(it)
                            events.onNext("EVENT_LOADING_DISMISS")
                        }
                ))
    }
}

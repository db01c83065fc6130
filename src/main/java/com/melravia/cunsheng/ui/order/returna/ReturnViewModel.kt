/*
 * Submits a return request and uploads its images. uploadImages wraps each file as a multipart
 * part and sends them all in one call. On code 200 it publishes the returned URLs to imgUrl before
 * emitting the upload event. refund posts a body that the caller builds. Both report outcomes as
 * strings on events, where every non-200 reply and every error maps to "EVENT_ERROR". Network work
 * runs on IO and results arrive on the main thread.
 */
package com.melravia.cunsheng.ui.order.returna

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.databinding.ObservableArrayList
import com.melravia.cunsheng.base.BaseViewModel
import com.melravia.cunsheng.data.ErrorReporter
import com.melravia.cunsheng.data.model.ShoppingGoodsList
import com.melravia.cunsheng.data.repository.ShoppingRepository
import com.melravia.cunsheng.data.repository.UserRepository
import com.f2prateek.rx.preferences2.Preference
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.io.File
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class ReturnViewModel(
    private val shopping: ShoppingRepository,
    private val user: UserRepository,
    val loginStatus: Preference<Boolean>,
    val accessToken: Preference<String>
) :
    BaseViewModel() {
    val events = PublishSubject.create<String>()
    val list = ObservableArrayList<ShoppingGoodsList>()

    private val _imgUrl = MutableLiveData<List<String>>()
    val imgUrl: LiveData<List<String>> = _imgUrl

    //退货 提交申请
    fun refund(requestBody: RequestBody) {
        disposables.add(
            user.service.getRefund(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer {
                    // The event depends on the response code: 200 gives "EVENT_FINISH" and
                    // anything else gives "EVENT_ERROR", the same string a network failure emits.
                    events.onNext(
                        if (it.code == 200) {
                            "EVENT_FINISH"
                        } else {
                            "EVENT_ERROR"
                        }
                    )
                }, Consumer {
                    events.onNext("EVENT_ERROR")
                    ErrorReporter.logger.log(it)
                })
        )
    }


    //上传图片
    fun uploadImages(file: List<File>) {
        // Each file becomes one part under the shared form field "multipartFiles", with the file's
        // own name as its filename, so an empty list yields no parts.
        val requestBodyList: ArrayList<MultipartBody.Part> = ArrayList()
        for (image in file) {
            val requestBody: RequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), image)
            requestBodyList.add(
                MultipartBody.Part.createFormData(
                    "multipartFiles",
                    image.name,
                    requestBody
                )
            )
        }
        disposables.add(
            user.service.uploadImages(requestBodyList
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(Consumer {
                    events.onNext(
                        if (it.code == 200) {
                            // The URLs are stored before the event string is emitted, so an
                            // observer that reacts to "EVENT_UPLOAD_FINISH" can already read them
                            // from imgUrl.
                            _imgUrl.value = it.data
                            "EVENT_UPLOAD_FINISH"
                        } else {
                            "EVENT_ERROR"
                        }
                    )
                }, Consumer {
                    events.onNext("EVENT_ERROR")
                    ErrorReporter.logger.log(it)
                })
        )
    }



}

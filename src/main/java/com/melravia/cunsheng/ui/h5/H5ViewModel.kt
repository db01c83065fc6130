/*
 * Holds the screen's title, which starts as 详情 until page_name replaces it, and an event subject.
 */
package com.melravia.cunsheng.ui.h5

import androidx.databinding.ObservableField
import com.melravia.cunsheng.base.BaseViewModel
import io.reactivex.subjects.PublishSubject

class H5ViewModel : BaseViewModel() {

    val events = PublishSubject.create<String>()
    val pageName = ObservableField("详情")
}

/*
 * Holds the share link for data binding and emits "toShare" on events when the layout calls
 * toShare.
 */
package com.melravia.cunsheng.ui.invite.bill

import androidx.databinding.ObservableField
import com.melravia.cunsheng.base.BaseViewModel
import io.reactivex.subjects.PublishSubject

class BillViewModel : BaseViewModel() {
    val shareUrl = ObservableField<String>()
    val events = PublishSubject.create<String>()

    fun toShare() {
        events.onNext("toShare")

    }

}

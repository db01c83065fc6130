/*
 * Exposes a string event subject and nothing else; the class itself never emits.
 */
package com.melravia.cunsheng.ui.order

import com.melravia.cunsheng.base.BaseViewModel

import io.reactivex.subjects.PublishSubject

class OrderListViewModel : BaseViewModel() {

    val events: PublishSubject<String> = PublishSubject.create()

}

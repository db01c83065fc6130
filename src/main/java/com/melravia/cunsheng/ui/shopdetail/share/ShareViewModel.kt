/*
 * Holds the share screen's state as observable fields that the layout binds to and ShareActivity
 * fills. shareWx and sharePyq only push a fixed string into events, leaving the actual share to
 * the subscribing activity. shareLink instead passes the current url straight to
 * DialogStateManager.
 */
package com.melravia.cunsheng.ui.shopdetail.share

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField

import com.melravia.cunsheng.base.BaseViewModel
import com.melravia.cunsheng.data.model.Goods
import com.melravia.cunsheng.data.model.ShopShareData

import com.melravia.cunsheng.data.repository.ShoppingRepository
import com.melravia.cunsheng.data.repository.UserRepository
import com.melravia.cunsheng.util.DialogStateManager

import com.f2prateek.rx.preferences2.Preference

import io.reactivex.subjects.PublishSubject

import javax.inject.Inject
import javax.inject.Named

class ShareViewModel @Inject constructor(
    private val user: UserRepository,
    private val goods: ShoppingRepository,
    @Named("tbUserId") val tbUserId: Preference<String>
) : BaseViewModel(){
    /**
     * A PublishSubject reaches only current subscribers, so clicks emitted before ShareActivity
     * subscribes are dropped.
     */
    val events = PublishSubject.create<String>()
    val shopInfo = ObservableField<Goods>()
    /**
     * ShareActivity hands this same list instance to its image adapter.
     */
    val imgList = ObservableArrayList<ShopShareData>()
    val shopName = ObservableField<String>()
    val platformName = ObservableField<String>()
    val platformPrice = ObservableField<String>()
    val price = ObservableField<String>()
    val marketPrice = ObservableField<String>()
    val sales = ObservableField<String>()
    val url = ObservableField<String>()

    fun shareWx() {
        events.onNext("shareWx")
    }

    fun sharePyq() {
        events.onNext("sharePyq")
    }
    fun shareLink() {
        DialogStateManager.showShareLink(url.get().toString())
    }

}

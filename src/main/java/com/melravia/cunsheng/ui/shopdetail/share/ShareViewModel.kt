package com.melravia.cunsheng.ui.shopdetail.share

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField

import com.melravia.cunsheng.base.BaseViewModel
import com.melravia.cunsheng.data.model.Goods
import com.melravia.cunsheng.data.model.ShopShareData

import app.shared.core.data.repository.ShoppingRepository
import app.shared.core.data.repository.UserRepository
import app.shared.core.util.DialogStateManager

import d.d.a.a.d_2

import io.reactivex.subjects.PublishSubject

import javax.inject.Inject
import javax.inject.Named

class ShareViewModel @Inject constructor(
    private val user: UserRepository,
    private val goods: ShoppingRepository,
    @Named("tbUserId") val tbUserId: d_2<String>
) : BaseViewModel(){
    /**
     * Each string here must match a case in the activity's event handler. A PublishSubject only
     * reaches current subscribers, so events sent before subscribing are lost.
     */
    val events = PublishSubject.create<String>()
    val shopInfo = ObservableField<Goods>()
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
        // Uses the current shop name, not the share URL.
        DialogStateManager.showShareLink(shopName.get().toString())
    }

}

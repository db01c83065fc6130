/*
 * Loads the popular goods container for PopularActivity. The request runs on the IO scheduler and
 * is observed on the main thread. Only a response with code 200 and non-null data is published to
 * popularGoods. Any other response shows its msg as a toast, and stream errors go to
 * ErrorReporter.
 */
package com.melravia.cunsheng.ui.main.shopping.popular

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.melravia.cunsheng.base.BaseViewModel
import com.melravia.cunsheng.data.model.ShoppingPopularGoodsContainer

import com.melravia.cunsheng.data.ErrorReporter
import com.melravia.cunsheng.data.repository.ShoppingRepository
import com.melravia.cunsheng.util.ToastUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class PopularViewModel(private val shopping: ShoppingRepository):BaseViewModel() {
  private val _popularGoods = MutableLiveData<ShoppingPopularGoodsContainer>()
  val popularGoods: LiveData<ShoppingPopularGoodsContainer>
    get() = _popularGoods


  fun getShoppingPopularGoods(){
    // The subscription is added to the inherited disposables.
    disposables.add(shopping.fetchPopularGoods()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({result -> if (result.code == 200 && result.data!= null) {
              // setValue must run on the main thread, which observeOn above ensures.
              _popularGoods.value = result.data
            } else ToastUtils.show(result.msg) }, { error -> ErrorReporter.report(error) }))
  }
}

/*
 * Holds shopping-cart state for a screen. It loads active cart groups and expired items from
 * user.api into LiveData, lets the view toggle selection at three levels (all, one group, one
 * product) and change quantities, and recomputes the selected total after each of those changes.
 * Every group is read only through its first shopCartItemDiscounts entry, so these methods assume
 * that entry exists. Selection flags and counts are changed in place on objects inside
 * _shopCardTop without re-posting the list, so observers are notified only through totalPrice.
 * Requests run on the io scheduler, deliver on the main thread and are added to disposables.
 */
package com.melravia.cunsheng.ui.cart

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.melravia.cunsheng.base.BaseViewModel
import com.melravia.cunsheng.util.LogUtil as LogPrinter
import com.melravia.cunsheng.data.model.ShopCartContainer
import com.melravia.cunsheng.data.ErrorReporter
import com.melravia.cunsheng.data.repository.ShoppingRepository
import com.melravia.cunsheng.data.repository.UserRepository
import com.melravia.cunsheng.util.ToastUtils
import com.f2prateek.rx.preferences2.Preference
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import okhttp3.MediaType
import okhttp3.RequestBody

class CartViewModel(
        private val shopping: ShoppingRepository,
        private val user: UserRepository,
        val accessToken: Preference<String>,
        val loginStatus: Preference<Boolean>,
        val userIsVip: Preference<Int>
) : BaseViewModel() {

    val events: PublishSubject<String> = PublishSubject.create<String>()

    private val _shopCardTop = MutableLiveData<List<ShopCartContainer>>()
    val shopCardTop: LiveData<List<ShopCartContainer>> = _shopCardTop

    private val _shopCardBottom = MutableLiveData<List<ShopCartContainer>>()
    val shopCardBottom: LiveData<List<ShopCartContainer>> = _shopCardBottom

    private val _totalPrice = MutableLiveData<Double>()
    val totalPrice: LiveData<Double> = _totalPrice

    var editStatus = false

    /**
     * 计算总金额
     */
    private fun calculationPrice() {
        // Sums prodCount times price over selected items of each group's first discount entry, for
        // example 2 × 3.5 plus 1 × 10 gives 17.0. With no cart loaded the total is 0.0.
        var price = 0.00
        _shopCardTop.value?.let {
            for (i in it) {
                for (s in i.shopCartItemDiscounts[0].shopCartItems) {
                    if (s.isSelect) {
                        price += (s.prodCount * s.price)
                    }
                }
            }
        }
        _totalPrice.value = price
    }

    /**
     * 改变所有Item的选中状态
     */
    fun changeAllSelect(isSelect: Boolean) {
        // Requires a loaded cart: the !! throws if getShopCart has not yet delivered a list.
        for (i in 0 until _shopCardTop.value!!.size) {
            _shopCardTop.value?.get(i)?.isSelect = isSelect
            _shopCardTop.value?.get(i)?.shopCartItemDiscounts?.get(0)?.shopCartItems!!.forEach {
                it.isSelect = isSelect
            }
        }
        //计算总金额
        calculationPrice()
    }

    /**
     * 改变Item中所有子Item的选中状态
     */
    fun changeBrandSelect(isSelect: Boolean, position: Int) {
        // The group flag and every product in the group are set together, so the group checkbox
        // and its children stay consistent.
        _shopCardTop.value?.get(position)?.isSelect = isSelect
        val productList = _shopCardTop.value?.get(position)?.shopCartItemDiscounts?.get(0)?.shopCartItems!!
        productList.forEach {
            it.isSelect = isSelect
        }
        //计算总金额
        calculationPrice()
    }

    /**
     * 改变单个Item的选中状态
     */
    fun changeProductSelect(isSelect: Boolean, itemPosition: Int, productPosition: Int) {
        _shopCardTop.value?.get(itemPosition)?.shopCartItemDiscounts?.get(0)?.shopCartItems!![productPosition].isSelect = isSelect
        // Selecting a product marks the group selected only when all its products are now
        // selected. Deselecting any product always clears the group flag.
        if (isSelect) {
            val allSelect = _shopCardTop.value?.get(itemPosition)?.shopCartItemDiscounts?.get(0)?.shopCartItems!!.all { it.isSelect }
            _shopCardTop.value?.get(itemPosition)?.isSelect = allSelect
        }else{
            _shopCardTop.value?.get(itemPosition)?.isSelect = false
        }
        //计算总金额
        calculationPrice()
    }

    /**
     * 修改item的数量
     */
    fun changeItemCount(itemCount: Int, brandPos: Int, productPos: Int, brandId: Int, prodId: String, skuId: String) {

        // itemCount is a delta added to prodCount, not a new total. When prodCount already equals
        // actualStocks, a positive delta returns with no change and no request.
        val maxCount =
                _shopCardTop.value?.get(brandPos)?.shopCartItemDiscounts?.get(0)?.shopCartItems!![productPos].actualStocks
        //如果库存剩余等于当前数量
        val count = _shopCardTop.value?.get(brandPos)?.shopCartItemDiscounts?.get(0)?.shopCartItems!![productPos].prodCount
        if (maxCount == count) {
            if (itemCount > 0) {
                return
            }
        }
        //超出库存时按库存数量修正
        var temp = if (count > maxCount) {
            val residue =
                    _shopCardTop.value?.get(brandPos)?.shopCartItemDiscounts?.get(0)?.shopCartItems!![productPos].actualStocks
            (residue - count)
        } else {
            itemCount
        }
        _shopCardTop.value?.get(brandPos)?.shopCartItemDiscounts?.get(0)?.shopCartItems!![productPos].prodCount = count + temp
        // The server receives the delta (temp) as "count", with every value as a JSON string, not
        // the resulting quantity.
        val json = "{\"brandId\": \"$brandId\",\"count\": \"$temp\",\"prodId\": \"$prodId\",\"skuId\": \"$skuId\"}"
        val body = RequestBody.create(MediaType.parse("application/json"), json)
        // The local count has already changed before this request. The response is ignored, and a
        // failure is only logged, leaving the local count as set.
        disposables.add(
                user.api.modifyCount(body)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                {
                                },
                                { ErrorReporter.logger.log(it) }
                        )
        )
        // The total is recomputed at once from the local count, without waiting for the server.
        calculationPrice()
    }

    /***
     * 获取购物车
     */
    fun getShopCart() {
        // The total resets to 0.0 here and stays there after the list arrives, until a selection
        // or count method calls calculationPrice.
        _totalPrice.value = 0.00
        disposables.add(
                user.api.getShopCart()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                {
                                    // Only code 200 with non-null data replaces the list. Any
                                    // other response keeps the previous list.
                                    if (it.code == 200 && it.data != null) {
                                        _shopCardTop.value = it.data
                                    }
                                }, { ErrorReporter.logger.log(it) }
                        )
        )
    }

    /***
     * 获取失效商品
     */
    fun getShopExpiryCart() {
        disposables.add(
                user.api.getShopExpiryCart()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                {
                                    // Same rule as the active cart: a failed or empty response
                                    // leaves the expired list untouched.
                                    if (it.code == 200 && it.data != null) {
                                        _shopCardBottom.value = it.data
                                    }
                                }, { ErrorReporter.logger.log(it) }
                        )
        )
    }

    /**
     * 清空失效商品
     */
    fun clearExpiry() {
        // The expired list is emptied locally before the request, and the response code is not
        // acted on.
        _shopCardBottom.value = mutableListOf()
        disposables.add(
                user.api.clearExpiry()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                {
                                    it.code
                                },
                                { ErrorReporter.logger.log(it) }
                        )
        )
    }

    /***
     * 删除商品
     */
    fun deleteCartProductById() {
        // A null or empty cart returns without sending a request.
        if (shopCardTop.value.isNullOrEmpty()) {
            return
        }
        val ids = mutableListOf<Int>()
        for (i in shopCardTop.value!!) {
            for (s in i.shopCartItemDiscounts[0].shopCartItems) {
                if (s.isSelect) {
                    ids.add(s.basketId)
                }
            }
        }

        // Builds a JSON array of selected basketIds, for example ids 3 and 8 give "[3,8]". With
        // nothing selected the body is "[]".
        var json = "["
        for (i in 0 until ids.size) {
            json += "${ids[i]}"
            if (i != ids.size - 1) {
                json += ","
            }
        }
        json += "]"
        LogPrinter.error("jdoe", json)
        val body = RequestBody.create(MediaType.parse("application/json"), json)
        disposables.add(
                user.api.deleteCartById(body)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                {
                                    // On success it shows a toast and reloads the whole cart,
                                    // which also resets the total to 0.0.
                                    if (it.code == 200) {
                                        ToastUtils.ToastUtil2.showS("删除成功！")
                                        getShopCart()
                                    }
                                },
                                { ErrorReporter.logger.log(it) }
                        )
        )
    }

    /***
     * 删除指定id的商品
     */
    fun deleteCartById(id: Int) {
        // Wraps one id in an array, for example 42 gives "[42]", so it uses the same endpoint as
        // the bulk delete.
        var json = "[$id]"
        val body = RequestBody.create(MediaType.parse("application/json"), json)
        disposables.add(
                user.api.deleteCartById(body)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                {
                                    // Like the bulk delete, a code of 200 triggers a toast and a
                                    // full cart reload. Other codes are ignored silently.
                                    if (it.code == 200) {
                                        ToastUtils.ToastUtil2.showS("删除成功！")
                                        getShopCart()
                                    }
                                },
                                { ErrorReporter.logger.log(it) }
                        )
        )
    }
}

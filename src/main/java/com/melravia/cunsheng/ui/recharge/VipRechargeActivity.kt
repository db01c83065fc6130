/*
 * Runs the VIP membership recharge screen. It shows a two-column grid of membership types and a
 * three-column grid of prices, both backed by the observable lists of a VipRechargeViewModel, and
 * turns the view model's string events into dialogs and payment calls. Clicking a type rebuilds
 * the price list from that type's price entries. The index fields on the view model record which
 * item in each grid is selected, and the coupon fields follow the selected price. Alipay results
 * come back through a Handler, WeChat results through an EventBus callback, and onDestroy removes
 * every listener that onCreate added.
 */
package com.melravia.cunsheng.ui.recharge

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Message
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import com.alipay.sdk.app.PayTask
import com.melravia.cunsheng.R
import com.melravia.cunsheng.adapter.RechargePriceAdapter
import com.melravia.cunsheng.adapter.RechargeTypeAdapter
import com.melravia.cunsheng.base.BaseActivity
import com.melravia.cunsheng.data.model.PayResult
import com.melravia.cunsheng.data.model.RechargeVipInfo
import com.melravia.cunsheng.data.model.RechargeVipPriceInfo
import com.melravia.cunsheng.data.model.WxPayReqData
import com.melravia.cunsheng.widget.MyPopup
import com.melravia.cunsheng.widget.RechargeEnterPopup
import com.google.gson.Gson
import com.lxj.xpopup.core.BasePopupView
import com.uber.autodispose.AutoDispose
import com.melravia.cunsheng.databinding.LayoutBinding
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.melravia.cunsheng.util.BusEvent
import com.melravia.cunsheng.util.EventBus
import com.melravia.cunsheng.util.ToastUtils
import com.melravia.cunsheng.util.WxPayManager
import com.melravia.cunsheng.di.BindingHost
import io.reactivex.functions.Consumer
import kotlinx.android.synthetic.main.activity_vip_recharge.*
import com.melravia.cunsheng.util.LogUtil as Logger

/**
 * @Description: 会员充值界面
 */
class VipRechargeActivity : BaseActivity(), BindingHost {

    /**
     * Set in onCreate with vm attached. It is lateinit, so nothing may read it before bind runs.
     */
    private lateinit var binding: LayoutBinding

    /**
     * Holds the lists, selection indices, coupon fields, input fields and payData that the
     * handlers below read and write.
     */
    private lateinit var vm: VipRechargeViewModel

    // Factory
    lateinit var factory: ViewModelProvider.Factory

    /**
     * Wraps vm.typeList itself, so the adapter and the view model share one list; typeListCallback
     * passes that list's changes on to the adapter.
     */
    private lateinit var rechargeTypeAdapter: RechargeTypeAdapter

    /**
     * Wraps vm.priceList itself. The type click handler refills that list, and priceListCallback
     * passes each change on to this adapter.
     */
    private lateinit var rechargePriceAdapter: RechargePriceAdapter

    /**
     * Replaced with a new popup each time showEnterDialog runs.
     */
    private lateinit var enterPopup: BasePopupView

    /**
     * Holds the exact callback object added in initTypeViews, so that onDestroy can remove it.
     * Stays null until then.
     */
    private var typeListCallback: ObservableList.OnListChangedCallback<ObservableArrayList<RechargeVipInfo>>? = null

    /**
     * Holds the price-list callback, so that onDestroy can remove the same instance.
     */
    private var priceListCallback: ObservableList.OnListChangedCallback<ObservableArrayList<RechargeVipPriceInfo>>? = null

    /**
     * The no-argument Handler attaches to the looper of the thread that builds the activity, which
     * is the main thread. Alipay results sent from the worker thread are therefore shown as toasts
     * on the UI thread.
     */
    @SuppressLint("HandlerLeak")
    private val mHandler = object : Handler() {
        // msg.obj must be the Map returned by payV2; the unchecked cast fails on anything else.
        // msg.what is not checked.
        override fun handleMessage(msg: Message) {
            @Suppress("UNCHECKED_CAST")
            val result = PayResult(msg.obj as Map<String, String>)
            val resultInfo = result.result
            val resultStatus = result.resultStatus
            Logger.debug("resultInfo === $resultInfo      resultStatus     $resultStatus")
            // Only these two statuses show a toast; every other status is only logged.
            when (resultStatus) {
                "9000" -> ToastUtils.show("支付宝:交易成功")
                "6001" -> ToastUtils.show("支付宝:交易失败")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // factory must be assigned before onCreate runs, because it is lateinit. vm is created
        // first because binding, getExtras and every setup step after it read it.
        vm = ViewModelProviders.of(this, factory).get(VipRechargeViewModel::class.java)
        // The lambda hands vm to the binding, so the layout expressions observe the vm fields.
        binding = bind(R.layout.activity_vip_recharge) {
            it.setVm(vm)
        }
        // Data is requested before the adapters exist. That is harmless because the adapters wrap
        // the same lists, and later changes reach them through the list callbacks.
        getExtras()
        initViews()
        bindEvents()
    }

    @SuppressLint("CheckResult")
    private fun bindEvents() {
        // AutoDispose ends the subscription at ON_DESTROY, so no event reaches a destroyed
        // activity. Strings that match no branch are ignored.
        vm.events.`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY))).subscribe(Consumer<String> { s ->
            if (s != null) {
                when (s) {
                    "EVENT_SHOW_RECHARGE_TIPS_DIALOG" -> showEnterDialog()
                    "EVENT_RECHARGE_VIP_ALI" -> alipay()
                    "EVENT_RECHARGE_VIP_WX" -> wxPay()
                }
            }
        })
    }

    /**
     * 获取Extras
     */
    private fun getExtras() {
        val extras = intent.extras
        // Without an "iconName" extra nothing is requested and both grids stay empty. The !!
        // throws if the key is present but holds null.
        if (extras != null && extras.containsKey("iconName")) {
            vm.getRechargeVipInfo(extras.getString("iconName")!!)
        }

    }

    /**
     * The EventBus registration made here is matched by the unregister in onDestroy.
     */
    private fun initViews() {

        initTypeViews()
        initPriceViews()

        /**
         *注册支付结果回调
         */
        EventBus.instance.register(sendPayResultCallback)

    }

    override fun onDestroy() {
        super.onDestroy()
        // A ViewModel can outlive the activity across configuration changes. Removing the
        // anonymous list callbacks stops vm from keeping this activity and its adapters alive.
        EventBus.instance.unregister(sendPayResultCallback)
        typeListCallback?.let { vm.typeList.removeOnListChangedCallback(it) }
        priceListCallback?.let { vm.priceList.removeOnListChangedCallback(it) }
    }


    /**
     * 支付结果监听（微信）
     */
    private val sendPayResultCallback = object : EventBus.EventCallback {
        override fun callback(event: BusEvent) {
            // Only events with code 109 are handled. The data is compared by its string form, and
            // any value other than "0" or "-2" shows nothing.
            if (event.code == 109) {
                Logger.debug("----------   ${event.data}")
                val errCode = event.data
                when (errCode.toString()) {
                    "0" -> ToastUtils.show("微信:交易成功")
                    "-2" -> ToastUtils.show("微信:交易失败")
                }
            }
        }
    }


    /**
     * 初始化类型列表
     */
    private fun initTypeViews() {
        rechargeTypeAdapter = RechargeTypeAdapter(R.layout.item_recharge_type_list, vm.typeList)
        // With itemAnimator set to null, notifyItemChanged redraws the selection without the
        // change animation.
        rv_recharge_type.layoutManager = GridLayoutManager(this, 2)
        rv_recharge_type.adapter = rechargeTypeAdapter
        rv_recharge_type.itemAnimator = null
        // Clicking the item that is already selected changes nothing. Example: typeOldIndex is 0
        // and the user clicks 2. Item 2 is selected, item 0 is deselected and both are redrawn.
        // priceList is then refilled from item 2's priceInfos with the first price selected,
        // priceOldIndex becomes 0 and typeOldIndex becomes 2. typeOldIndex must be a valid index
        // into data.
        rechargeTypeAdapter.setOnItemClickListener { _, _, position ->
            for (index in 0 until vm.typeList.size) {
                if (position != vm.typeOldIndex.get()) {
                    rechargeTypeAdapter.data[position].isSelect = true
                    rechargeTypeAdapter.data[vm.typeOldIndex.get()].isSelect = false
                    rechargeTypeAdapter.notifyItemChanged(position)
                    rechargeTypeAdapter.notifyItemChanged(vm.typeOldIndex.get())
                    // clear() fires onItemRangeRemoved and each add() fires onItemRangeInserted,
                    // so the price grid follows these steps through priceListCallback.
                    vm.priceList.clear()
                    val priceSize = rechargeTypeAdapter.data[position].priceInfos.size
                    for (i in 0 until priceSize) {
                        val up: RechargeVipPriceInfo
                        // The first price is selected by default and sets the coupon display. When
                        // couponType is false, couponImg and couponName keep their old values and
                        // only showCoupon becomes false.
                        if (i == 0) {
                            up = rechargeTypeAdapter.data[position].priceInfos[i]
                            up.isSelect = true
                            /**
                             * set coupon
                             */
                            vm.showCoupon.set(up.couponType)
                            if (up.couponType) {
                                vm.couponImg.set(up.bsCoupon.imgUrl)
                                vm.couponName.set(up.bsCoupon.name)
                            }
                        } else {
                            up = rechargeTypeAdapter.data[position].priceInfos[i]
                            up.isSelect = false
                        }
                        vm.priceList.add(up)
                    }
                    // Resets the price selection, because the price click handler compares against
                    // this index in the new list.
                    vm.priceOldIndex.set(0)
                    /**
                     * set old type index
                     */
                    vm.typeOldIndex.set(position)
                }
            }
        }

        /**
         * set type callback
         */
        vm.typeList.addOnListChangedCallback(object : ObservableList.OnListChangedCallback<ObservableArrayList<RechargeVipInfo>>() {
            override fun onChanged(sender: ObservableArrayList<RechargeVipInfo>?) {
                rechargeTypeAdapter.notifyDataSetChanged()
            }

            override fun onItemRangeChanged(sender: ObservableArrayList<RechargeVipInfo>?, positionStart: Int, itemCount: Int) {
                rechargeTypeAdapter.notifyItemRangeChanged(positionStart, itemCount)
            }

            override fun onItemRangeInserted(sender: ObservableArrayList<RechargeVipInfo>?, positionStart: Int, itemCount: Int) {
                rechargeTypeAdapter.notifyItemRangeInserted(positionStart, itemCount)
            }

            // notifyItemMoved moves a single item, so a move of several items falls back to a full
            // refresh.
            override fun onItemRangeMoved(sender: ObservableArrayList<RechargeVipInfo>?, fromPosition: Int, toPosition: Int, itemCount: Int) {
                if (itemCount == 1)
                    rechargeTypeAdapter.notifyItemMoved(fromPosition, toPosition)
                else
                    rechargeTypeAdapter.notifyDataSetChanged()
            }

            override fun onItemRangeRemoved(sender: ObservableArrayList<RechargeVipInfo>?, positionStart: Int, itemCount: Int) {
                rechargeTypeAdapter.notifyItemRangeRemoved(positionStart, itemCount)
            }

        }.also { typeListCallback = it })
    }

    /**
     * 初始化金额列表
     */
    private fun initPriceViews() {
        rechargePriceAdapter = RechargePriceAdapter(R.layout.item_recharge_price_list, vm.priceList)
        rv_recharge_price.layoutManager = GridLayoutManager(this, 3)
        rv_recharge_price.adapter = rechargePriceAdapter
        rv_recharge_price.itemAnimator = null
        // Same rule as the type grid. Example: priceOldIndex is 0 and the user clicks 1. Item 1 is
        // selected, item 0 is cleared, the coupon fields take item 1's values and priceOldIndex
        // becomes 1.
        rechargePriceAdapter.setOnItemClickListener { _, _, position ->
            for (index in 0 until vm.priceList.size) {
                if (position != vm.priceOldIndex.get()) {
                    rechargePriceAdapter.data[position].isSelect = true
                    rechargePriceAdapter.data[vm.priceOldIndex.get()].isSelect = false
                    rechargePriceAdapter.notifyItemChanged(position)
                    rechargePriceAdapter.notifyItemChanged(vm.priceOldIndex.get())
                    /**
                     * set coupon
                     */
                    vm.showCoupon.set(rechargePriceAdapter.data[position].couponType)
                    if (rechargePriceAdapter.data[position].couponType) {
                        vm.couponImg.set(rechargePriceAdapter.data[position].bsCoupon.imgUrl)
                        vm.couponName.set(rechargePriceAdapter.data[position].bsCoupon.name)
                    }
                    vm.priceOldIndex.set(position)
                }
            }
        }
        /**
         * set price callback
         */
        vm.priceList.addOnListChangedCallback(object : ObservableList.OnListChangedCallback<ObservableArrayList<RechargeVipPriceInfo>>() {
            override fun onChanged(sender: ObservableArrayList<RechargeVipPriceInfo>?) {
                rechargePriceAdapter.notifyDataSetChanged()
            }

            override fun onItemRangeChanged(sender: ObservableArrayList<RechargeVipPriceInfo>?, positionStart: Int, itemCount: Int) {
                rechargePriceAdapter.notifyItemRangeChanged(positionStart, itemCount)
            }

            override fun onItemRangeInserted(sender: ObservableArrayList<RechargeVipPriceInfo>?, positionStart: Int, itemCount: Int) {
                rechargePriceAdapter.notifyItemRangeInserted(positionStart, itemCount)
            }

            override fun onItemRangeMoved(sender: ObservableArrayList<RechargeVipPriceInfo>?, fromPosition: Int, toPosition: Int, itemCount: Int) {
                if (itemCount == 1)
                    rechargePriceAdapter.notifyItemMoved(fromPosition, toPosition)
                else
                    rechargePriceAdapter.notifyDataSetChanged()
            }

            override fun onItemRangeRemoved(sender: ObservableArrayList<RechargeVipPriceInfo>?, positionStart: Int, itemCount: Int) {
                rechargePriceAdapter.notifyItemRangeRemoved(positionStart, itemCount)
            }

        }.also { priceListCallback = it })
    }

    private fun showEnterDialog() {
        // toString() turns a null field into the text "null" in the popup.
        enterPopup = MyPopup.Builder(this)
                .hasBlurBg(true)
                .asCustom(RechargeEnterPopup(this,
                        vm.rechargeAccountInput.get().toString(),
                        vm.rechargeName.get().toString(),
                        object : RechargeEnterPopup.EnterClick {
                            // Confirming the popup leads on to the choice of payment type.
                            override fun enterClick() {
                                showPayTypeDialog()
                            }
                        }))
                .show()
    }

    /**
     * 支付类型选择
     */
    private fun showPayTypeDialog() {
        // The chosen text maps to the order type: 支付宝 sends 1 and 微信 sends 2. Dismissing the list
        // places no order.
        val items = arrayOf("支付宝", "微信")
        MyPopup.Builder(this)
                .hasShadowBg(true)
                .hasBlurBg(true)
                .asBottomList(null, items) { _, text ->
                    when (text) {
                        "微信" -> vm.rechargeOrder(2)
                        "支付宝" -> vm.rechargeOrder(1)
                    }
                }.show()
    }

    /**
     * 支付宝支付
     */
    private fun alipay() {
        // payV2 blocks while the payment runs, so it runs on a new thread, and its result is
        // handed to mHandler for the UI.
        val alipayRunnable = Runnable {
            val alipay = PayTask(this)
            // payData is read when the thread runs, so it holds whatever order string the view
            // model has at that moment. The true argument lets the payment library show its
            // loading view.
            val result = alipay.payV2(vm.payData.get(), true)
            val msg = Message()
            msg.what = 1
            msg.obj = result
            mHandler.sendMessage(msg)
        }

        val payThread = Thread(alipayRunnable)
        payThread.start()
    }

    /**
     * 微信支付
     */
    private fun wxPay() {
        val gson = Gson()
        // payData must be JSON that fits WxPayReqData; if it is malformed, Gson throws here. The
        // payment result comes back through sendPayResultCallback as an event with code 109.
        val wxPayReqData: WxPayReqData = gson.fromJson(vm.payData.get(), WxPayReqData::class.java)
        WxPayManager.pay(wxPayReqData)
    }
}

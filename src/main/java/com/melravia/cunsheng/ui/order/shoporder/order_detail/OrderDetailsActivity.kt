/*
 * Shows one order's detail screen. It reads the order number from the launching intent, asks the
 * view model to load it, and fills the layout each time the orderDetail LiveData emits. The
 * observer sets addresses, prices, remark, times and payment text, points the copy button at the
 * latest order number and rebuilds the goods rows. It tracks those rows in itemRows, so a later
 * emission replaces them rather than adding duplicates. Error events from the view model, received
 * until ON_DESTROY, show the stored message and close the screen.
 */
package com.melravia.cunsheng.ui.order.shoporder.order_detail

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.bumptech.glide.Glide
import com.melravia.cunsheng.R
import com.melravia.cunsheng.base.BaseActivity
import com.melravia.cunsheng.data.model.OrderDetail
import com.melravia.cunsheng.di.BindingHost
import com.melravia.cunsheng.util.ImageLoaderUtil
import com.melravia.cunsheng.util.ToastUtils
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.uber.autodispose.AutoDispose

import android.text.TextUtils
import timber.log.Timber

import javax.inject.Inject

class OrderDetailsActivity : BaseActivity(), BindingHost {
    @Inject
    lateinit var factory: ViewModelProvider.Factory
    lateinit var vm: OrderDetailViewModel
    /**
     * Holds the rows inflated for the current order, so only these are removed from ll_order_list
     * before the next emission adds new ones and other children of that list stay in place.
     */
    private val itemRows = mutableListOf<View>()
    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_order_details)
        vm = ViewModelProviders.of(this, factory).get(OrderDetailViewModel::class.java)
        findViewById<TextView>(R.id.tv_title).text = "订单详情"
        // With no orderNum extra, nothing is requested and the screen stays unfilled. Requesting
        // before observing still works, because the result is posted later on the main thread and
        // LiveData hands its latest value to a new observer.
        intent.getStringExtra("orderNum")?.let {
            vm.getDetails(
                it
            )
        }
        vm.orderDetail.observe(this, Observer<OrderDetail> {
            findViewById<TextView>(R.id.tv_address).text = it.userAddrDto.region
            findViewById<TextView>(R.id.tv_title_status).text = ImageLoaderUtil.statusText(it.status)
            findViewById<TextView>(R.id.tv_address_1).text = it.userAddrDto.address
            findViewById<TextView>(R.id.tv_address_2).text = it.userAddrDto.consignee + "     " + it.userAddrDto.phone
            findViewById<TextView>(R.id.tv_shop_name).text = it.supplierName
            findViewById<TextView>(R.id.tv_line1_price).text = "¥${it.total}"
            findViewById<TextView>(R.id.tv_line2_price).text = "¥${it.transfee}"
            findViewById<TextView>(R.id.tv_line3_price).text = "¥${it.actualTotal}"
            // TextUtils.isEmpty treats null and empty alike, so both show the placeholder.
            if (TextUtils.isEmpty(it.remarks)) findViewById<TextView>(R.id.tv_remark).text =
                "(无)" else findViewById<TextView>(R.id.tv_remark).text = it.remarks

            findViewById<TextView>(R.id.tv_2_content).text = it.createTime
            findViewById<TextView>(R.id.tv_1_content).text = it.orderNumber
            // A missing or empty pay time hides both its title and its content view instead of
            // showing a blank row.
            if(it.payTime != null && it.payTime != ""){
                findViewById<TextView>(R.id.tv_4_content).text = it.payTime
            }else{
                findViewById<TextView>(R.id.tv_4_title).visibility = View.GONE
                findViewById<TextView>(R.id.tv_4_content).visibility = View.GONE
            }
            var dis = ""
            // The gift card prefix is only built when cartAmount is positive, so a type 4 order
            // with cartAmount 0 shows just its payment line.
            if(it.cartAmount > 0){
                dis = "礼品卡（${it.cartAmount}）\n"
            }
            // Only pay types 4 and 5 show the gift card part in front
            when(it.payType){
                1 -> findViewById<TextView>(R.id.tv_3_content).text = "微信支付（${it.payAmount}）"
                2 -> findViewById<TextView>(R.id.tv_3_content).text = "支付宝支付（${it.payAmount}）"
                // Type 3 shows actualTotal rather than payAmount.
                3 -> findViewById<TextView>(R.id.tv_3_content).text = "礼品卡支付（${it.actualTotal})"
                4 -> findViewById<TextView>(R.id.tv_3_content).text = dis + "微信支付（${it.payAmount}）"
                5 -> findViewById<TextView>(R.id.tv_3_content).text = dis + "支付宝支付（${it.payAmount}）"
                // A null payType hides both payment views. A type outside 1 to 5 matches no branch
                // and leaves tv_3_content as it was.
                null -> {
                    findViewById<TextView>(R.id.tv_3_content).visibility = View.GONE
                    findViewById<TextView>(R.id.tv_3_title).visibility = View.GONE
                }
            }
            // A new listener replaces the old one on every emission and captures that emission's
            // order number.
            findViewById<TextView>(R.id.tv_copy).setOnClickListener(object :View.OnClickListener{
                override fun onClick(view: View?) {
                    val cm: ClipboardManager = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                    val mClipData = ClipData.newPlainText("order", it.orderNumber)
                    cm.setPrimaryClip(mClipData)
                    ToastUtils.showToast("已复制到剪切板")
                }
            })
            val orderList = findViewById<LinearLayout>(R.id.ll_order_list)
            itemRows.forEach { row -> orderList.removeView(row) }
            itemRows.clear()
            // Each row is inserted at index 0, so rows appear in the reverse of orderItemDtos
            // order. For example, items A, B, C are shown as C, B, A.
            it.orderItemDtos.forEach { dtos ->
                val item = LayoutInflater.from(this).inflate(R.layout.item_order_goods_list, null)
                Glide.with(this).load(dtos.pic).into(item.findViewById<ImageView>(R.id.iv_pic))
                ImageLoaderUtil.ziyingShop(this, item.findViewById<TextView>(R.id.tv_name), dtos.prodName, R.drawable.ziying)
                item.findViewById<TextView>(R.id.tv_prop).text = dtos.properties
                item.findViewById<TextView>(R.id.tv_price_count).text = "￥" + dtos.price + "x" + dtos.prodCount
                findViewById<LinearLayout>(R.id.ll_order_list).addView(item, 0)
                itemRows.add(item)
            }
        })
        // AutoDispose ends this subscription at ON_DESTROY. Because events does not replay, only
        // errors emitted after this point are seen, which holds here since the request's result
        // arrives later on the main thread.
        vm.events
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
            .subscribe({
                when (it) {
                    "EVENT_ERROR" -> {
                        ToastUtils.show(vm.toast)
                        finish()
                    }
                    else -> {}
                }
            }) { cause -> Timber.e(cause) }
    }
}

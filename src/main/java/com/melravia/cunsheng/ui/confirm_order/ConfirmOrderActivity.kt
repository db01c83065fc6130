/*
 * Shows an order-confirmation screen and sends the order the user confirms. Its intent extra
 * "json" is a JSON object without its closing brace, so each request here closes it, adding an
 * "addrId" field when an address is known. On start the view model loads the address list and a
 * tip. The chosen address triggers a confirm call, and its result fills the address block and a
 * list of per-supplier shop cards. goPay then sends one remark per bound shop card and opens the
 * payment screen when a new order result arrives.
 */
package com.melravia.cunsheng.ui.confirm_order

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.melravia.cunsheng.R
import com.melravia.cunsheng.base.BaseActivity
import com.melravia.cunsheng.base.ui_base.BaseAdapter
import com.melravia.cunsheng.base.ui_base.BaseViewHolder
import com.melravia.cunsheng.data.model.ShopCartItemDiscounts
import com.melravia.cunsheng.data.model.ShopCartOrders
import com.melravia.cunsheng.di.BindingHost
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.melravia.cunsheng.ui.pay.PayMethodActivity
import com.melravia.cunsheng.ui.settings.address.AddressActivity
import com.melravia.cunsheng.util.ImageLoaderUtil

import com.uber.autodispose.AutoDispose

import kotlinx.android.synthetic.main.activity_confirm_order.*

import timber.log.Timber

import okhttp3.MediaType
import okhttp3.RequestBody

import org.jetbrains.anko.internals.AnkoInternals
import org.json.JSONObject

class ConfirmOrderActivity : BaseActivity(), BindingHost {
    lateinit var vm: ConfirmOrderViewModel
    /**
     * One EditText per bound shop card, each tagged with its supplierId; goPay reads these in list
     * order.
     */
    val remarkList = arrayListOf<EditText>()
    lateinit var json: String
    lateinit var requestBody: RequestBody


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_confirm_order)
        vm = ViewModelProviders.of(this, factory).get(ConfirmOrderViewModel::class.java)
        // Holds an unterminated JSON object; every use below appends either "}" or an addrId field
        // plus "}".
        json = intent.getStringExtra("json").toString()
        initView()
        vm.loadAddressList()
        vm.getTip()


        vm.specification.observe(this, Observer {
            tv_tip.text = it.infos
            tv_tip.visibility = View.VISIBLE
        })

        vm.addressList.observe(this, Observer {
            if (it == null) {
                // With no address list, the order is confirmed without an addrId.
                requestBody = RequestBody.create(MediaType.parse("application/json"), "$json}")
            } else {
                // The last default address wins; without one the first address is used
                var addressId = 0
                vm.addressList.value?.forEach { address ->
                    if (address.isDefault == 1) addressId = address.id
                }
                // An id of 0 counts as "no default found", so a default address whose id is 0
                // would fall back to the first entry.
                if (addressId == 0) addressId = vm.addressList.value!![0].id
                requestBody = RequestBody.create(MediaType.parse("application/json"), "$json" + ",\"addrId\": $addressId" + "}")
            }
            vm.addOrderConfirm(requestBody)


        })

    }

    fun goPay(view: View) {

        var result: String = "{\n  \"orderBrandParams\": [\n"
        for (i in 0 until remarkList.size) {
            // JSONObject.quote escapes and quotes the remark text, while the supplierId tag is
            // written raw as a JSON number or literal.
            result += "    {\n      \"remarks\": ${JSONObject.quote(remarkList[i].text.toString())},\n      \"supplierId\": ${remarkList[i].tag}\n    }\n"
            // The comma goes between elements only: with two remarks the output is
            // "{...}\n,{...}\n" and no trailing comma.
            if (i != remarkList.size - 1) result += ","

        }
        result += "  ]\n}"
        val confirmOrderBody = RequestBody.create(MediaType.parse("application/json"), result)
        vm.submitOrder(confirmOrderBody)
        // Dropping earlier observers stops repeated goPay taps from stacking several navigation
        // handlers.
        vm.confirmOrderNum.removeObservers(this)
        val staleOrder = vm.confirmOrderNum.value
        vm.confirmOrderNum.observe(this, Observer {
            // LiveData replays its current value to a new observer, so the value already held
            // before this submit is skipped by identity, and only a freshly posted result
            // navigates.
            if (it === staleOrder) return@Observer
            val intent = Intent()
            intent.putExtra("confirmOrderNum", it.orderNumbers)
            intent.putExtra("actualTotal", it.actualTotal)
            intent.putExtra("endTime", it.endTime)
            intent.putExtra("giftCard", it.giftCard)
            intent.putExtra("startTime", it.startTime)

            val activity: Activity = this
            val extras = intent.extras
            // The order fields are copied onto an explicit PayMethodActivity intent; the Anko
            // fallback only runs if the bundle is null.
            val payIntent = if (extras != null) {
                Intent(this, PayMethodActivity::class.java).apply { putExtras(extras) }
            } else {
                AnkoInternals.createIntent(activity, PayMethodActivity::class.java, arrayOf<Pair<String, Any?>>())
            }
            payIntent.flags = 0
            activity.startActivity(payIntent)

            // Result code 301 tells the caller that this screen finished by moving on to payment.
            setResult(301)
            finish()
        })
    }

    @SuppressLint("SetTextI18n")
    fun initView() {
        // The subscription is disposed on ON_DESTROY, so events posted after the screen is gone
        // are not handled.
        vm.events
                .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe({
            when (it) {
                "EVENT_NO_DATA" -> {
                    // EVENT_NO_DATA re-runs the confirm call without an address, just like the
                    // null-list branch in onCreate.
                    requestBody = RequestBody.create(MediaType.parse("application/json"), "$json}")
                    vm.addOrderConfirm(requestBody)
                }
                "EVENT_FINISH" -> {
                    finish()
                }
            }

        }, { Timber.e(it) })

        rv_order_list.layoutManager = LinearLayoutManager(this)
        vm.confirmOrder.observe(this, Observer { t ->
            if (t.userAddr == null) {
                clAddressEmpty.visibility = View.VISIBLE
                clAddressEmpty.setOnClickListener {
                    val intent = Intent(this, AddressActivity::class.java)
                    intent.putExtra("getType", 1)
                    startActivityForResult(intent, 100)

                }
                llAddress.visibility = View.GONE
            } else {
                clAddressEmpty.visibility = View.GONE
                llAddress.apply {
                    visibility = View.VISIBLE
                    setOnClickListener {
                        val intent = Intent(this@ConfirmOrderActivity, AddressActivity::class.java)
                        intent.putExtra("getType", 1)
                        startActivityForResult(intent, 100)

                    }
                }
                tv_address.text = t.userAddr.region
                var strAddress = ""
                if (t.userAddr.address.isNotEmpty()) strAddress += t.userAddr.address.trim()
                // The post code is appended directly after the trimmed street address, with no
                // separator.
                if (t.userAddr.postCode != null) strAddress += t.userAddr.postCode
                tv_address_1.text = "$strAddress"
                tv_address_2.text = "${t.userAddr.receiver} ${t.userAddr.phone}"
            }
            tv_total_price.text = "¥" + t.total
            // Each new confirmOrder value builds a fresh adapter, so EditTexts from the previous
            // adapter are dropped here before rebinding.
            remarkList.clear()
            rv_order_list.adapter = object : BaseAdapter<Any>(R.layout.item_order_container, t.shopCartOrders) {
                override fun onBindViewHolder(holder: BaseViewHolder, list: List<Any>?, position: Int) {

                    val shopCartOrdersItem: ShopCartOrders = (list?.get(position) as ShopCartOrders?)!!
                    holder.setText(R.id.tv_shop_name, shopCartOrdersItem.supplierName)
                            .setText(R.id.tv_line1_price, "￥${shopCartOrdersItem.total}")
                            .setText(R.id.tv_line2_price, "￥${shopCartOrdersItem.transfee}")
                            .setText(R.id.tv_total_price, "￥${shopCartOrdersItem.total}")
                    val goodsList = holder.getView(R.id.ll_goods_list) as LinearLayout
                    // Walks backwards so removing a child does not shift the indices still to be
                    // visited. Only views tagged as inflated goods rows are removed, so the
                    // layout's own static children stay.
                    for (i in goodsList.childCount - 1 downTo 0) {
                        if (goodsList.getChildAt(i).getTag(R.layout.item_order_goods_list) != null) goodsList.removeViewAt(i)
                    }
                    (shopCartOrdersItem.shopCartItemDiscounts[0] as ShopCartItemDiscounts).shopCartItems.forEach {
                        var lly: View = LayoutInflater.from(this@ConfirmOrderActivity).inflate(R.layout.item_order_goods_list, null)
                        lly.setTag(R.layout.item_order_goods_list, true)
                        Glide.with(this@ConfirmOrderActivity).load(it.pic).into(lly.findViewById<ImageView>(R.id.iv_pic))
                        ImageLoaderUtil.load(this@ConfirmOrderActivity, lly.findViewById<TextView>(R.id.tv_name), it.prodName, R.drawable.ziying)
                        lly.findViewById<TextView>(R.id.tv_prop).text = it.properties
                        lly.findViewById<TextView>(R.id.tv_price_count).text = "￥${it.price}x${it.prodCount}"
                        (holder.getView(R.id.ll_goods_list) as LinearLayout).addView(lly, 0)
                    }
                    (holder.getView(R.id.etRemark) as EditText).apply {
                        // A recycled holder brings back the same EditText under a new supplier, so
                        // both that EditText and any older entry for this supplier are removed.
                        // This keeps at most one entry per supplier.
                        remarkList.removeAll { it === this || it.tag == shopCartOrdersItem.supplierId }
                        tag = shopCartOrdersItem.supplierId
                        remarkList.add(this)
                    }
                }

                override fun onItemClick(list: List<Any>?, position: Int) {}
            }
        })
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // AddressActivity must answer with result code 100. The chosen addressId is put into a new
        // confirm request, and it defaults to 0 when the extra is absent.
        if (requestCode == 100 && resultCode == 100) {
            vm.addOrderConfirm(RequestBody.create(MediaType.parse("application/json"), "$json" + ",\"addrId\": ${data?.getIntExtra("addressId", 0)}" + "}"))
        }

    }

    /**
     * Must be assigned before onCreate reaches ViewModelProviders.of; reading an unset lateinit
     * property throws.
     */
    lateinit var factory: ViewModelProvider.Factory
}

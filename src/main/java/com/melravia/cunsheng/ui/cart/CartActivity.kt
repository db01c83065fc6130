/*
 * Shows a shopping cart with two lists, active shop groups and expired goods, both fed by
 * CartViewModel LiveData. onCreate builds the adapters; each shop row inflates one child view per
 * cart item, and every count, delete or selection change goes to the view model before the adapter
 * redraws. The total price observer formats the sum and switches the confirm button's background.
 * onResume reloads both carts only while isRefresh is true; goConfirm clears that flag before
 * opening the order confirmation, and onActivityResult sets it again only when the result code is
 * 301.
 */
package com.melravia.cunsheng.ui.cart

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.melravia.cunsheng.di.BindingHost
import com.melravia.cunsheng.util.ImageLoaderUtil

import com.melravia.cunsheng.R
import com.melravia.cunsheng.base.BaseActivity
import com.melravia.cunsheng.base.ui_base.BaseAdapter
import com.melravia.cunsheng.base.ui_base.BaseViewHolder
import com.melravia.cunsheng.util.LogUtil as LogPrinter
import com.melravia.cunsheng.util.ToastUtils as ToastUtil
import com.melravia.cunsheng.data.model.ShopCartContainer
import com.melravia.cunsheng.ui.confirm_order.ConfirmOrderActivity
import com.melravia.cunsheng.ui.goods_details.GoodsDetailsActivity

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_cart.*

import org.jetbrains.anko.internals.AnkoInternals

class CartActivity : BaseActivity(),BindingHost{

    lateinit var vm: CartViewModel
    /**
     * Starts true so the first onResume loads the carts; goConfirm and onActivityResult toggle it.
     */
    var isRefresh = true

    /**
     * lateinit, so it must be injected before onCreate reaches the ViewModelProviders call, or
     * that access throws.
     */
    @Inject
    lateinit var factory: ViewModelProvider.Factory

    @SuppressLint("SetTextI18n", "NotifyDataSetChanged", "ResourceAsColor")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cart)

        vm = ViewModelProviders.of(this, factory).get(CartViewModel::class.java)

        val cartList = rv_cart_list
        val cartExpiryList = rv_cart_expiry_list
        cartList.layoutManager = LinearLayoutManager(this)
        cartExpiryList.layoutManager = LinearLayoutManager(this)

        tv_clear_expiry.setOnClickListener {
            vm.clearExpiry()
        }
        // A total of exactly 0.0 gets the first background and any other value the second;
        // goConfirm separately refuses to proceed on a zero total.
        vm.totalPrice.observe(this, Observer {
            tv_total_price.text = "¥" + ImageLoaderUtil.loader.formatPrice(it)
            if (it == 0.0) {
                btn_go_confirm.setBackgroundResource((R.drawable.bg_9a9a9a_bg))
            } else {
                btn_go_confirm.setBackgroundResource((R.drawable.bg_add_address_bg))
            }
        })
        // Builds a fresh adapter on every emission instead of updating an existing one; an empty
        // list hides both the expiry header and its RecyclerView.
        vm.shopCardBottom.observe(this, object : Observer<List<ShopCartContainer>> {
            override fun onChanged(it: List<ShopCartContainer>) {
                if (it.isEmpty()) {
                    rl_expiry.visibility = View.GONE
                    rv_cart_expiry_list.visibility = View.GONE
                } else {
                    rl_expiry.visibility = View.VISIBLE
                    rv_cart_expiry_list.visibility = View.VISIBLE
                }
                val cartExpiryListAdapter = object : BaseAdapter<ShopCartContainer>(R.layout.item_cart_container, it) {
                    override fun onBindViewHolder(holder: BaseViewHolder, mData: List<ShopCartContainer>?, position: Int) {
                        val data = mData?.get(position)
                        data?.let {
                            holder.setText(R.id.tv_shop_name, data.supplierName)
                            holder.getView<CheckBox>(R.id.cb_box).isChecked = data.isSelect
                            // Expired shop rows keep the checkbox state but hide it, so they
                            // cannot be toggled here.
                            holder.getView<CheckBox>(R.id.cb_box).visibility = View.GONE
                            // Holders are recycled, so old goods views are removed first;
                            // otherwise rows from a previous bind would pile up. Any exception
                            // here is swallowed.
                            try {
                                (holder.getView(R.id.ll_goods_list) as LinearLayout).removeAllViews()
                            } catch (e: Exception) {
                            }
                            // Only the first discount group's items are listed; the code requires
                            // shopCartItemDiscounts to have at least one entry, or indexing
                            // throws.
                            for (i in 0 until data.shopCartItemDiscounts[0].shopCartItems.size) {
                                val inflate = LayoutInflater.from(this@CartActivity).inflate(R.layout.item_cart_expiry_goods_list, null)
                                val item = data.shopCartItemDiscounts[0].shopCartItems[i]
                                ImageLoaderUtil.loader.setTextWithIcon(this@CartActivity,inflate.findViewById(R.id.tv_name), item.prodName,R.drawable.ziying)
                                Glide.with(this@CartActivity).load(item.pic).into(inflate.findViewById(R.id.iv_pic))

                                (holder.getView(R.id.ll_goods_list) as LinearLayout).addView(inflate)
                            }
                        }
                    }

                    override fun onItemClick(mData: List<ShopCartContainer>?, position: Int) {
                    }
                }
                rv_cart_expiry_list.adapter = cartExpiryListAdapter
            }
        })
        // Starts with whatever shopCardTop holds now, possibly null; the observer below later
        // replaces the data through setmData.
        val cartListAdapter = object : BaseAdapter<ShopCartContainer>(R.layout.item_cart_container, vm.shopCardTop.value) {
            @SuppressLint("SetTextI18n", "CutPasteId")
            override fun onBindViewHolder(holder: BaseViewHolder, mData: List<ShopCartContainer>?, position: Int) {
                val data = mData?.get(position)
                data?.let {
                    holder.setText(R.id.tv_shop_name, data.supplierName)
                    holder.getView<CheckBox>(R.id.cb_box).isChecked = data.isSelect

                    // Passes the checkbox's new state and the shop's adapter position, then
                    // redraws so item checkboxes reflect the shop-level change.
                    holder.getView<CheckBox>(R.id.cb_box).setOnClickListener { view ->
                        vm.changeBrandSelect((view as CheckBox).isChecked, position)
                        notifyDataSetChanged()
                    }
                    try {
                        (holder.getView(R.id.ll_goods_list) as LinearLayout).removeAllViews()
                    } catch (e: Exception) {
                    }
                    for (i in 0 until data.shopCartItemDiscounts[0].shopCartItems.size) {
                        val inflate = LayoutInflater.from(this@CartActivity).inflate(R.layout.item_cart_goods_list, null)
                        val item = data.shopCartItemDiscounts[0].shopCartItems[i]
                        ImageLoaderUtil.loader.setTextWithIcon(this@CartActivity,inflate.findViewById(R.id.tv_name), item.prodName,R.drawable.ziying)
                        inflate.findViewById<TextView>(R.id.tv_prop).text = item.properties

                        val tvSkuTip = inflate.findViewById<TextView>(R.id.tvSkuTip)
                        // The tip shows at 15 or fewer units. For example, a stock of 3 shows the
                        // label with 3, while a stock of 16 hides it.
                        if (item.actualStocks<=15){
                            tvSkuTip.visibility = View.VISIBLE
                            tvSkuTip.text = "库存剩余"+item.actualStocks+"件"
                        }else{
                            tvSkuTip.visibility = View.GONE
                        }

                        inflate.findViewById<TextView>(R.id.tv_price).text = ImageLoaderUtil.loader.formatPrice(item.price)
                        inflate.findViewById<TextView>(R.id.et_count).text= item.prodCount.toString()

                        Glide.with(this@CartActivity).load(item.pic).into(inflate.findViewById(R.id.iv_pic))

                        // At a count of 1, minus asks for confirmation and deletes by basketId
                        // instead of dropping to zero. Otherwise it sends -1 with the shop
                        // position, item index and brand, product and SKU ids.
                        inflate.findViewById<View>(R.id.btn_minus).setOnClickListener {
                            if (item.prodCount==1){
                                val alertDialog = AlertDialog.Builder(this@CartActivity)
                                        .setMessage("确定删除吗？")
                                        .setIcon(R.mipmap.ic_launcher_cun)
                                        .setPositiveButton("确定") { _, _ ->
                                            vm.deleteCartById(item.basketId)
                                        }
                                        .setNegativeButton("取消") { dialog, _ ->
                                            dialog.dismiss()
                                        }
                                        .create()
                                alertDialog.show()
                            }else{
                                vm.changeItemCount(-1, position, i, item.brandId,item.prodId,item.skuId)
                                this.notifyDataSetChanged()
                            }
                        }
                        inflate.findViewById<View>(R.id.btn_add).setOnClickListener {
                            vm.changeItemCount(+1, position, i, item.brandId,item.prodId,item.skuId)
                            this.notifyDataSetChanged()
                        }
                        // putExtra has just added prodId, so extras is non-null and the first
                        // branch builds the details intent; flags are reset to 0.
                        inflate.setOnClickListener {
                            val intent = Intent()
                            intent.putExtra("prodId", item.prodId)
                            val extras = intent.extras
                            val detailsIntent = if (extras != null) {
                                Intent(this@CartActivity, GoodsDetailsActivity::class.java).apply { putExtras(extras) }
                            } else {
                                AnkoInternals.createIntent(this@CartActivity, GoodsDetailsActivity::class.java, emptyArray<Pair<String, Any?>>())
                            }
                            detailsIntent.flags = 0
                            startActivity(detailsIntent)
                        }

                        // The state is set before the listener is attached, so binding does not
                        // itself call changeProductSelect.
                        val checkBox = inflate.findViewById<CheckBox>(R.id.cb_box)
                        checkBox.isChecked = item.isSelect
                        checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
                            vm.changeProductSelect(isChecked, position, i)
                            this.notifyDataSetChanged()
                        }
                        // Toggles by reading the item checkbox and sending the inverse: a checked
                        // item becomes unselected, and an unchecked one becomes selected.
                        inflate.findViewById<LinearLayout>(R.id.ll_box).setOnClickListener {
                            val b = inflate.findViewById<CheckBox>(R.id.cb_box).isChecked
                            // Unselecting a product also clears the shop's checkbox
                            if (b) {
                                (holder.getView(R.id.cb_box) as CheckBox).isChecked =!b
                            }
                            vm.changeProductSelect(!b, position, i)
                            this.notifyDataSetChanged()
                        }

                        (holder.getView(R.id.ll_goods_list) as LinearLayout).addView(inflate)
                    }
                }
            }

            override fun onItemClick(mData: List<ShopCartContainer>?, position: Int) {
            }
        }
        findViewById<RecyclerView>(R.id.rv_cart_list).adapter = cartListAdapter



        // Sends the all-box's new state to the view model, then redraws the active list.
        findViewById<CheckBox>(R.id.cb_all_box).setOnClickListener {
            val b = findViewById<CheckBox>(R.id.cb_all_box).isChecked
            vm.changeAllSelect(b)
            cartListAdapter.notifyDataSetChanged()
        }
        // Switches between the empty placeholder and the edit button. The cast requires the
        // LiveData to hold an ArrayList, or it throws ClassCastException.
        vm.shopCardTop.observe(this, Observer {
            if (it.isEmpty()){
             ll_cart_empty.visibility = View.VISIBLE
                tv_edit.visibility = View.GONE
            }else {
                ll_cart_empty.visibility = View.GONE
                tv_edit.visibility = View.VISIBLE
            }
            cartListAdapter.setmData(it as ArrayList<ShopCartContainer>)
        })
    }

    /**
     * Each call flips vm.editStatus and swaps the delete bar and normal bar, relabelling the edit
     * button to match.
     */
    fun editCart(view: View) {
        vm.editStatus = !vm.editStatus
        if (vm.editStatus) {
            findViewById<LinearLayout>(R.id.ll_delete).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_normal).visibility = View.GONE

            findViewById<TextView>(R.id.tv_edit).text = "完成"
        } else {
            findViewById<TextView>(R.id.tv_edit).text = "编辑"
            findViewById<LinearLayout>(R.id.ll_delete).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_normal).visibility = View.VISIBLE
        }
    }

    fun goBack(view: View) {
        navigateBack(view)
    }
    /**
     * Gathers basketIds of selected items across all shops. If any selected item has prodCount
     * above actualStocks, for example 5 wanted against 3 in stock, it logs, shows a toast and
     * stops. It also stops on a zero or null total.
     */
    fun goConfirm(view: View) {
        val toMutableList = arrayListOf<Int>()
        var isEnough = true
        vm.shopCardTop.value?.map {
            it.shopCartItemDiscounts[0].shopCartItems.map {item->
                if (item.isSelect) {
                    toMutableList.add(item.basketId)
                    if (item.prodCount> item.actualStocks){
                        isEnough = false
                    }
                }
            }
        }
        if (!isEnough){
            LogPrinter.error("ypt","有商品库存不足，请重新选购。")
            ToastUtil.show(this,"有商品库存不足，请重新选购。")
            return
        }
        // A null total compares unequal to 0.0, so it falls through to the null check below.
        if (vm.totalPrice.value == 0.0) {
           return
        }else{
            if (vm.totalPrice.value==null){
                return
            }
        }

        // The ArrayList is interpolated through its toString, for example [12, 34], which forms
        // the basketIds array; every other field is a fixed placeholder.
        val str = "{\n  \"basketIds\": $toMutableList,\n  \"buyType\": \"\",\n  \"couponIds\": [],\n  \"orderItem\": {\n    \"brandId\": 0,\n    \"distributionCardNo\": \"\",\n    \"prodCount\": 0,\n    \"prodId\": \"\",\n    \"skuId\": \"\"\n  },\n  \"supplierId\": 0,\n  \"userChangeCoupon\": 0\n"
        val intent = Intent(this, ConfirmOrderActivity::class.java)
        intent.putExtra("json", str)
        // Cleared so that returning from confirmation does not reload the carts unless
        // onActivityResult sees result code 301.
        isRefresh = false

        // Request code 301 is sent, but onActivityResult tests resultCode, not requestCode,
        // against 301.
        startActivityForResult(intent, 301)
    }

    /**
     * Deletion targets are chosen inside the view model; no ids are passed from here.
     */
    fun goDelete(view: View) {
        vm.deleteCartProductById()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == 301) {
            isRefresh = true
        }
    }

    /**
     * Fetches both the active and the expired cart together whenever the flag allows, keeping the
     * two lists in step.
     */
    override fun onResume() {
        super.onResume()
        if (isRefresh) {
            vm.getShopCart()
            vm.getShopExpiryCart()
        }
    }


}

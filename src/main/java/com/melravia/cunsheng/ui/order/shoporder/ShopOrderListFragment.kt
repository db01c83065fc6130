/*
 * Shows one tab of the shop order list: it picks the order status from its "title" argument and
 * pages through orders held in the view model's observable list. onCreateView gets the view model
 * and binding. onActivityCreated then runs initViews, which wires the adapter, mirrors list
 * changes into it and starts the first refresh, and bindEvents, which turns the view model's
 * string events into UI changes. The page field is shared by refresh, load-more and the reload
 * paths: refresh and every reload set it to 1, load-more adds one and a failed load-more takes it
 * back. Row button clicks come through onClick and either call the view model or open another
 * screen.
 */
package com.melravia.cunsheng.ui.order.shoporder

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.melravia.cunsheng.di.BindingHost
import com.melravia.cunsheng.databinding.ShopOrderListFragmentBinding
import com.melravia.cunsheng.util.ToastUtils
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.melravia.cunsheng.R
import com.melravia.cunsheng.adapter.OrderShopAdapter
import com.melravia.cunsheng.base.BaseFragment
import com.melravia.cunsheng.util.LogUtil as LogPrinter
import com.melravia.cunsheng.data.model.RecordsInfo
import com.melravia.cunsheng.data.model.ShopOrderList
import com.melravia.cunsheng.ui.order.myaftersale.MyAfterSaleActivity
import com.melravia.cunsheng.ui.order.returna.ReturnActivity
import com.melravia.cunsheng.ui.order.shoporder.order_detail.OrderDetailsActivity
import com.melravia.cunsheng.ui.order.track.TrackActivity
import com.melravia.cunsheng.ui.pay.PayMethodActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.uber.autodispose.AutoDispose

import io.reactivex.functions.Consumer

import kotlinx.android.synthetic.main.fragment_layout_shop_order_list.*

import timber.log.Timber

import org.jetbrains.anko.internals.AnkoInternals

class ShopOrderListFragment(): BaseFragment(), BindingHost, SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {
    private lateinit var binding: ShopOrderListFragmentBinding
    private lateinit var vm: ShopOrderListPageViewModel
    /**
     * Must be set before onCreateView, which passes it to ViewModelProviders; because it is
     * lateinit, reading it earlier throws.
     */
    lateinit var factory: ViewModelProvider.Factory

    private var pageTitle: String = ""
    /**
     * Page number last requested from the view model; 1 is the first page.
     */
    private var page: Int = 1

    private lateinit var orderAdapter : OrderShopAdapter

    /**
     * Kept so onDestroyView can detach the same callback object from vm.list; it is null while no
     * view exists.
     */
    private var listChangedCallback: ObservableList.OnListChangedCallback<ObservableArrayList<RecordsInfo>>? = null


    /**
     * Needs vm from onCreateView and the inflated layout, since it touches rv_shop_order_list and
     * swipe_shop_order_list. It assigns orderAdapter, which onRefresh and the event handlers use,
     * so it must run before either of them.
     */
    private fun initViews() {
        // Throws if the fragment has no "title" argument, for example when it was built with the
        // constructor instead of instance.
        pageTitle = arguments!!.getString("title")!!
        // Maps the tab title to status type 0 to 4; a title that matches none of the five branches
        // leaves vm.type unchanged.
        when (pageTitle) {
            "全部" -> {
                vm.type.set(0)
            }
            "待付款" -> {
                vm.type.set(1)

            }
            "待发货" -> {
                vm.type.set(2)
            }

            "待收货" -> {
                vm.type.set(3)
            }
            "待评价" -> {
               vm.type.set(4)
            }


        }

        // Fires after getPayInfo is called from the pay button. The payment screen is started with
        // request code 302 and payFrom 1, and onActivityResult reloads page 1 when the result code
        // is 302.
        vm.payInfo.observe(viewLifecycleOwner,
            Observer { order->
                val intent = Intent(activity, PayMethodActivity::class.java)
                intent.putExtra("confirmOrderNum",order.orderNumbers)
                intent.putExtra("actualTotal",order.actualTotal)
                intent.putExtra("endTime",order.endTime)
                intent.putExtra("giftCard",order.giftCard)
                intent.putExtra("startTime",order.startTime)
                intent.putExtra("payFrom",1)
                startActivityForResult(intent,302)
            })

        // The extras are first collected on a bare Intent and then copied onto one aimed at
        // PayMethodActivity. It is started through the host activity with no request code, so no
        // result comes back from it.
        vm.confirmOrderNum.observe(viewLifecycleOwner,
            Observer { order->
                val intent = Intent()
                intent.putExtra("confirmOrderNum",order.orderNumbers)
                intent.putExtra("actualTotal",order.actualTotal)
                intent.putExtra("endTime",order.endTime)
                intent.putExtra("giftCard",order.giftCard)
                intent.putExtra("startTime",order.startTime)
                activity?.let { host ->
                    // Carry the collected extras over to the payment screen
                    val extras = intent.extras
                    val payIntent = if (extras != null) {
                        Intent(host, PayMethodActivity::class.java).apply { putExtras(extras) }
                    } else {
                        AnkoInternals.createIntent(host, PayMethodActivity::class.java, emptyArray())
                    }
                    payIntent.flags = 0
                    host.startActivity(payIntent)
                }
            })
        // The adapter is given vm.list itself; the callback registered below tells it when that
        // list changes.
        orderAdapter= OrderShopAdapter(R.layout.item_shop_order_list,vm.list,this@ShopOrderListFragment)
        rv_shop_order_list.layoutManager = LinearLayoutManager(activity)
        rv_shop_order_list.adapter = orderAdapter
        // With no item animator, the range notifications below redraw rows without animation.
        rv_shop_order_list.itemAnimator = null
        // Pull-to-refresh is turned off while a page loads, so a refresh and a load-more do not
        // run together; the load-more events in bindEvents turn it back on.
        orderAdapter.setOnLoadMoreListener(object : BaseQuickAdapter.RequestLoadMoreListener{
            override fun onLoadMoreRequested() {
                swipe_shop_order_list.isEnabled = false
                page +=1

                // With fewer than 10 rows, for example a first page of 7, the footer goes straight
                // to its end state, but vm.loadMore still runs with the incremented page.
                if (orderAdapter.data.size < 10 ){
                    orderAdapter.loadMoreEnd()
                }
                vm.loadMore(page)
            }

        },rv_shop_order_list)
        swipe_shop_order_list.setOnRefreshListener(this)
        swipe_shop_order_list.setColorSchemeResources(R.color.color_D9A86A)
        // The row position indexes vm.list, the same list the adapter shows, to get the order
        // number for the details screen.
        orderAdapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                var intent = Intent()
                intent.putExtra("orderNum",vm.list[position].orderNumber)
                activity?.let { host ->
                    val extras = intent.extras
                    val detailIntent = if (extras != null) {
                        Intent(host, OrderDetailsActivity::class.java).apply { putExtras(extras) }
                    } else {
                        AnkoInternals.createIntent(host, OrderDetailsActivity::class.java, emptyArray())
                    }
                    detailIntent.flags = 0
                    host.startActivity(detailIntent)
                }
            }
        })

        // Turns each change to vm.list into the matching adapter notification. A move of more than
        // one item becomes a full refresh, because RecyclerView can only report single-item moves.
        val callback = object : ObservableList.OnListChangedCallback<ObservableArrayList<RecordsInfo>>() {
            @SuppressLint("NotifyDataSetChanged")
            override fun onChanged(sender: ObservableArrayList<RecordsInfo>?) {
                orderAdapter.notifyDataSetChanged()
            }

            override fun onItemRangeChanged(
                sender: ObservableArrayList<RecordsInfo>?,
                positionStart: Int,
                itemCount: Int
            ) {
                orderAdapter.notifyItemRangeChanged(positionStart, itemCount)
            }

            override fun onItemRangeInserted(
                sender: ObservableArrayList<RecordsInfo>?,
                positionStart: Int,
                itemCount: Int
            ) {
                orderAdapter.notifyItemRangeInserted(positionStart, itemCount)
            }

            @SuppressLint("NotifyDataSetChanged")
            override fun onItemRangeMoved(
                sender: ObservableArrayList<RecordsInfo>?,
                fromPosition: Int,
                toPosition: Int,
                itemCount: Int
            ) {
                if (itemCount == 1)
                    orderAdapter.notifyItemMoved(fromPosition, toPosition)
                else
                    orderAdapter.notifyDataSetChanged()
            }

            override fun onItemRangeRemoved(
                sender: ObservableArrayList<RecordsInfo>?,
                positionStart: Int,
                itemCount: Int
            ) {
                orderAdapter.notifyItemRangeRemoved(positionStart, itemCount)
            }
        }
        // Stored so onDestroyView can remove it. The view model's list outlives the view, so a
        // callback left attached would keep notifying the adapter of a destroyed view, and a
        // recreated view would add a second one.
        listChangedCallback = callback
        vm.list.addOnListChangedCallback(callback)

        // First load for this tab; it relies on orderAdapter, which is assigned above.
        onRefresh()
    }

    /**
     * Called on an existing fragment, but returns a fresh one that carries the title initViews
     * reads.
     */
    fun instance(title: String): ShopOrderListFragment {
        val instance = ShopOrderListFragment()
        val args = Bundle()
        args.putString("title", title)
        instance.arguments = args
        return instance
    }


    /**
     * Events are plain strings; "EVENT_FINISH" and any value not matched below change nothing. An
     * error from the stream is only logged, and in RxJava an error ends the subscription, so no
     * later events arrive after it.
     */
    private fun bindEvents() {
        // The subscription is disposed when the view is destroyed, so events stop reaching the
        // views after that.
        vm.events
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(viewLifecycleOwner, Lifecycle.Event.ON_DESTROY)))
            .subscribe(
                Consumer {
                    it?.let {
                    when (it) {
                        "EVENT_NO_DATA" -> {
                            // The empty view is inflated against the list so it gets layout
                            // parameters, without being attached to it.
                            val noData = layoutInflater.inflate(R.layout.view_shop_order_empty, rv_shop_order_list, false)
                            orderAdapter.setEmptyView(noData)
                            swipe_shop_order_list.isEnabled = true
                        }
                        "EVENT_REFRESH_DISMISS" -> {
                            if (swipe_shop_order_list.isRefreshing)
                                swipe_shop_order_list.isRefreshing = false
                            // onRefresh turned load-more off; it is turned back on here once the
                            // refresh has ended.
                            orderAdapter.setEnableLoadMore(true)
                        }
                        "EVENT_LOAD_MORE_COMPLETE" -> {
                            swipe_shop_order_list.isEnabled = true
                            orderAdapter.loadMoreComplete()
                        }
                        "EVENT_LOAD_MORE_FAILED" -> {
                            swipe_shop_order_list.isEnabled = true
                            // Undoes the increment made in onLoadMoreRequested, so a retry asks
                            // for the same page again: if page 3 fails, page goes back to 2 and
                            // the next request is for 3.
                            page -= 1
                            orderAdapter.loadMoreFail()
                        }
                        "EVENT_NO_MORE_DATA" ->{
                            swipe_shop_order_list.isEnabled = true
                            orderAdapter.loadMoreEnd()
                        }
                        "EVENT_REMIND_ORDER_SUCCESS" ->{
                            ToastUtils.ToastUtil2.show("提醒成功！")
                        }
                        "EVENT_CANCEL_ORDER_SUCCESS" ->{
                            ToastUtils.ToastUtil2.show("取消成功")
                            // A cancelled order changes the list, so paging starts over from page
                            // 1 instead of keeping the loaded pages.
                            page = 1
                            vm.loadData(page)
                        }
                        "EVENT_RECEIPT_ORDER_SUCCESS" ->{
                            page = 1
                            vm.loadData(page)
                        }
                        "EVENT_FINISH" -> {
                        }


                    }
                }
                }, { Timber.e(it) }
            )
    }

    /**
     * Runs after onCreateView, so vm and the layout already exist. initViews comes first because
     * bindEvents uses orderAdapter.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initViews()
        bindEvents()
    }

    override fun onDestroyView() {
        listChangedCallback?.let { vm.list.removeOnListChangedCallback(it) }
        listChangedCallback = null
        super.onDestroyView()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        LogPrinter.error("dev","我走了$resultCode")
        // Checks the result code, not the request code. 301 and 302 are also the request codes
        // this fragment uses for the return, after-sale and payment screens.
        if(resultCode == 301 ||resultCode == 302) {
            try {
                page = 1
                vm.loadData(page)
            } catch (e: Exception) {

                LogPrinter.error("dev", "$e")
            }
        }


    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Scoped to this fragment, so the same view model and its list survive when the view is
        // recreated.
        vm = ViewModelProviders.of(this, factory)[ShopOrderListPageViewModel::class.java]
        binding = bind(inflater, R.layout.fragment_layout_shop_order_list, container) {
            it.vm = vm
        }
        return binding.root
    }


    /**
     * Also called by the swipe layout. It turns load-more off until EVENT_REFRESH_DISMISS and
     * shows the spinner itself when called from initViews rather than by a swipe.
     */
    override fun onRefresh() {
        page = 1
        orderAdapter.setEnableLoadMore(false)
        if (!swipe_shop_order_list.isRefreshing)
            swipe_shop_order_list.isRefreshing = true
        vm.loadData(page)
    }

    override fun onClick(view: View?) {
        try {
            // The order comes from the clicked view's tag. If the tag is not a ShopOrderList, the
            // cast throws and the catch at the end absorbs it, as it does any other exception in
            // this handler.
            val item = view?.tag as ShopOrderList?
           val id = view?.id
            when {
                // The pay button only asks the view model for payment info; the payInfo observer
                // in initViews opens the payment screen.
                id == R.id.tv_pay -> {
                    item?.orderNumber?.let {orderNum ->
                        vm.getPayInfo(orderNum)
                    }
                }
                id == R.id.tv_cancel_order -> {

                    // The order is cancelled only after the dialog's positive button; success
                    // arrives as EVENT_CANCEL_ORDER_SUCCESS and reloads page 1.
                    val dialog =AlertDialog.Builder(activity)
                        .setMessage("确定要取消订单吗？")
                        .setIcon(R.mipmap.ic_launcher_cun)
                        .setPositiveButton("确定") { _, _ ->
                            run {

                                item?.let {
                                    vm.cancelOrder(it.orderNumber)
                                }
                            }
                        }
                        .setNegativeButton("取消") { dialog, _ ->
                            run {
                                dialog.dismiss()
                            }
                        }
                        .create()
                    dialog.show()
                }
                id == R.id.tv_refund -> {
                    val intent = Intent(getActivity(), ReturnActivity::class.java)
                    intent.putExtra("orderNum",item?.orderNumber)
                    intent.putExtra("orderPrice", item?.actualTotal)
                    intent.putExtra("orderId",item?.orderId?.toInt())
                    // Started through the host activity with request code 301, passing the order
                    // number, total and id.
                    activity?.startActivityForResult(intent,301)
                }
                id == R.id.tv_process -> {
                    val intent = Intent(getActivity(), MyAfterSaleActivity::class.java)
                    intent.putExtra("orderNum",item?.orderNumber)
                    intent.putExtra("orderId",item?.orderId?.toInt())
                    // Started through the host activity with request code 302 and the order number
                    // and id.
                    activity?.startActivityForResult(intent,302)
                }

                id == R.id.tv_track -> {
                    val trackArgs = Intent().apply {
                        this.putExtra("orderNum",item?.orderNumber)
                    }
                    activity?.let { host ->
                        val extras = trackArgs.extras
                        val trackIntent = if (extras != null) {
                            Intent(host, TrackActivity::class.java).apply { putExtras(extras) }
                        } else {
                            AnkoInternals.createIntent(host, TrackActivity::class.java, emptyArray())
                        }
                        trackIntent.flags = 0
                        host.startActivity(trackIntent)
                    }
                }

                id == R.id.tv_remind_delivery -> {
                    item?.orderNumber?.let {
                        vm.orderRemind(it)
                    }
                    // The button is disabled and greyed as soon as the reminder is requested,
                    // before EVENT_REMIND_ORDER_SUCCESS arrives, so the same row view cannot send
                    // it twice.
                    view?.isEnabled = false
                    (view as TextView).setTextColor(Color.parseColor("#9a9a9a"))
                    (view as TextView).setBackgroundResource(R.drawable.order_button_9a9a9a_border)
                }

                id == R.id.tv_confirm -> {
                    // Receipt is confirmed only after the dialog's positive button;
                    // EVENT_RECEIPT_ORDER_SUCCESS then reloads from page 1.
                    val  dialog = AlertDialog.Builder(activity)
                        .setMessage("为保障您的售后权益，请确认无误再点击确认收货哦！")
                        .setTitle("确认收到商品了吗？")
                        .setIcon(R.mipmap.ic_launcher_cun)
                        .setPositiveButton("确定") { _, _ ->
                            run {

                                item?.let {
                                   it.orderNumber?.let { it1 ->
                                       vm.orderReceipt(it1)
                                   }
                                }
                            }
                        }
                        .setNegativeButton("取消") { dialog, _ ->
                            run {
                                dialog.dismiss()
                            }
                        }
                        .create()
                    dialog.show()

                }


            }
        }catch (e:Exception){}

    }

}

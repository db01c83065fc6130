/*
 * Shows a paged, sortable list of goods with pull-to-refresh and opens a detail screen for a
 * tapped item. The view model owns the goods list, and the adapter is built over that same list. A
 * list-changed callback turns each change to that list into an adapter notification. Loads start
 * either through onRefresh, which resets the page to 1, or through the load-more listener, which
 * advances the page; both pass the current sort code. String events from the view model then
 * settle the refresh spinner and the load-more footer, and a bus event with code 107 also triggers
 * a refresh.
 */
package com.melravia.cunsheng.ui.main.home

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.melravia.cunsheng.R
import com.melravia.cunsheng.adapter.GoodHorizontalListAdapter
import com.melravia.cunsheng.base.BaseFragment
import com.melravia.cunsheng.di.BindingHost
import com.melravia.cunsheng.data.model.Goods
import com.melravia.cunsheng.databinding.FragmentLayoutHomeRightBinding
import com.melravia.cunsheng.ui.shopdetail.ShopDetailActivity
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.melravia.cunsheng.util.BusEvent
import com.melravia.cunsheng.util.ClickHelper
import com.melravia.cunsheng.util.EventBus
import com.uber.autodispose.AutoDispose

import kotlinx.android.synthetic.main.fragment_layout_home_right.*

import com.melravia.cunsheng.util.LogUtil as Logger

import org.jetbrains.anko.internals.AnkoInternals

class HomeRightFragment : BaseFragment(), BindingHost, SwipeRefreshLayout.OnRefreshListener {
    /**
     * The flag flips on every tap of the coupon-price header and is not reset by the other
     * headers, so it decides which direction the next tap picks.
     */
    private var isCouponPriceSort = false
    private var isBackPriceSort = false
    /**
     * Must be assigned before onCreateView runs, since the lateinit read there throws otherwise.
     */
    lateinit var factory: ViewModelProvider.Factory
    private lateinit var vm: HomeRightViewModel
    private lateinit var goodListAdapter: GoodHorizontalListAdapter
    private lateinit var binding: FragmentLayoutHomeRightBinding
    /**
     * One-based page index: reset to 1 by onRefresh, raised before each load-more request and
     * lowered again when that request fails.
     */
    private var page = 1
    /**
     * Kept so onDestroyView can detach the same instance from the view model's list.
     */
    private var listChangedCallback: ObservableList.OnListChangedCallback<ObservableArrayList<Goods>>? = null
    private var sort = "0" //0 综合，1/2 券后价升序/降序，3/4 返利升序/降序

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Scoped to this fragment, so the same view model and its list survive the view being
        // destroyed and recreated.
        vm = ViewModelProviders.of(this, factory)[HomeRightViewModel::class.java]
        binding = bind(inflater, R.layout.fragment_layout_home_right, container) {
            it.setVm(vm)
        }
        return binding.root
    }

    /**
     * Order matters: initViews creates the adapter that the event handlers and click handlers use,
     * and it ends by starting the first load.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initViews()
        bindEvents()
        allClick()
    }

    /**
     * Each header tap sets the sort code, highlights its own label, resets the other headers'
     * arrows, and reloads from page 1.
     */
    private fun allClick() {
        cl_all.setOnClickListener {
            sort = "0"
            tv_all.setTextColor(resources.getColor(R.color.color_D5AC6F))
            tv_coupon_price.setTextColor(resources.getColor(R.color.color_9A9A9A))
            iv_coupon_price.background = resources.getDrawable(R.drawable.ic_home_sort_no)
            tv_back_price.setTextColor(resources.getColor(R.color.color_9A9A9A))
            iv_back_price.background = resources.getDrawable(R.drawable.ic_home_sort_no)
            onRefresh()
        }
        // Starting from false, the first tap gives "2" with the down arrow, the second gives "1"
        // with the up arrow, and the third gives "2" again.
        cl_coupon_price.setOnClickListener {
            if (isCouponPriceSort) {
                sort = "1"
                tv_all.setTextColor(resources.getColor(R.color.color_9A9A9A))
                tv_coupon_price.setTextColor(resources.getColor(R.color.color_D5AC6F))
                iv_coupon_price.background = resources.getDrawable(R.drawable.ic_home_sort_up)
                tv_back_price.setTextColor(resources.getColor(R.color.color_9A9A9A))
                iv_back_price.background = resources.getDrawable(R.drawable.ic_home_sort_no)
                isCouponPriceSort = false
            } else {
                sort = "2"
                tv_all.setTextColor(resources.getColor(R.color.color_9A9A9A))
                tv_coupon_price.setTextColor(resources.getColor(R.color.color_D5AC6F))
                iv_coupon_price.background = resources.getDrawable(R.drawable.ic_home_sort_down)
                tv_back_price.setTextColor(resources.getColor(R.color.color_9A9A9A))
                iv_back_price.background = resources.getDrawable(R.drawable.ic_home_sort_no)
                isCouponPriceSort = true
            }
            onRefresh()
        }
        // Same alternation as the coupon header: the first tap gives "4" with the down arrow, and
        // the next gives "3" with the up arrow.
        cl_back_price.setOnClickListener {
            if (isBackPriceSort) {
                sort = "3"
                tv_all.setTextColor(resources.getColor(R.color.color_9A9A9A))
                tv_coupon_price.setTextColor(resources.getColor(R.color.color_9A9A9A))
                iv_coupon_price.background = resources.getDrawable(R.drawable.ic_home_sort_no)
                tv_back_price.setTextColor(resources.getColor(R.color.color_D5AC6F))
                iv_back_price.background = resources.getDrawable(R.drawable.ic_home_sort_up)
                isBackPriceSort = false
            } else {
                sort = "4"
                tv_all.setTextColor(resources.getColor(R.color.color_9A9A9A))
                tv_coupon_price.setTextColor(resources.getColor(R.color.color_9A9A9A))
                iv_coupon_price.background = resources.getDrawable(R.drawable.ic_home_sort_no)
                tv_back_price.setTextColor(resources.getColor(R.color.color_D5AC6F))
                iv_back_price.background = resources.getDrawable(R.drawable.ic_home_sort_down)
                isBackPriceSort = true
            }
            onRefresh()
        }
    }

    private fun bindEvents() {
        // The subscription is disposed when the view is destroyed. Null event names are ignored.
        vm.events
                .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(viewLifecycleOwner, Lifecycle.Event.ON_DESTROY)))
                .subscribe({ eventName ->
                    if (eventName != null) {
                        // Every load-more outcome re-enables the swipe gesture that the load-more
                        // listener turned off.
                        when (eventName) {
                            "EVENT_NO_MORE_DATA" -> {
                                swipe_good_list.isEnabled = true
                                goodListAdapter.loadMoreEnd()
                            }
                            "EVENT_LOAD_MORE_FAILED" -> {
                                // The failed page is requested again on retry.
                                page -= 1
                                swipe_good_list.isEnabled = true
                                goodListAdapter.loadMoreFail()
                            }
                            "EVENT_LOAD_MORE_COMPLETE" -> {
                                swipe_good_list.isEnabled = true
                                goodListAdapter.loadMoreComplete()
                            }
                            "EVENT_REFRESH_DISMISS" -> {
                                if (swipe_good_list.isRefreshing) {
                                    swipe_good_list.isRefreshing = false
                                }
                                // Load-more was switched off in onRefresh and is switched back on
                                // only once the refresh has finished, so the two loads do not
                                // overlap.
                                goodListAdapter.setEnableLoadMore(true)
                            }
                            "EVENT_NO_DATA" -> {
                                // The list is passed only for layout parameters and the view is
                                // not attached; the adapter shows it as its empty view.
                                val inflate = layoutInflater.inflate(R.layout.view_empty, rv_good_list, false)
                                goodListAdapter.emptyView = inflate
                                // Pull-to-refresh stays on. Refreshing is also possible through the
                                // sort headers and event 107.
                                swipe_good_list.isEnabled = true
                            }
                        }
                    }
                }) { throwable -> Logger.error(throwable) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The bus callback and the list callback are both removed here. The view model's list
        // outlives the view, so otherwise it would keep notifying an adapter tied to a destroyed
        // view.
        EventBus.get().unregister(refreshCallback)
        listChangedCallback?.let { vm.list.removeOnListChangedCallback(it) }
        listChangedCallback = null
    }

    /**
     * Held in a field so that the same instance is registered in initViews and unregistered in
     * onDestroyView. Codes other than 107 are ignored.
     */
    private val refreshCallback = object : EventBus.EventCallback {
        override fun callback(event: BusEvent) {
            when (event.code) {
                107 -> this@HomeRightFragment.onRefresh()
            }
        }
    }

    private fun initViews() {
        EventBus.get().register(refreshCallback)
        val list: ObservableArrayList<Goods> = vm.list
        goodListAdapter = GoodHorizontalListAdapter(R.layout.item_good_horizontal_list, list)
        rv_good_list.layoutManager = LinearLayoutManager(activity)
        rv_good_list.adapter = goodListAdapter
        // With no item animator, the range notifications below redraw rows without change
        // animations.
        rv_good_list.itemAnimator = null
        // Swiping is disabled while a page loads so a refresh cannot start at the same time. With
        // fewer than 10 items loaded, for example 7 after the first page, the footer is set to its
        // end state before the request for page 2 is sent.
        goodListAdapter.setOnLoadMoreListener({
            swipe_good_list.isEnabled = false
            page += 1
            if (goodListAdapter.data.size < 10) {
                goodListAdapter.loadMoreEnd()
            }
            vm.loadMore(page, sort)
        }, rv_good_list)
        swipe_good_list.setOnRefreshListener(this)
        swipe_good_list.setColorSchemeResources(R.color.color_D9A86A)
        // Taps are ignored while ClickHelper.isBlocked() returns true. Otherwise the item and
        // three of its fields go to ShopDetailActivity as extras.
        goodListAdapter.setOnItemClickListener { _, _, position ->
            if (!ClickHelper.isBlocked()) {
                val intent = Intent()
                intent.putExtra("goods", goodListAdapter.data[position])
                intent.putExtra("goodsId", goodListAdapter.data[position].goodsId)
                intent.putExtra("platformCode", goodListAdapter.data[position].platformCode)
                intent.putExtra("commissionShare", goodListAdapter.data[position].commissionShare)
                // When the fragment is not attached to an activity, nothing is started.
                val hostActivity: Activity? = activity
                if (hostActivity != null) {
                    val extras = intent.extras
                    val params = arrayOf<Pair<String, Any?>>()
                    // The extras are copied into an explicit intent for ShopDetailActivity. Only
                    // when the bundle is null is the intent built through Anko, with no
                    // parameters.
                    val target = if (extras != null) {
                        Intent(hostActivity, ShopDetailActivity::class.java).apply { putExtras(extras) }
                    } else {
                        AnkoInternals.createIntent(hostActivity, ShopDetailActivity::class.java, params)
                    }
                    target.flags = 0
                    hostActivity.startActivity(target)
                }
            }

        }

        // Maps each kind of change to the observable list onto the matching adapter notification.
        val callback = object : ObservableList.OnListChangedCallback<ObservableArrayList<Goods>>() {
            override fun onChanged(sender: ObservableArrayList<Goods>) {
                goodListAdapter.notifyDataSetChanged()
            }

            override fun onItemRangeChanged(sender: ObservableArrayList<Goods>, positionStart: Int, itemCount: Int) {
                goodListAdapter.notifyItemRangeChanged(positionStart, itemCount)
            }

            override fun onItemRangeInserted(sender: ObservableArrayList<Goods>, positionStart: Int, itemCount: Int) {
                goodListAdapter.notifyItemRangeInserted(positionStart, itemCount)
            }

            override fun onItemRangeMoved(sender: ObservableArrayList<Goods>, fromPosition: Int, toPosition: Int, itemCount: Int) {
                // A single-item move maps directly onto notifyItemMoved. A move of several items
                // falls back to a full redraw.
                if (itemCount == 1) {
                    goodListAdapter.notifyItemMoved(fromPosition, toPosition)
                } else {
                    goodListAdapter.notifyDataSetChanged()
                }
            }

            override fun onItemRangeRemoved(sender: ObservableArrayList<Goods>, positionStart: Int, itemCount: Int) {
                goodListAdapter.notifyItemRangeRemoved(positionStart, itemCount)
            }
        }
        listChangedCallback = callback
        vm.list.addOnListChangedCallback(callback)
        // Starts the first load with page 1 and sort "0".
        onRefresh()
    }

    /**
     * Called by the swipe gesture, the sort headers and bus code 107. Load-more stays off until
     * EVENT_REFRESH_DISMISS arrives.
     */
    override fun onRefresh() {
        page = 1
        goodListAdapter.setEnableLoadMore(false)
        // A pull gesture has already turned the spinner on, so it is only set here for refreshes
        // started in code.
        if (!swipe_good_list.isRefreshing) swipe_good_list.isRefreshing = true
        vm.loadData(page, sort)
    }

}

/*
 * Shows one paged order list, filtered by the tab title passed in the arguments, and drives its
 * paging through OrderListPageViewModel. onCreateView gets the ViewModel and the binding.
 * onActivityCreated then sets the filter, wires the adapter, the list observer and the event
 * stream, and starts the first load. Rows flow from the ViewModel's observable list into the
 * adapter through a change callback, while string events from the ViewModel switch swipe refresh
 * and the adapter's load-more states. The page counter is shared by refresh, load-more and the
 * rollback after a failure.
 */
package com.melravia.cunsheng.ui.order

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
import com.melravia.cunsheng.adapter.OrderAdapter
import com.melravia.cunsheng.base.BaseFragment
import com.melravia.cunsheng.di.BindingHost
import com.melravia.cunsheng.data.model.RecordsInfo
import com.melravia.cunsheng.databinding.FragmentLayoutOrderListBinding
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.chad.library.adapter.base.BaseQuickAdapter
import com.uber.autodispose.AutoDispose.autoDisposable

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

import kotlinx.android.synthetic.main.fragment_layout_order_list.view.*

import timber.log.Timber

class OrderListFragment : BaseFragment(), BindingHost, SwipeRefreshLayout.OnRefreshListener {

    private lateinit var vm: OrderListPageViewModel

    private lateinit var binding: FragmentLayoutOrderListBinding

    private var pageTitle = ""

    private lateinit var orderAdapter: OrderAdapter

    /**
     * Page last requested: 1 after a refresh, raised before each load-more and lowered again when
     * that load fails.
     */
    private var page = 1

    /**
     * Must be assigned before onCreateView runs, or the lateinit read there throws.
     */
    lateinit var factory: ViewModelProvider.Factory

    /**
     * Kept so onDestroyView can detach it from the ViewModel list, which outlives this view.
     */
    private var listCallback: ObservableList.OnListChangedCallback<ObservableArrayList<RecordsInfo>>? = null

    private var eventsDisposable: Disposable? = null

    /**
     * Stores the title under "title"; initViews reads it with !!, so a fragment built without this
     * argument throws there.
     */
    fun instance(title: String): OrderListFragment {
        val oF = OrderListFragment()
        val args = Bundle()
        args.putString("title", title)
        oF.arguments = args
        return oF
    }

    /**
     * Runs after onCreateView, so vm and the view already exist; initViews must come first because
     * it creates orderAdapter, which the event handlers use.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initViews()
        bindEvents()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        vm = ViewModelProviders.of(this, factory).get(OrderListPageViewModel::class.java)
        binding = bind(inflater, R.layout.fragment_layout_order_list, container) {
            FragmentLayoutOrderListBinding -> FragmentLayoutOrderListBinding.setVm(vm)
        }
        return binding.root
    }

    private fun initViews() {
        val view = requireView()
        pageTitle = arguments!!.getString("title")!!
        // The tab title selects the order status to query
        when (pageTitle) {
            "全部订单" -> vm.type.set(-1)
            "待结算" -> vm.type.set(1)
            "已结算" -> vm.type.set(2)
            "已失效" -> vm.type.set(3)
            else -> {
            }
        }

        // The adapter reads vm.list directly, so the callback below only has to tell it what
        // changed.
        orderAdapter = OrderAdapter(activity!!.applicationContext, vm.list)
        view.rv_order_list.layoutManager = LinearLayoutManager(activity)
        view.rv_order_list.adapter = orderAdapter
        view.rv_order_list.itemAnimator = null
        orderAdapter.setOnLoadMoreListener(object: BaseQuickAdapter.RequestLoadMoreListener{
            override fun onLoadMoreRequested() {
                // Swipe refresh is off while a page loads, so a refresh cannot reset page
                // mid-request; the load-more events turn it back on.
                view.swipe_order_list.isEnabled = false
                page += 1
                // Fewer than 10 rows in total means the first page was already short, for example
                // 7 rows, so the footer is marked as ended; the request is still sent.
                if(orderAdapter.data.size < 10) {
                    orderAdapter.loadMoreEnd()
                }

                vm.loadMore(page)
            }

        }, view.rv_order_list)
        view.swipe_order_list.setOnRefreshListener(this)
        view.swipe_order_list.setColorSchemeResources(R.color.color_D9A86A)
        // Forwards each change of vm.list to the matching adapter notification, so only the
        // affected rows redraw.
        val callback = object : ObservableList.OnListChangedCallback<ObservableArrayList<RecordsInfo>>() {
            override fun onChanged(list: ObservableArrayList<RecordsInfo>?) {
                orderAdapter.notifyDataSetChanged()
            }

            override fun onItemRangeChanged(list: ObservableArrayList<RecordsInfo>?, position: Int, itemCount: Int) {
                orderAdapter.notifyItemRangeChanged(position, itemCount)
            }

            override fun onItemRangeInserted(list: ObservableArrayList<RecordsInfo>?, position: Int, itemCount: Int) {
                orderAdapter.notifyItemRangeInserted(position, itemCount)
            }

            override fun onItemRangeMoved(list: ObservableArrayList<RecordsInfo>?, from: Int, to: Int, itemCount: Int) {
                // A single moved item maps onto notifyItemMoved; a block move has no one-call
                // equivalent, so the whole list is redrawn.
                if (itemCount == 1)
                    orderAdapter.notifyItemMoved(from, to)
                else
                    orderAdapter.notifyDataSetChanged()
            }

            override fun onItemRangeRemoved(list: ObservableArrayList<RecordsInfo>?, position: Int, itemCount: Int) {
                orderAdapter.notifyItemRangeRemoved(position, itemCount)
            }
        }
        listCallback = callback
        vm.list.addOnListChangedCallback(callback)
        // Loads page 1 as soon as the list is wired.
        onRefresh()
    }

    override fun onRefresh() {
        val view = requireView()
        page = 1
        // Load-more stays off until EVENT_REFRESH_DISMISS, so a paging request cannot run
        // alongside the refresh.
        orderAdapter.setEnableLoadMore(false)
        // When a swipe gesture started the refresh, the spinner is already showing and is left as
        // it is.
        if (!view.swipe_order_list.isRefreshing) {
            view.swipe_order_list.isRefreshing = true
        }
        vm.loadData(page)
    }

    private fun bindEvents() {
        val view = requireView()
        // The subscription is released on ON_DESTROY by AutoDispose and is also disposed directly
        // in onDestroyView.
        eventsDisposable = vm
                .events
                .`as`(autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(Consumer { event ->
                    if (event != null) {
                        when (event) {
                            "EVENT_NO_DATA" -> {
                                val emptyView = layoutInflater.inflate(
                                        R.layout.view_shop_order_empty,
                                        view.rv_order_list,
                                        false)
                                orderAdapter.setEmptyView(emptyView)
                                // Swipe refresh stays on so an empty list can still be reloaded.
                                view.swipe_order_list.isEnabled = true
                            }
                            "EVENT_REFRESH_DISMISS" -> {
                                if (view.swipe_order_list.isRefreshing) {
                                    view.swipe_order_list.isRefreshing = false
                                }
                                orderAdapter.setEnableLoadMore(true)
                            }
                            "EVENT_LOAD_MORE_COMPLETE" -> {
                                view.swipe_order_list.isEnabled = true
                                orderAdapter.loadMoreComplete()
                            }
                            "EVENT_NO_MORE_DATA" -> {
                                view.swipe_order_list.isEnabled = true
                                orderAdapter.loadMoreEnd()
                            }
                            "EVENT_LOAD_MORE_FAILED" -> {
                                // Rolls the counter back so the retry asks for the same page: page
                                // 3 fails, page returns to 2, and the next request raises it to 3
                                // again.
                                page -= 1
                                view.swipe_order_list.isEnabled = true
                                orderAdapter.loadMoreFail()
                            }
                        }
                    }
                }, Consumer { error -> Timber.e(error) })
    }

    override fun onDestroyView() {
        // Detached before the view goes, since the callback holds orderAdapter and the ViewModel
        // list lives longer than the view.
        listCallback?.let { vm.list.removeOnListChangedCallback(it) }
        listCallback = null
        eventsDisposable?.dispose()
        eventsDisposable = null
        super.onDestroyView()
    }


}

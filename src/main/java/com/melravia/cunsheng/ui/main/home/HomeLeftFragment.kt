/*
 * Shows a paged, pull-to-refresh list of goods with three sort tabs, and opens a detail screen
 * when an item is tapped. Pages are requested from HomeLeftViewModel through loadData and
 * loadMore, and the view model's observable list is mirrored into the adapter by a list-changed
 * callback. Load outcomes come back as string events on vm.events, which stop the spinner, end or
 * fail load-more, or show an empty view. The sort and page fields are the shared request state,
 * and onActivityCreated runs initViews first because bindEvents and the click handlers all use the
 * adapter it creates.
 */
package com.melravia.cunsheng.ui.main.home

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

import com.melravia.cunsheng.di.BindingHost
import com.melravia.cunsheng.databinding.FragmentLayoutHomeLeftBinding
import com.melravia.cunsheng.ext.startActivity
import com.melravia.cunsheng.util.BusEvent
import com.melravia.cunsheng.util.ClickGuard
import com.melravia.cunsheng.util.EventBus
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.melravia.cunsheng.R
import com.melravia.cunsheng.adapter.GoodHorizontalListAdapter
import com.melravia.cunsheng.base.BaseFragment
import com.melravia.cunsheng.data.model.Goods
import com.melravia.cunsheng.ui.shopdetail.ShopDetailActivity
import com.chad.library.adapter.base.BaseQuickAdapter

import com.uber.autodispose.AutoDispose

import io.reactivex.functions.Consumer

import kotlinx.android.synthetic.main.fragment_layout_home_left.*

import timber.log.Timber

import java.io.Serializable

class HomeLeftFragment : BaseFragment(), BindingHost, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Must be assigned before onCreateView runs; because it is lateinit, reading it earlier
     * throws.
     */
    lateinit var factory: ViewModelProvider.Factory
    private lateinit var vm: HomeLeftViewModel

    private lateinit var binding: FragmentLayoutHomeLeftBinding
    private lateinit var goodListAdapter: GoodHorizontalListAdapter
    // "0" all, "1"/"2" coupon price up/down, "3"/"4" back price up/down
    private var sort = "0"
    /**
     * Current page number. It returns to 1 on every refresh, goes up by one per load-more request,
     * and goes back down when that request fails.
     */
    private var page = 1
    /**
     * Direction toggle for the coupon tab. When false, the next click picks "2" and sets it true;
     * when true, the next click picks "1" and sets it false. Neither flag is reset when another
     * tab is chosen.
     */
    private var isCouponPriceSort = false
    private var isBackPriceSort = false
    /**
     * Kept so that onDestroyView can remove the same instance from vm.list, which lives in the
     * view model and outlasts this view.
     */
    private var listCallback: ObservableList.OnListChangedCallback<ObservableArrayList<Goods>>? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Scoped to this fragment, so the view model and its list survive view recreation.
        vm = ViewModelProviders.of(this, factory).get(HomeLeftViewModel::class.java)
        // The lambda hands the view model to the binding so layout expressions can read from it.
        binding = bind<FragmentLayoutHomeLeftBinding>(inflater, R.layout.fragment_layout_home_left, container) {
            it.setVm(vm)
        }
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initViews()
        bindEvents()
        allClick()
    }


    private fun allClick() {

        // The all tab sets sort back to "0", greys both price tabs, shows their neutral icons and
        // reloads from page 1.
        cl_all.setOnClickListener {
            sort = "0"
            tv_all.setTextColor(resources.getColor(R.color.color_D5AC6F))
            tv_coupon_price.setTextColor(resources.getColor(R.color.color_9A9A9A))
            iv_coupon_price.background = resources.getDrawable(R.drawable.ic_home_sort_no)
            tv_back_price.setTextColor(resources.getColor(R.color.color_9A9A9A))
            iv_back_price.background = resources.getDrawable(R.drawable.ic_home_sort_no)
            onRefresh()
        }

        // Example: the flag starts false, so the first click sends "2" with a down arrow and the
        // second click sends "1" with an up arrow.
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


        // Works like the coupon tab with its own flag: the first click sends "4" with a down
        // arrow, the next sends "3" with an up arrow.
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
        // The subscription is disposed when the view is destroyed.
        vm.events.`as`(AutoDispose.autoDisposable<String>(AndroidLifecycleScopeProvider.from(viewLifecycleOwner, Lifecycle.Event.ON_DESTROY)))
            .subscribe(Consumer {
                // Events are matched by exact string, and any other value is ignored.
                when (it) {
                    "EVENT_REFRESH_DISMISS" -> {
                        if (swipe_good_list.isRefreshing) {
                            swipe_good_list.isRefreshing = false
                        }
                        // Load-more is switched back on here because onRefresh disables it, so
                        // paging can only start once a first-page result has arrived.
                        goodListAdapter.setEnableLoadMore(true)

                    }
                    "EVENT_NO_DATA" -> {
                        // Inflated against rv_good_list without attaching, so it gets RecyclerView
                        // layout params while the adapter decides where to place it.
                        val view = layoutInflater.inflate(
                            R.layout.view_empty,
                            rv_good_list,
                            false
                        )
                        goodListAdapter.emptyView = view
                        // Pull-to-refresh stays on after an empty result. Sort clicks and bus code
                        // 107 also reload through onRefresh.
                        swipe_good_list.isEnabled = true

                    }
                    "EVENT_NO_MORE_DATA" -> {
                        // onLoadMoreRequested turns the swipe off, and every load-more outcome
                        // turns it back on, so a refresh and a page load never overlap.
                        swipe_good_list.isEnabled = true
                        goodListAdapter.loadMoreEnd()
                    }
                    "EVENT_LOAD_MORE_FAILED" -> {
                        swipe_good_list.isEnabled = true
                        // Undoes the increment from onLoadMoreRequested, so a retry asks for the
                        // same page again.
                        page--
                        goodListAdapter.loadMoreFail()
                    }
                    "EVENT_LOAD_MORE_COMPLETE" -> {
                        swipe_good_list.isEnabled = true
                        goodListAdapter.loadMoreComplete()
                    }
                    else -> {
                    }
                }
            }, Consumer {
                // Errors are only logged. Under RxJava rules an error also ends the subscription,
                // so no later events reach this fragment.
                Timber.e(it)
            }
            )
    }

    private fun initViews() {
        // This is paired with the unregister in onDestroyView. Code 107 triggers a full reload.
        EventBus.get().register(refreshCallback)
        val list = vm.list
        goodListAdapter = GoodHorizontalListAdapter(R.layout.item_good_horizontal_list, list)
        rv_good_list.layoutManager = LinearLayoutManager(activity)
        rv_good_list.adapter = goodListAdapter
        // With no item animator, the range notifications below update rows without animation.
        rv_good_list.itemAnimator = null
        goodListAdapter.setOnLoadMoreListener(object : BaseQuickAdapter.RequestLoadMoreListener {

            override fun onLoadMoreRequested() {
                // Pull-to-refresh is blocked while a page is loading, and the load-more outcome
                // events enable it again.
                swipe_good_list.isEnabled = false
                page++
                if (goodListAdapter.data.size < 10) {
                    goodListAdapter.loadMoreEnd()

                }
                vm.loadMore(page, sort)
            }
        }, rv_good_list)

        swipe_good_list.setOnRefreshListener(this)
        swipe_good_list.setColorSchemeResources(R.color.color_D9A86A)

        goodListAdapter.setOnItemClickListener { adapter, view, position ->
            if (!ClickGuard.guard()) {
                // This bare Intent only gathers extras. Its bundle is what startActivity receives.
                val intent = Intent()
                // The tapped item must be Serializable or this cast throws. Its id, platform code
                // and commission share are also sent as separate extras.
                intent.putExtra("goods", (goodListAdapter.data[position] as Serializable))
                intent.putExtra("goodsId", (goodListAdapter.data[position] as Goods).goodsId)
                intent.putExtra("platformCode", (goodListAdapter.data[position] as Goods).platformCode)
                intent.putExtra("commissionShare", (goodListAdapter.data[position] as Goods).commissionShare)
                activity?.startActivity<ShopDetailActivity>(
                    extras = intent.extras
                )
            }

        }

        // Forwards each kind of change in vm.list to the matching adapter notification, so
        // appended pages and reloads show up without the adapter being rebuilt.
        val listChangedCallback = object :
            ObservableList.OnListChangedCallback<ObservableArrayList<Goods>>() {
            override fun onChanged(sender: ObservableArrayList<Goods>) {
                goodListAdapter.notifyDataSetChanged()
            }

            override fun onItemRangeChanged(
                sender: ObservableArrayList<Goods>,
                positionStart: Int,
                itemCount: Int
            ) {
                goodListAdapter.notifyItemRangeChanged(positionStart, itemCount)
            }

            override fun onItemRangeInserted(
                sender: ObservableArrayList<Goods>,
                positionStart: Int,
                itemCount: Int
            ) {
                goodListAdapter.notifyItemRangeInserted(positionStart, itemCount)
            }

            override fun onItemRangeMoved(
                sender: ObservableArrayList<Goods>,
                fromPosition: Int,
                toPosition: Int,
                itemCount: Int
            ) {
                // RecyclerView can only announce a single-item move, so a move of more than one
                // item falls back to a full refresh.
                if (itemCount == 1) {
                    goodListAdapter.notifyItemMoved(fromPosition, toPosition)
                } else {
                    goodListAdapter.notifyDataSetChanged()
                }
            }

            override fun onItemRangeRemoved(
                sender: ObservableArrayList<Goods>,
                positionStart: Int,
                itemCount: Int
            ) {
                goodListAdapter.notifyItemRangeRemoved(positionStart, itemCount)
            }
        }
        listCallback = listChangedCallback
        // This is registered only after the adapter exists, because every notification reaches
        // into goodListAdapter.
        vm.list.addOnListChangedCallback(listChangedCallback)

        // The first page is requested as soon as the views are set up.
        onRefresh()
    }


    /**
     * Created once with the fragment, so register and unregister always receive the same instance.
     */
    private var refreshCallback = object : EventBus.EventCallback {
        override fun callback(event: BusEvent) {
            // event code 107 asks the list to reload
            if (event.code == 107) {
                onRefresh()
            }

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.get().unregister(refreshCallback)
        // After the view is gone, list changes must not reach the old adapter, whose views no
        // longer exist. Clearing the field makes a second call do nothing.
        listCallback?.let { vm.list.removeOnListChangedCallback(it) }
        listCallback = null
    }

    /**
     * Called by the swipe gesture, the sort tabs, bus code 107 and initViews. It always starts
     * from page 1 with the current sort value, and keeps load-more off until EVENT_REFRESH_DISMISS
     * arrives.
     */
    override fun onRefresh() {
        page = 1
        goodListAdapter.setEnableLoadMore(false)
        // When the refresh was started in code rather than by a swipe, the spinner is shown here
        // so that EVENT_REFRESH_DISMISS has something to hide.
        if (!swipe_good_list.isRefreshing) {
            swipe_good_list.isRefreshing = true
        }
        vm.loadData(page, sort)
    }
}

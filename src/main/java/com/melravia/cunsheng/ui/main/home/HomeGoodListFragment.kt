/*
 * Shows a paged list of goods for one category and opens a detail screen when a row is tapped. The
 * fragment owns the paging state: onRefresh resets to page 1 and calls vm.loadData, and the
 * load-more listener advances the page and calls vm.loadMore. Results come back two ways. Rows
 * land in vm.list, whose change callback turns into adapter notifications. Status strings on
 * vm.events set the refresh spinner, the swipe-enabled flag and the adapter's load-more state.
 * Swipe refresh is disabled while a load-more request is pending, and every load-more event turns
 * it back on.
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
import com.melravia.cunsheng.R
import com.melravia.cunsheng.adapter.GoodHorizontalListAdapter
import com.melravia.cunsheng.base.BaseFragment
import com.melravia.cunsheng.data.model.Goods
import com.melravia.cunsheng.ui.shopdetail.ShopDetailActivity
import com.uber.autodispose.AutoDispose
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import kotlinx.android.synthetic.main.fragment_layout_home_good_list.*
import org.jetbrains.anko.internals.AnkoInternals
import com.melravia.cunsheng.databinding.HomeGoodListBinding
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.melravia.cunsheng.util.ClickHelper
import com.melravia.cunsheng.di.BindingHost
import com.melravia.cunsheng.util.LogUtil as Logger
import java.io.Serializable
import javax.inject.Inject

class HomeGoodListFragment : BaseFragment(), BindingHost, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Must be injected before onCreateView, which uses it to get the view model.
     */
    @Inject
    lateinit var factory: ViewModelProvider.Factory

    private lateinit var vm: HomeGoodListViewModel

    lateinit var binding: HomeGoodListBinding

    private lateinit var goodListAdapter: GoodHorizontalListAdapter

    /**
     * Stays -1 until initViews reads the "type" argument.
     */
    private var type: Int = -1

    /**
     * The last requested page. Refresh sets it to 1, load-more adds one, and a failed load-more
     * steps it back.
     */
    private var page: Int = 1

    /**
     * Held so that onDestroyView can end the subscription together with the view.
     */
    private var eventsDisposable: Disposable? = null

    /**
     * Held so the callback can be detached. vm.list lives longer than the view, and initViews adds
     * a new callback each time the view is built.
     */
    private var listCallback: ObservableList.OnListChangedCallback<ObservableArrayList<Goods>>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Scoped to this fragment, so the same view model and its list are returned when the view
        // is recreated.
        vm = ViewModelProviders.of(this, factory).get(HomeGoodListViewModel::class.java)
        binding = bind(inflater, R.layout.fragment_layout_home_good_list, container) {
            it.vm = vm
        }
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initViews()
        bindEvents()
    }

    override fun onDestroyView() {
        eventsDisposable?.dispose()
        eventsDisposable = null
        // Without this, the old callback would keep notifying the adapter of a destroyed view, and
        // callbacks would pile up.
        listCallback?.let { vm.list.removeOnListChangedCallback(it) }
        listCallback = null
        super.onDestroyView()
    }

    private fun bindEvents() {
        // The events subject does not replay. onRefresh has already started a request, but its
        // result arrives on the main thread later, after this subscription exists. The
        // subscription ends when the view is destroyed.
        eventsDisposable = vm.events.`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
            .subscribe(Consumer {
                when (it) {
                    "EVENT_REFRESH_DISMISS" -> {
                        // loadData sends this after both success and failure, so the spinner
                        // always stops. It also turns load-more back on after onRefresh switched
                        // it off.
                        if (swipe_home_good_list.isRefreshing) swipe_home_good_list.isRefreshing =
                            false
                        goodListAdapter.setEnableLoadMore(true)
                    }
                    "EVENT_LOAD_MORE_COMPLETE" -> {
                        // Undoes the swipe disable that the load-more listener set.
                        swipe_home_good_list.isEnabled = true
                        goodListAdapter.loadMoreComplete()
                    }
                    "EVENT_NO_DATA" -> {
                        // show no data information
                        val noData = layoutInflater.inflate(R.layout.view_empty,rv_home_good_list,false)
                        goodListAdapter.setEmptyView(noData)
                        // With the empty view shown, swipe refresh stays on.
                        swipe_home_good_list.isEnabled = true
                    }
                    "EVENT_NO_MORE_DATA" -> {
                        swipe_home_good_list.isEnabled = true
                        goodListAdapter.loadMoreEnd()
                    }
                    "EVENT_LOAD_MORE_FAILED" -> {
                        swipe_home_good_list.isEnabled = true
                        // Points back at the page before the failed one, so the next load-more
                        // asks for the same page again. For example, a failure at page 3 leaves
                        // page 2, and the retry requests 3. The guard keeps page at least 1.
                        if (page > 1) page -= 1
                        goodListAdapter.loadMoreFail()
                    }
                }
            }, Consumer {
                // Stream errors are only logged; the list and spinner are left as they are.
                Logger.log(it)
            })
    }

    private fun initViews() {
        // Throws if the fragment has no arguments. getInt gives 0 when the key is missing.
        type = arguments!!.getInt("type")
        val list = vm.list
        goodListAdapter =
            GoodHorizontalListAdapter(R.layout.item_good_horizontal_list, list)
        rv_home_good_list.layoutManager = LinearLayoutManager(activity)
        rv_home_good_list.adapter = goodListAdapter
        // With no item animator, change notifications redraw rows without animation.
        rv_home_good_list.itemAnimator = null
        goodListAdapter.setOnLoadMoreListener({
            // Blocks a refresh from resetting page while this request is pending. The matching
            // load-more event re-enables it.
            swipe_home_good_list.isEnabled = false
            page += 1
            // Fewer than 10 rows, the view model's default page size, marks the end right away.
            // For example, 7 rows after a refresh ends load-more, yet page 2 is still requested.
            if (goodListAdapter.data.size < 10) goodListAdapter.loadMoreEnd()
            vm.loadMore(type, page)
        }, rv_home_good_list)
        swipe_home_good_list.setOnRefreshListener(this)
        swipe_home_good_list.setColorSchemeResources(R.color.color_D9A86A)
        // Taps that ClickHelper.isFastClick reports are ignored.
        goodListAdapter.setOnItemClickListener { _, _, position ->
            if (!ClickHelper.isFastClick()) {
                val intent = Intent()
                intent.putExtra("goods", goodListAdapter.data[position] as Serializable)
                intent.putExtra("goodsId", goodListAdapter.data[position].goodsId)
                intent.putExtra("platformCode", goodListAdapter.data[position].platformCode)
                intent.putExtra("commissionShare", goodListAdapter.data[position].commissionShare)
                activity?.let { host ->
                    // reuse the prepared extras, or build a plain intent when there are none
                    val extras = intent.extras
                    val startIntent = if (extras != null) {
                        Intent(host, ShopDetailActivity::class.java).apply { putExtras(extras) }
                    } else {
                        AnkoInternals.createIntent(host, ShopDetailActivity::class.java, emptyArray<Pair<String, Any?>>())
                    }
                    // Clears any flags carried over, so the detail screen starts with none.
                    startIntent.flags = 0
                    host.startActivity(startIntent)
                }
            }
        }
        // Forwards each change to vm.list as the matching adapter notification, so rows update in
        // place instead of being fully redrawn.
        val callback = object :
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
                goodListAdapter.notifyItemRangeInserted(positionStart,itemCount)
            }

            override fun onItemRangeMoved(
                sender: ObservableArrayList<Goods>,
                fromPosition: Int,
                toPosition: Int,
                itemCount: Int
            ) {
                // notifyItemMoved moves one item, so a move of several items falls back to a full
                // redraw.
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
                goodListAdapter.notifyItemRangeRemoved(positionStart,itemCount)
            }
        }
        listCallback = callback
        vm.list.addOnListChangedCallback(callback)
        // load data when page create
        onRefresh()
    }

    /**
     * Builds a new fragment whose "type" argument initViews later reads. It is a member function,
     * so it is called on an existing instance.
     */
    fun instance(type: Int): HomeGoodListFragment {
        val instance = HomeGoodListFragment()
        val param = Bundle().apply { putInt("type", type) }
        instance.arguments = param
        return instance
    }

    /**
     * Also runs from initViews on first load, so the spinner shows even without a swipe. Load-more
     * stays off until EVENT_REFRESH_DISMISS arrives.
     */
    override fun onRefresh() {
        page = 1
        goodListAdapter.setEnableLoadMore(false)
        if (!swipe_home_good_list.isRefreshing) swipe_home_good_list.isRefreshing = true
        vm.loadData(type, page)
    }

}

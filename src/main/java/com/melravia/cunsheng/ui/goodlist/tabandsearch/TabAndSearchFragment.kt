/*
 * Shows a two-column, paged grid of goods for one of four page titles plus a type code, loading
 * pages through a view model and reflecting its list and status events in the grid and the
 * swipe-refresh control. The view model's observable list is handed directly to the adapter, and a
 * list-change callback turns each change into the matching adapter notification. String events
 * from the view model end refreshes and settle the load-more state. onCreateView must run first,
 * then onActivityCreated reads the arguments, wires the views, subscribes to events and starts the
 * first refresh, and onDestroyView undoes the subscription and the callback.
 */
package com.melravia.cunsheng.ui.goodlist.tabandsearch

import android.annotation.SuppressLint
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
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.melravia.cunsheng.R
import com.melravia.cunsheng.adapter.GoodListAdapter
import com.melravia.cunsheng.base.BaseFragment
import com.melravia.cunsheng.data.model.Goods
import com.melravia.cunsheng.ui.shopdetail.ShopDetailActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.uber.autodispose.AutoDispose

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

import kotlinx.android.synthetic.main.fragment_layout_tab_and_search_goods.*

import timber.log.Timber

import org.jetbrains.anko.internals.AnkoInternals

import com.melravia.cunsheng.databinding.TabAndSearchGoodsBinding
import com.melravia.cunsheng.di.BindingHost
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.melravia.cunsheng.util.ClickHelper

import java.io.Serializable
import javax.inject.Inject

class TabAndSearchFragment : BaseFragment(), BindingHost, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Packs the title and type into the arguments, which initViews later reads back with the same
     * keys.
     */
    fun instance(pageTitle: String, type: Int): TabAndSearchFragment {

        val fragment = TabAndSearchFragment()
        val args = Bundle()
        args.putString("pageTitle", pageTitle)
        args.putInt("type", type)
        fragment.arguments = args

        return fragment
    }

    /**
     * Chooses which family of view-model loaders is called; a title matching none of the four
     * cases loads nothing.
     */
    private var pageTitle: String = ""
    private var type: Int = -1
    private lateinit var vm: TabAndSearchPageViewModel
    private lateinit var binding: TabAndSearchGoodsBinding

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    private lateinit var goodListAdapter: GoodListAdapter

    /**
     * Reset to 1 on refresh, raised before each load-more request and lowered again when that
     * request fails, so a retry asks for the same page: page 1, load more gives 2, failure returns
     * it to 1, and the retry requests 2 again.
     */
    private var page: Int = 1

    /**
     * Both handles are kept so onDestroyView can dispose and unregister them.
     */
    private var eventsDisposable: Disposable? = null
    private var listCallback: ObservableList.OnListChangedCallback<ObservableArrayList<Goods>>? = null

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The injected factory must be set before this line; the view model is scoped to this
        // fragment.
        vm = (ViewModelProviders.of(this, factory)[TabAndSearchPageViewModel::class.java])
        binding = bind(inflater, R.layout.fragment_layout_tab_and_search_goods, parent) {
            it.vm = vm
        }

        return binding.root
    }

    @SuppressLint("CheckResult")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // initViews must run before events are handled, because the handlers use goodListAdapter,
        // which is lateinit and assigned there.
        initViews()
        bindEvents()
    }

    @SuppressLint("CheckResult")
    private fun bindEvents() {
        // The subscription is disposed when the view is destroyed, or at ON_DESTROY.
        eventsDisposable = vm.events
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
            .subscribe(Consumer {
                it?.let {
                    when (it) {
                        "EVENT_REFRESH_DISMISS" -> {
                            // The spinner is stopped only if it is showing, and load-more is
                            // turned back on after onRefresh turned it off.
                            if (swipe_good_list.isRefreshing) swipe_good_list.isRefreshing = false
                            goodListAdapter.setEnableLoadMore(true)
                        }

                        "EVENT_NO_MORE_DATA" -> {
                            // Pull-to-refresh was turned off when the load-more began; each
                            // load-more outcome turns it back on.
                            swipe_good_list.isEnabled = true
                            goodListAdapter.loadMoreEnd()
                        }

                        "EVENT_NO_DATA" -> {
                            // An empty result shows the empty view and leaves pull-to-refresh
                            // on.
                            val emptyView = layoutInflater.inflate(R.layout.view_empty, rv_good_list, false)
                            goodListAdapter.emptyView = emptyView
                            swipe_good_list.isEnabled = true
                        }

                        "EVENT_LOAD_MORE_FAILED" -> {
                            // Undoes the increment made in the load-more listener.
                            page--
                            swipe_good_list.isEnabled = true
                            goodListAdapter.loadMoreFail()
                        }

                        "EVENT_LOAD_MORE_COMPLETE" -> {
                            swipe_good_list.isEnabled = true
                            goodListAdapter.loadMoreComplete()
                        }
                    }
                }
            }, Consumer {
                // Errors on the event stream are only logged, and they end the subscription.
                Timber.e(it)
            })
    }

    @SuppressLint("CheckResult")
    private fun initViews() {

        // Both arguments are required; a fragment created without them fails here.
        pageTitle = arguments!!.getString("pageTitle")!!
        type = arguments!!.getInt("type")

        // The adapter holds this same list, so the view model's changes to it are what the
        // callback below reports.
        val goodLists = vm.list

        goodListAdapter = GoodListAdapter(R.layout.item_good_list, goodLists)

        rv_good_list.layoutManager = GridLayoutManager(activity, 2)
        rv_good_list.adapter = goodListAdapter
        //去除刷新动画
        rv_good_list.itemAnimator = null

        goodListAdapter.setOnLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener {

            // Pull-to-refresh stays off while a page loads; the EVENT_NO_DATA, EVENT_NO_MORE_DATA,
            // EVENT_LOAD_MORE_FAILED and EVENT_LOAD_MORE_COMPLETE handlers turn it back on.
            swipe_good_list.isEnabled = false

            // With fewer than 10 items shown, the adapter is told there is no more data, yet the
            // request below is still sent. For example, with 7 items page becomes 2, loadMoreEnd
            // runs, and the matching load-more call gets page 2.
            page++
            if (goodListAdapter.data.size < 10) goodListAdapter.loadMoreEnd()

            // Uses the same title dispatch as onRefresh, but calls the paging loaders with the
            // raised page.
            when (pageTitle) {
                "京东" -> vm.loadJdMore(type, page)
                "天猫" -> vm.loadTmMore(type, page)
                "淘宝" -> vm.loadTbMore(type, page)
                "苏宁" -> vm.loadSnMore(type, page)
            }

        }, rv_good_list)

        swipe_good_list.setOnRefreshListener(this)
        swipe_good_list.setColorSchemeResources(R.color.color_D9A86A)

        // The detail screen opens only when ClickGuard.isAllowed() returns false.
        goodListAdapter.setOnItemClickListener { _, _, pos ->

            if (!ClickHelper.ClickGuard.isAllowed()) {

                val intent = Intent()
                // The whole item goes in as a Serializable, with three of its fields also added as
                // separate extras.
                intent.putExtra("goods", goodListAdapter.data[pos] as Serializable)
                intent.putExtra("goodsId", (goodListAdapter.data[pos] as Goods).goodsId)
                intent.putExtra("platformCode", (goodListAdapter.data[pos] as Goods).platformCode)
                intent.putExtra("commissionShare", (goodListAdapter.data[pos] as Goods).commissionShare)

                val hostActivity = activity
                if (hostActivity != null) {
                    // The putExtra calls above have already filled the extras, so the first branch
                    // is the one taken here.
                    val extras = intent.extras
                    // Carry the collected extras over; without any, build a plain intent
                    val startIntent = if (extras != null) {
                        Intent(hostActivity, ShopDetailActivity::class.java).apply { putExtras(extras) }
                    } else {
                        AnkoInternals.createIntent(hostActivity, ShopDetailActivity::class.java, arrayOf<Pair<String, Any?>>())
                    }
                    // Clears the flags so the detail screen starts with default launch behaviour.
                    startIntent.flags = 0
                    hostActivity.startActivity(startIntent)
                }

            }
        }

        // Forwards each list change to the adapter using the narrowest notification that fits.
        val callback = object : ObservableList.OnListChangedCallback<ObservableArrayList<Goods>>() {

            override fun onChanged(sender: ObservableArrayList<Goods>) {
                goodListAdapter.notifyDataSetChanged()
            }

            override fun onItemRangeRemoved(sender: ObservableArrayList<Goods>?, positionStart: Int, itemCount: Int) {
                goodListAdapter.notifyItemRangeRemoved(positionStart, itemCount)
            }

            override fun onItemRangeMoved(sender: ObservableArrayList<Goods>?, fromPosition: Int, toPosition: Int, itemCount: Int) {
                // RecyclerView can only report a move of a single item, so moves of several items
                // fall back to a full redraw.
                if (itemCount == 1) {
                    goodListAdapter.notifyItemMoved(fromPosition, toPosition)
                } else goodListAdapter.notifyDataSetChanged()
            }

            override fun onItemRangeInserted(sender: ObservableArrayList<Goods>?, positionStart: Int, itemCount: Int) {
                goodListAdapter.notifyItemRangeInserted(positionStart, itemCount)
            }

            override fun onItemRangeChanged(sender: ObservableArrayList<Goods>?, positionStart: Int, itemCount: Int) {
                goodListAdapter.notifyItemRangeChanged(positionStart, itemCount)
            }

        }
        // Kept so onDestroyView can remove it; the view model's list can outlive this view and
        // would otherwise keep notifying a discarded adapter.
        listCallback = callback
        vm.list.addOnListChangedCallback(callback)

        // The first page is requested as soon as the views are wired.
        onRefresh()
    }

    /**
     * Starts over from page 1 and turns off load-more until EVENT_REFRESH_DISMISS turns it back
     * on. The spinner is shown even when the refresh was started from code rather than by a swipe.
     */
    override fun onRefresh() {
        page = 1
        goodListAdapter.setEnableLoadMore(false)
        if (!swipe_good_list.isRefreshing) swipe_good_list.isRefreshing = true
        when (pageTitle) {
            "京东" -> vm.loadJdData(type, page)
            "天猫" -> vm.loadTmData(type, page)
            "淘宝" -> vm.loadTbData(type, page)
            "苏宁" -> vm.loadSnData(type, page)
        }
    }

    override fun onDestroyView() {
        // Runs before super.onDestroyView so the subscription is gone before the view is torn
        // down.
        eventsDisposable?.dispose()
        eventsDisposable = null
        // Unregisters the adapter bridge, so changes to the view model's list no longer reach this
        // view's adapter.
        listCallback?.let { vm.list.removeOnListChangedCallback(it) }
        listCallback = null
        super.onDestroyView()
    }

}

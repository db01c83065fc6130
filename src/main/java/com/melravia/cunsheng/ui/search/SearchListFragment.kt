/*
 * Shows a searchable goods list that can be switched between list and grid layouts, reordered by
 * price or other sort modes, pulled down to refresh and paged by scrolling. Launch arguments set
 * the query; SearchListViewModel does the loading and fills an observable list that both adapters
 * share, and the view model reports results back as string events that drive the swipe and
 * load-more widgets. The view model must exist (onCreateView) before onActivityCreated builds the
 * adapters, subscribes to events and wires the clicks, and the list callback and bus callback are
 * removed again in onDestroyView. The variables page, sort and searchText are shared by refresh,
 * load-more and the bus callback, so every request uses the latest values.
 */
package com.melravia.cunsheng.ui.search

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.ObservableList
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.melravia.cunsheng.R
import com.melravia.cunsheng.adapter.SearchGoodsListAdapter
import com.melravia.cunsheng.base.BaseFragment
import com.melravia.cunsheng.di.BindingHost
import com.melravia.cunsheng.data.model.Goods
import com.melravia.cunsheng.databinding.FragmentLayoutSearchListBinding
import com.melravia.cunsheng.ui.shopdetail.ShopDetailActivity
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.melravia.cunsheng.util.BusEvent
import com.melravia.cunsheng.util.ClickHelper
import com.melravia.cunsheng.util.DUID
import com.melravia.cunsheng.util.EventBus
import com.uber.autodispose.AutoDispose

import io.reactivex.functions.Consumer

import kotlinx.android.synthetic.main.fragment_layout_search_list.*

import org.jetbrains.anko.internals.AnkoInternals

import timber.log.Timber

import java.io.Serializable
import javax.inject.Inject

class SearchListFragment() :BaseFragment(), BindingHost, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Injected before onCreateView runs, because that method uses it to obtain the view model and
     * would throw on an uninitialized lateinit.
     */
    @Inject
    lateinit var factory: ViewModelProvider.Factory
    /**
     * Both adapters wrap the same vm.list, so switching layout does not reload data;
     * searchGoodsListAdapter always points at whichever one the RecyclerView is using.
     */
    private lateinit var adapterList: SearchGoodsListAdapter
    private lateinit var adapterGrid: SearchGoodsListAdapter
    private lateinit var searchGoodsListAdapter: SearchGoodsListAdapter
    private lateinit var gridLayoutManager: GridLayoutManager
    private lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * Each flag tracks one of the two layout buttons; false means the list layout is showing for
     * that button.
     */
    private var platLayoutTag = false
    private var allLayoutTag = false
    /**
     * Alternates on each price tap, so successive taps flip between sort 2 and sort 1.
     */
    private var priceUp = false
    private lateinit var binding: FragmentLayoutSearchListBinding
    private lateinit var vm: SearchListViewModel

    private var code = -1//平台code
    private var searchText = ""//搜索商品文字
    private var showHistory = true//是否显示历史记录
    private var searchType = 0
    /**
     * Only advances after a load-more request is allowed, and is set back by
     * EVENT_LOAD_MORE_FAILED so a failed page is requested again.
     */
    private var page = 1//第几页，下拉加载更多用到

    /**
     * Sent with every loadData and loadMore call.
     */
    private var uuid = ""

    /**
     * Kept so onDestroyView can detach the exact callback instance from vm.list.
     */
    private var listChangedCallback: ObservableList.OnListChangedCallback<ObservableList<Goods>>? = null

    /**
     * Packs the query into the arguments Bundle under the keys that initViews reads back; a
     * fragment created without these arguments makes initViews fail on the !! check.
     */
    fun instance(
        searchType: Int,
        searchText: String,
        code: Int,
        showHistory: Boolean
    ): SearchListFragment {
        val fragment = SearchListFragment()
        val bundle = Bundle()

        bundle.putInt("searchType", searchType)
        bundle.putString("searchText", searchText)
        bundle.putInt("code", code)
        bundle.putBoolean("showHistory", showHistory)

        fragment.arguments = bundle
        return fragment
    }

    //刷新数据时的排序方式
    private var sort = 0//0全部，1、2价格排序，3对应tv_search_back

    /**
     * Wires the two layout toggles and the three sort controls; every sort control sets sort and
     * then calls onRefresh, so the list restarts at page 1 in the new order.
     */
    private fun allClick() {
        iv_search_layout_all.setOnClickListener {
            // Swaps the layout manager and the adapter together, so rows are bound with the item
            // layout that matches the list or the grid.
            if (!allLayoutTag) {
                iv_search_layout_all.setBackgroundResource(R.drawable.ic_search_layout_grid)
                searchGoodsListAdapter = adapterGrid
                rv_good_list.layoutManager = gridLayoutManager
                rv_good_list.adapter = searchGoodsListAdapter
            } else {
                iv_search_layout_all.setBackgroundResource(R.drawable.ic_search_layout_list)
                searchGoodsListAdapter = adapterList
                rv_good_list.layoutManager = linearLayoutManager
                rv_good_list.adapter = searchGoodsListAdapter
            }
            allLayoutTag = !allLayoutTag
        }

        iv_search_layout.setOnClickListener {
            if (!platLayoutTag) {
                iv_search_layout.setBackgroundResource(R.drawable.ic_search_layout_grid)
                searchGoodsListAdapter = adapterGrid
                rv_good_list.layoutManager = gridLayoutManager
                rv_good_list.adapter = searchGoodsListAdapter
            } else {
                iv_search_layout.setBackgroundResource(R.drawable.ic_search_layout_list)
                searchGoodsListAdapter = adapterList
                rv_good_list.layoutManager = linearLayoutManager
                rv_good_list.adapter = searchGoodsListAdapter
            }
            platLayoutTag = !platLayoutTag
        }

        // Resets the price arrow to its neutral icon and selects the default order (sort 0).
        tv_search_all.setOnClickListener {
            tv_search_all.setTextColor(resources.getColor(R.color.color_D9A86A))
            tv_search_price.setTextColor(resources.getColor(R.color.color_9A9A9A))
            iv_search_price.background = resources.getDrawable(R.drawable.ic_home_sort_no)
            tv_search_back.setTextColor(resources.getColor(R.color.color_9A9A9A))
            sort = 0
            onRefresh()
        }

        ll_search_price.setOnClickListener {
            // Starting from priceUp false, the first tap takes the else branch (sort 2, up icon,
            // priceUp becomes true), the second tap gives sort 1 with the down icon, and so on.
            priceUp = if (priceUp) {
                tv_search_all.setTextColor(resources.getColor(R.color.color_9A9A9A))
                tv_search_price.setTextColor(resources.getColor(R.color.color_D9A86A))
                iv_search_price.background = resources.getDrawable(R.drawable.ic_home_sort_down)
                tv_search_back.setTextColor(resources.getColor(R.color.color_9A9A9A))
                sort = 1
                false
            } else {
                tv_search_all.setTextColor(resources.getColor(R.color.color_9A9A9A))
                tv_search_price.setTextColor(resources.getColor(R.color.color_D9A86A))
                iv_search_price.background = resources.getDrawable(R.drawable.ic_home_sort_up)
                tv_search_back.setTextColor(resources.getColor(R.color.color_9A9A9A))
                sort = 2
                true
            }
            onRefresh()
        }

        // Selects sort 3 and greys out the other two controls.
        tv_search_back.setOnClickListener {
            tv_search_all.setTextColor(resources.getColor(R.color.color_9A9A9A))
            tv_search_price.setTextColor(resources.getColor(R.color.color_9A9A9A))
            iv_search_price.background = resources.getDrawable(R.drawable.ic_home_sort_no)
            tv_search_back.setTextColor(resources.getColor(R.color.color_D9A86A))
            sort = 3
            onRefresh()
        }
    }

    /**
     * Turns the view model's string events into adapter and swipe state; unknown strings are
     * ignored and stream errors are only logged.
     */
    private fun bindEvents() {
        // The subscription is tied to the view lifecycle and disposed at ON_DESTROY, so events
        // never reach views that are gone.
        vm.events
            .`as`(
                AutoDispose.autoDisposable<String>(
                    AndroidLifecycleScopeProvider.from(
                        viewLifecycleOwner,
                        Lifecycle.Event.ON_DESTROY
                    )
                )
            )
            .subscribe(Consumer { event ->
                if (event != null) when (event) {
                    "EVENT_NO_MORE_DATA" -> {
                        // Pull-to-refresh is turned off while a page loads, so each load-more
                        // outcome turns it back on.
                        swipe_good_list.isEnabled = true
                        searchGoodsListAdapter.loadMoreEnd()
                    }
                    "EVENT_LOAD_MORE_FAILED" -> {
                        swipe_good_list.isEnabled = true
                        // Undoes the increment made before the request; for example, if page 3
                        // fails, page returns to 2 and the next scroll asks for 3 again.
                        page--
                        searchGoodsListAdapter.loadMoreFail()
                    }
                    "EVENT_LOAD_MORE_COMPLETE" -> {
                        swipe_good_list.isEnabled = true
                        searchGoodsListAdapter.loadMoreComplete()
                    }
                    "EVENT_REFRESH_DISMISS" -> {
                        // onRefresh turned load-more off, and this is the point where it is
                        // allowed again.
                        if (swipe_good_list.isRefreshing) {
                            swipe_good_list.isRefreshing = false
                        }
                        searchGoodsListAdapter.setEnableLoadMore(true)
                    }
                    "EVENT_NO_DATA"->{
                        // The empty view is inflated against rv_good_list for its layout params,
                        // but it is not attached to it, because the adapter attaches it.
                        val view: View = layoutInflater.inflate(
                            R.layout.view_empty,
                            rv_good_list, false
                        )
                        searchGoodsListAdapter.setEmptyView(view)
                        // Pull-to-refresh stays on while the empty view shows, so the list can be
                        // reloaded.
                        swipe_good_list.isEnabled = true
                    }
                }
            }, Consumer { error ->
                Timber.e(
                    error
                )
            })
    }

    /**
     * Reads the arguments, picks the header, builds both adapters over vm.list, and registers the
     * paging, refresh, click and list-change listeners; it needs vm and the inflated views.
     */
    private fun initViews() {
        uuid = DUID.getDUID(activity)

        //外部传值
        arguments!!.let {
            searchType = it.getInt("searchType")
            code = it.getInt("code")
            // If the key is missing, searchText becomes the literal text "null", which is then
            // sent as the query.
            searchText = it.getString("searchText", "null")
            showHistory = it.getBoolean("showHistory")
        }

        //code为1010时显示cl_search_all，否则显示cl_search_plat
        if (code == 1010) {
            cl_search_all.visibility = View.VISIBLE
            cl_search_plat.visibility = View.GONE
        } else {
            cl_search_all.visibility = View.GONE
            cl_search_plat.visibility = View.VISIBLE
        }

        //初始化列表
        adapterList = SearchGoodsListAdapter(R.layout.item_good_search_list, vm.list)
        linearLayoutManager = LinearLayoutManager(activity)
        adapterGrid = SearchGoodsListAdapter(R.layout.item_good_search_grid, vm.list)
        gridLayoutManager = GridLayoutManager(activity, 2)
        searchGoodsListAdapter = adapterList

        rv_good_list.layoutManager = linearLayoutManager
        rv_good_list.adapter = searchGoodsListAdapter
        // Clearing the animator means the notify calls below update rows without change
        // animations.
        rv_good_list.itemAnimator = null

        // The same paging logic is put on both adapters, so paging keeps working after the layout
        // is switched.
        listOf(adapterList, adapterGrid).forEach { adapter ->
            adapter.setOnLoadMoreListener({
                swipe_good_list.isEnabled = false
                // A first page with fewer than 10 items is treated as the end; for example, 7
                // results end paging with no request made.
                if (searchGoodsListAdapter.data.size < 10) {
                    swipe_good_list.isEnabled = true
                    searchGoodsListAdapter.loadMoreEnd()
                    return@setOnLoadMoreListener
                }
                page++
                vm.loadMore(searchType, code, searchText, page, uuid, sort)
            }, rv_good_list)
        }

        swipe_good_list.setOnRefreshListener(this)
        swipe_good_list.setColorSchemeResources(R.color.color_D9A86A)

        //列表布局的item点击事件
        adapterList.setOnItemClickListener { _, view, position ->
            if (!ClickHelper.ClickGuard.isFastClick()) {
                val intent = Intent()
                intent.putExtra("goods", adapterList.data[position] as Serializable)
                intent.putExtra("goodsId", adapterList.data[position].goodsId)
                intent.putExtra("platformCode", adapterList.data[position].platformCode)
                intent.putExtra("commissionShare", adapterList.data[position].commissionShare)

                activity?.let {
                    val extras = intent.extras
                    // Copies the collected extras into an explicit intent for ShopDetailActivity;
                    // the other branch builds one with no extras.
                    val intent = if (extras != null) {
                        val getIntent = Intent(it, ShopDetailActivity::class.java)
                        getIntent.putExtras(extras)
                        getIntent
                    } else {
                        AnkoInternals.createIntent(it, ShopDetailActivity::class.java, arrayOf<Pair<String, Any?>>())
                    }
                    intent.flags = 0
                    it.startActivity(intent)
                }
            }
        }

        //网格布局的item点击事件
        adapterGrid.setOnItemClickListener { _, view, position ->
            if (!ClickHelper.ClickGuard.isFastClick()) {
                val intent = Intent()
                intent.putExtra("goods", adapterGrid.data[position] as Serializable)
                intent.putExtra("goodsId", adapterGrid.data[position].goodsId)
                intent.putExtra("platformCode", adapterGrid.data[position].platformCode)
                intent.putExtra("commissionShare", adapterGrid.data[position].commissionShare)

                activity?.let {
                    val extras = intent.extras
                    val intent = if (extras != null) {
                        val getIntent = Intent(it, ShopDetailActivity::class.java)
                        getIntent.putExtras(extras)
                        getIntent
                    } else {
                        AnkoInternals.createIntent(it, ShopDetailActivity::class.java, arrayOf<Pair<String, Any?>>())
                    }
                    intent.flags = 0
                    it.startActivity(intent)
                }
            }
        }

        //列表数据变化监听
        vm.list.addOnListChangedCallback(object :
            ObservableList.OnListChangedCallback<ObservableList<Goods>>() {
            override fun onChanged(sender: ObservableList<Goods>?) =
                searchGoodsListAdapter.notifyDataSetChanged()

            override fun onItemRangeChanged(
                sender: ObservableList<Goods>?,
                positionStart: Int,
                itemCount: Int
            ) {
                searchGoodsListAdapter.notifyItemRangeChanged(positionStart, itemCount)
            }

            override fun onItemRangeInserted(
                sender: ObservableList<Goods>?,
                positionStart: Int,
                itemCount: Int
            ) {
                searchGoodsListAdapter.notifyItemRangeInserted(positionStart, itemCount)
            }

            override fun onItemRangeMoved(
                sender: ObservableList<Goods>?,
                fromPosition: Int,
                toPosition: Int,
                itemCount: Int
            ) {
                // Uses a single move notification only for one item; a larger moved range redraws
                // the whole list.
                if (itemCount == 1) {
                    searchGoodsListAdapter.notifyItemMoved(fromPosition, toPosition)
                } else {
                    searchGoodsListAdapter.notifyDataSetChanged()
                }
            }

            override fun onItemRangeRemoved(
                sender: ObservableList<Goods>?,
                positionStart: Int,
                itemCount: Int
            ) {
                searchGoodsListAdapter.notifyItemRangeRemoved(positionStart, itemCount)
            }
        }.also { listChangedCallback = it })

        // When history is not shown, the first page loads right away; otherwise nothing loads
        // until a refresh or a bus event.
        if (!showHistory) {
            onRefresh()
        }
    }

    /**
     * The order matters: initViews creates searchGoodsListAdapter, which bindEvents and allClick
     * use, and the bus callback is registered last because it calls onRefresh, which touches
     * views.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initViews()
        bindEvents()
        allClick()
        // This registration is paired with the unregister in onDestroyView.
        EventBus.getInstance().register(refreshListCallback)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view model is scoped to this fragment, so it and vm.list outlive the view; the
        // binding gets vm for its layout expressions.
        vm = ViewModelProviders.of(this, factory).get(SearchListViewModel::class.java)
        binding = bind(inflater, R.layout.fragment_layout_search_list, container) { view ->
            view.vm = vm
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getInstance().unregister(refreshListCallback)
        // Detaching prevents the longer-lived vm.list from keeping a callback that refers to
        // destroyed views and adapters.
        listChangedCallback?.let { vm.list.removeOnListChangedCallback(it) }
        listChangedCallback = null
    }

    /**
     * Restarts paging from page 1 and turns load-more off until EVENT_REFRESH_DISMISS arrives, so
     * a scroll cannot ask for page 2 while page 1 is still reloading.
     */
    override fun onRefresh() {
        page = 1
        searchGoodsListAdapter.setEnableLoadMore(false)
        if (!swipe_good_list.isRefreshing) {
            swipe_good_list.isRefreshing = true
        }
        // Uses the current sort and searchText, so sort taps and bus updates take effect here.
        vm.loadData(searchType, code, searchText, page, uuid, sort)
    }

    /**
     * Listens on the app-wide EventBus between onActivityCreated and onDestroyView.
     */
    private val refreshListCallback = object : EventBus.EventCallback {
        override fun callback(event: BusEvent) {
            when (event.code) {
                //106：更新搜索文字并刷新列表
                106 -> {
                    // The string template turns null data into the text "null" instead of
                    // throwing.
                    searchText = "${event.data}"
                    onRefresh()
                }
            }
        }
    }
}

/*
 * Shows a two-column grid of goods for one of two platforms, picked by the "title" extra, and
 * passes typed search text on to SearchActivity. onCreate gets the view model, binds the layout,
 * reads the title, builds the views and then subscribes to the view model's string events. Because
 * initViews ends by calling onRefresh, the first page is requested before bindEvents subscribes.
 * Goods go from the view model's observable list to GoodListAdapter through a list-changed
 * callback, and load results come back as events that switch swipe-refresh and the adapter's
 * load-more state. The page counter is shared by refresh, load-more and the failure handler.
 */
package com.melravia.cunsheng.ui.goodlist.onlysearch

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.melravia.cunsheng.R
import com.melravia.cunsheng.adapter.GoodListAdapter
import com.melravia.cunsheng.base.BaseActivity
import com.melravia.cunsheng.data.model.Goods
import com.melravia.cunsheng.ui.search.SearchActivity
import com.melravia.cunsheng.ui.shopdetail.ShopDetailActivity

import com.uber.autodispose.AutoDispose

import io.reactivex.functions.Consumer

import kotlinx.android.synthetic.main.activity_only_search_goods.*

import timber.log.Timber

import org.jetbrains.anko.internals.AnkoInternals

import com.melravia.cunsheng.di.BindingHost
import com.melravia.cunsheng.databinding.OnlySearchBinding
import com.melravia.cunsheng.util.ActivityNavigator
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.melravia.cunsheng.util.ToastUtils

import java.io.Serializable

/**
 * Class Des:唯品会&拼多多搜索商品
 */
class OnlySearchActivity : BaseActivity(), BindingHost, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Stays empty unless the "title" extra is present; every platform branch below compares
     * against it.
     */
    private var pageTitle = ""
    private lateinit var binding: OnlySearchBinding

    /**
     * Must be assigned before onCreate runs, because onCreate reads it at once and an unset
     * lateinit throws.
     */
    lateinit var factory: ViewModelProvider.Factory
    private lateinit var vm: OnlySearchViewModel
    private lateinit var goodListAdapter: GoodListAdapter
    /**
     * The page counter starts at 1. Refresh sets it to 1, load-more adds one and a failed load
     * subtracts one. For example, after a refresh two load-mores ask for pages 2 and 3; if page 3
     * fails the counter drops back to 2, so the next load-more asks for 3 again.
     */
    private var page = 1
    /**
     * Stays 0 unless the title matches one of the two platforms; it is only forwarded to
     * SearchActivity under the "selectIndex" key.
     */
    private var selectIndex = 0
    /**
     * Keeps the exact callback instance so onDestroy can unregister the same object it registered.
     */
    private var listCallback: ObservableList.OnListChangedCallback<ObservableArrayList<Goods>>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is scoped to this activity, so vm.list and its contents survive a
        // configuration change while the adapter and views are rebuilt.
        vm = ViewModelProviders.of(this, factory).get(OnlySearchViewModel::class.java)
        binding = bind(R.layout.activity_only_search_goods) {
            it.setVm(vm)
        }
        // Must run before initViews, since initViews and the onRefresh it calls branch on
        // pageTitle.
        getExtras()
        initViews()
        bindEvents()
    }

    private fun getExtras() {
        val extras = intent.extras
        if (extras != null && extras.containsKey("title")) {
            // The !! throws if the key is present but maps to null.
            pageTitle = extras.getString("title")!!
        }
    }


    private fun initViews() {
        // Any other title keeps the default header, leaves selectIndex at 0 and makes refresh and
        // load-more request nothing.
        when (pageTitle) {
            "唯品会" -> {
                ll_top.background = resources.getDrawable(R.drawable.bg_title_wph)
                iv_title.background = resources.getDrawable(R.drawable.ic_title_wph)
                selectIndex = 6
            }
            "拼多多" -> {
                ll_top.background = resources.getDrawable(R.drawable.bg_title_pdd)
                iv_title.background = resources.getDrawable(R.drawable.ic_title_pdd)
                selectIndex = 4
            }
        }
        //点击软键盘、搜索
        et_search.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || event != null && event.keyCode == KeyEvent.KEYCODE_ENTER) {
                // A null or empty query only shows a toast and stays on this screen.
                if (vm.searchText.get().isNullOrEmpty()) {
                    ToastUtils.show("请输入搜索内容")
                } else {
                    // The extras are gathered in a bare Intent and then copied into an explicit
                    // intent for SearchActivity, with flags cleared to 0.
                    val params = Intent().apply {
                        putExtra("searchType", 0)
                        putExtra("showHistory", false)//显示搜索历史
                        putExtra("searchText", vm.searchText.get().toString())//搜索内容
                        putExtra("selectIndex", selectIndex)
                    }
                    val extras = params.extras
                    val searchIntent = if (extras != null) {
                        Intent(this, SearchActivity::class.java).apply { putExtras(extras) }
                    } else {
                        AnkoInternals.createIntent(this, SearchActivity::class.java, emptyArray<Pair<String, Any?>>())
                    }
                    searchIntent.flags = 0
                    startActivity(searchIntent)
                    // This screen is handed to ActivityNavigator.finish right after SearchActivity
                    // is started.
                    ActivityNavigator.finish(this)
                }
                return@setOnEditorActionListener true
            }
            false
        }
        // 初始化列表
        val data = vm.list
        // The adapter is built over vm.list, so changes to the list reach the grid through the
        // callback registered below.
        goodListAdapter = GoodListAdapter(R.layout.item_good_list, data)
        rv_good_list.layoutManager = GridLayoutManager(this, 2)
        rv_good_list.adapter = goodListAdapter
        //禁用默认动画
        rv_good_list.itemAnimator = null
        // Swipe-refresh is turned off while a page loads so that a refresh cannot overlap it; the
        // view model's completion, failure and no-more events turn it back on.
        goodListAdapter.setOnLoadMoreListener({
            swipe_good_list.isEnabled = false
            page++
            if (goodListAdapter.data.size < 10) {
                goodListAdapter.loadMoreEnd()
            }
            when (pageTitle) {
                "唯品会" -> {
                    vm.loadWphMore(page)
                }
                "拼多多" -> {
                    vm.loadPddMore(page)
                }
            }
        }, rv_good_list)
        //下拉刷新
        swipe_good_list.setOnRefreshListener(this)
        swipe_good_list.setColorSchemeResources(R.color.color_D9A86A)

        // 商品点击
        goodListAdapter.setOnItemClickListener { adapter, view, position ->
            val params = Intent().apply {
                putExtra("goods", goodListAdapter.data[position] as Serializable)
                putExtra("goodsId", goodListAdapter.data[position].goodsId)
                putExtra("platformCode", goodListAdapter.data[position].platformCode)
                putExtra("commissionShare", goodListAdapter.data[position].commissionShare)
            }
            val extras = params.extras
            val detailIntent = if (extras != null) {
                Intent(this, ShopDetailActivity::class.java).apply { putExtras(extras) }
            } else {
                AnkoInternals.createIntent(this, ShopDetailActivity::class.java, emptyArray<Pair<String, Any?>>())
            }
            detailIntent.flags = 0
            startActivity(detailIntent)
        }

        // Turns each list change into the matching adapter notification. A move of more than one
        // item falls back to a full refresh, because notifyItemMoved handles a single item.
        vm.list.addOnListChangedCallback(object : ObservableList.OnListChangedCallback<ObservableArrayList<Goods>>() {

            override fun onChanged(sender: ObservableArrayList<Goods>) {
                goodListAdapter.notifyDataSetChanged()
            }

            override fun onItemRangeChanged(
                sender: ObservableArrayList<Goods>,
                positionStart: Int, itemCount: Int
            ) {
                goodListAdapter.notifyItemRangeChanged(positionStart, itemCount)
            }

            override fun onItemRangeInserted(
                sender: ObservableArrayList<Goods>,
                positionStart: Int, itemCount: Int
            ) {
                goodListAdapter.notifyItemRangeInserted(positionStart, itemCount)
            }

            override fun onItemRangeMoved(
                sender: ObservableArrayList<Goods>,
                fromPosition: Int, toPosition: Int, itemCount: Int
            ) {
                if (itemCount == 1) {
                    goodListAdapter.notifyItemMoved(fromPosition, toPosition)
                } else {
                    goodListAdapter.notifyDataSetChanged()
                }
            }

            override fun onItemRangeRemoved(
                sender: ObservableArrayList<Goods>,
                positionStart: Int, itemCount: Int
            ) {
                goodListAdapter.notifyItemRangeRemoved(positionStart, itemCount)
            }
        }.also { listCallback = it })
        // Starts the first page load as soon as the list and its callback are set up.
        onRefresh()
    }

    // 绑定事件
    private fun bindEvents() {
        // 绑定页面的事件
        vm.events.`as`(
            AutoDispose.autoDisposable(
                AndroidLifecycleScopeProvider.from(
                    this,
                    Lifecycle.Event.ON_DESTROY
                )
            )
        ).subscribe(Consumer<String> { event ->
            when (event) {
                "EVENT_NO_DATA" -> {//没有数据
                    // The view is inflated against the RecyclerView for its layout params but not
                    // attached, because the adapter takes it as its empty view.
                    val emptyView = layoutInflater.inflate(R.layout.view_empty, rv_good_list, false)
                    goodListAdapter.emptyView = emptyView
                    // Pull-to-refresh stays on so an empty list can be reloaded.
                    swipe_good_list.isEnabled = true
                }
                "EVENT_REFRESH_DISMISS" -> {
                    // Stops the spinner only if it is showing.
                    if (swipe_good_list.isRefreshing) {
                        swipe_good_list.isRefreshing = false
                    }
                    // Re-enables load-more, which onRefresh turned off when the refresh started.
                    goodListAdapter.setEnableLoadMore(true)
                }
                "EVENT_LOAD_MORE_COMPLETE" -> {
                    swipe_good_list.isEnabled = true
                    goodListAdapter.loadMoreComplete()
                }
                "EVENT_LOAD_MORE_FAILED" -> {
                    // Undoes the increment made when load-more began, so the failed page is asked
                    // for again.
                    page--
                    swipe_good_list.isEnabled = true
                    goodListAdapter.loadMoreFail()
                }
                "EVENT_NO_MORE_DATA" -> {
                    swipe_good_list.isEnabled = true
                    goodListAdapter.loadMoreEnd()
                }

                "EVENT_SEARCH_GOODS" -> {
                    // Same hand-off to SearchActivity as the keyboard action, but started by an
                    // event from the view model.
                    if (vm.searchText.get()?.isNotEmpty() == true) {
                        val params = Intent().apply {
                            putExtra("searchType", 0)
                            putExtra("showHistory", false)//显示搜索历史
                            putExtra("searchText", vm.searchText.get().toString())//搜索内容
                            putExtra("selectIndex", selectIndex)
                        }
                        val extras = params.extras
                        val searchIntent = if (extras != null) {
                            Intent(this, SearchActivity::class.java).apply { putExtras(extras) }
                        } else {
                            AnkoInternals.createIntent(this, SearchActivity::class.java, emptyArray<Pair<String, Any?>>())
                        }
                        searchIntent.flags = 0
                        startActivity(searchIntent)
                        ActivityNavigator.finish(this)
                    } else {
                        ToastUtils.show("请输入搜索内容")
                    }
                }
            }
        }, Consumer<Throwable> { e -> Timber.e(e) })
    }


    /**
     * Resets to the first page and turns off load-more until EVENT_REFRESH_DISMISS arrives. It
     * also shows the spinner when called from code, because only a swipe gesture sets it on its
     * own.
     */
    override fun onRefresh() {
        page = 1
        goodListAdapter.setEnableLoadMore(false)
        if (!swipe_good_list.isRefreshing) {
            swipe_good_list.isRefreshing = true
        }
        when (pageTitle) {
            "唯品会" -> {
                vm.loadWphData(page)
            }
            "拼多多" -> {
                vm.loadPddData(page)
            }
        }
    }

    override fun onDestroy() {
        // Unregisters the callback because the view model's list can outlive this activity and
        // would otherwise keep pointing at the old adapter.
        listCallback?.let { vm.list.removeOnListChangedCallback(it) }
        listCallback = null
        super.onDestroy()
    }
}

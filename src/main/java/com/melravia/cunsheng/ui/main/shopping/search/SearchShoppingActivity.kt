/*
 * Runs the shopping search screen, which switches between a history pane (past and hot search
 * terms) and a goods pane of paged results shown either as a list or as a two-column staggered
 * grid. Every search path follows the same steps: it sets vm.searchText, resets page to 1, shows
 * the goods pane and calls vm.loadData with the current sort and page size. The view model's
 * observable lists are mirrored into adapters through change callbacks. String events on vm.events
 * drive the refresh and load-more states. onCreate must bind the layout before initViews,
 * bindEvents and allClick run, and onDestroy detaches the list callbacks.
 */
package com.melravia.cunsheng.ui.main.shopping.search

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.melravia.cunsheng.databinding.ActivitySearchShoppingBinding
import com.melravia.cunsheng.util.BusEvent
import com.melravia.cunsheng.util.ClickGuard
import com.melravia.cunsheng.util.DUID
import com.melravia.cunsheng.util.EventBus
import com.melravia.cunsheng.util.ActivityNavigator as KeyboardUtils
import com.melravia.cunsheng.util.ToastUtils as ToastUtil2
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.melravia.cunsheng.R
import com.melravia.cunsheng.adapter.SearchHotAdapter
import com.melravia.cunsheng.adapter.SearchShoppingAdapter
import com.melravia.cunsheng.adapter.setting.SpacesItemDecoration
import com.melravia.cunsheng.base.BaseActivity
import com.melravia.cunsheng.data.model.SearchModel
import com.melravia.cunsheng.ui.goods_details.GoodsDetailsActivity
import com.melravia.cunsheng.widget.FlowLayout
import com.melravia.cunsheng.widget.MyPopup
import com.google.android.flexbox.FlexboxLayoutManager
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.uber.autodispose.AutoDispose

import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector

import io.reactivex.functions.Consumer

import kotlinx.android.synthetic.main.activity_search_shopping.*

import timber.log.Timber

import org.jetbrains.anko.internals.AnkoInternals

/**
 * Also acts as the refresh listener for both swipe layouts, so one onRefresh serves list and grid
 * mode.
 */
class SearchShoppingActivity : BaseActivity(),
    HasSupportFragmentInjector,
    SwipeRefreshLayout.OnRefreshListener {
    /**
     * Returned unchanged by supportFragmentInjector; it must be assigned before a fragment asks
     * for it.
     */
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>
    private lateinit var binding: ActivitySearchShoppingBinding
    /**
     * Lateinit and read from onCreate onward; using it before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var vm: SearchShoppingViewModel
    private lateinit var searchHotAdapter: SearchHotAdapter
    /**
     * Holds whichever list adapter changeList built last; the events subscription and list
     * callback read this field at call time, so they always reach the newest instance.
     */
    lateinit var adapterList: SearchShoppingAdapter
    /**
     * Only assigned once the user switches to grid mode; until then it is uninitialised.
     */
    lateinit var adapterGrid: SearchShoppingAdapter
    /**
     * Read from the intent extra of the same name and only stored here.
     */
    private var searchType: Int = 0
    private var selectIndex: Int = 0
    private var showHistory = true
    /**
     * Guards changeList so the events subscription and vm.list callback are registered once, even
     * though changeList runs again on every layout switch.
     */
    private var listCallbacksAdded = false
    /**
     * Kept so onDestroy can remove the exact callback object from vm.list.
     */
    private var listCallback: ObservableList.OnListChangedCallback<ObservableArrayList<SearchModel>>? = null
    private var hotListCallback: ObservableList.OnListChangedCallback<ObservableArrayList<String>>? = null
    /**
     * Page number sent to the view model; reset to 1 on every new search, sort change or refresh,
     * raised by one per load-more and lowered back by one when a load-more fails.
     */
    private var page = 1
    /**
     * Page size passed with every loadData and loadMore call.
     */
    private var size = 20
    /**
     * Sort code sent with each request: empty for the default tab, alternating "2"/"3" for the
     * sold-count tab and "4"/"5" for the price tab; setSelectTab colours the tabs from it.
     */
    private var sort = ""

    /**
     * Only ever cleared by setTab.
     */
    private var mFragments = arrayListOf<Fragment>()
    /**
     * Shared by every history builder: each one clears it, fills it with the chip views and hands
     * it to fl_search_history.setChildren.
     */
    private val mViewList = ObservableArrayList<View>()

    //排序点击事件及商品列表初始化
    private fun allClick() {
        //综合
        tvAll.setOnClickListener(object : View.OnClickListener {
            // Returns to the default sort, reloads from page 1 with the current term and resets
            // the price arrow icon.
            override fun onClick(v: View?) {
                sort = ""
                page=1
                vm.loadData(vm.searchText.get()!!, sort, page, size, DUID.getDUID(this@SearchShoppingActivity))
                setSelectTab()
                iv_sort.setImageResource(R.drawable.sort_normal)
            }

        })
        //价格排序
        llPrice.setOnClickListener(object : View.OnClickListener {
            // Price toggle: from "4" it goes to "5" with the sort_top icon; from any other value,
            // including "" or "2", it goes to "4" with sort_bottom. Example: "" → "4" → "5" → "4".
            override fun onClick(v: View?) {
                if (sort == "4") {
                    sort = "5"
                    iv_sort.setImageResource(R.drawable.sort_top)
                } else {
                    sort = "4"
                    iv_sort.setImageResource(R.drawable.sort_bottom)
                }
                page=1
                vm.loadData(vm.searchText.get()!!, sort, page, size, DUID.getDUID(this@SearchShoppingActivity))
                setSelectTab()
            }

        })
        //销量
        tvSoldCount.setOnClickListener(object : View.OnClickListener {
            // Sold-count toggle: "2" becomes "3" and any other value becomes "2", so "" → "2" →
            // "3" → "2"; the price arrow is reset because price is no longer the active tab.
            override fun onClick(v: View?) {
                iv_sort.setImageResource(R.drawable.sort_normal)
                sort = if (sort == "2") "3" else "2"
                page=1
                vm.loadData(vm.searchText.get()!!, sort, page, size, DUID.getDUID(this@SearchShoppingActivity))
                setSelectTab()
            }

        })
        // allClick runs once, so these decorations and layout managers are set once; changeList,
        // which runs again on each layout switch, only replaces the adapters.
        val layoutmanager1 = LinearLayoutManager(this)
        val layoutmanager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)

        //设置间隔
        rv_good_list.addItemDecoration(SpacesItemDecoration(20))
        // Both lists get a spacing decoration of 20.
        rv_good_grid.addItemDecoration(SpacesItemDecoration(20))
        rv_good_list.layoutManager = layoutmanager1
        rv_good_grid.layoutManager = layoutmanager

        // Builds the adapter for the current mode and, on the first call, wires the shared event
        // and list listeners.
        changeList()

    }

    /**
     * Handles history events: "clear" empties the chip views and hides the history block, and
     * "add" rebuilds the chips from vm.searchList. changeList subscribes to the same stream
     * separately for paging events, and each subscriber ignores the other's strings.
     */
    private fun bindEvents() {
        // AutoDispose ends the subscription at ON_DESTROY, so events cannot reach views after the
        // activity is destroyed; errors are only logged.
        vm.events.`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY))).subscribe({
            when (it) {

                "clear" -> {
                    mViewList.clear()
                    cl_search_history.visibility = View.GONE
                }
                "add" -> {
                    initSearchHistory()
                }
            }

        }, { Timber.e(it) })

    }

    /**
     * Builds a new adapter only for the current mode (vm.isList); the other adapter stays
     * uninitialised until the layout button switches modes. The events subscription and the
     * vm.list callback are added on the first call only.
     */
    private fun changeList() {


        // Both branches wrap the same vm.list, so switching mode shows the same results without a
        // reload; only the row layout differs.
        if (vm.isList.get()) {

            var list = vm.list
            adapterList = SearchShoppingAdapter(R.layout.itme_shopping_search_list, list)

            rv_good_list.setAdapter(adapterList)
            rv_good_list.setItemAnimator(null)
            //上拉加载更多
            adapterList.setOnLoadMoreListener({ //                到底部底部
                // Swipe refresh is turned off while a page is loading and turned back on by any of
                // the load-more result events below, so a refresh cannot overlap a load-more.
                swipe_good_list.isEnabled = false
                page = page + 1
                // When fewer than 10 items are loaded, the adapter is told load-more has ended,
                // but the request below is still sent with the raised page.
                if (adapterList.data.size < 10) {
                    adapterList.loadMoreEnd()
                }

                // searchText is asserted non-null here; with no term set, !! throws instead of
                // loading.
                vm.loadMore(vm.searchText.get()!!, sort, page, size, DUID.getDUID(this))

            }, rv_good_list);

            // A tap proceeds only when ClickGuard.isFastClick is false, and it opens
            // GoodsDetailsActivity for the tapped row.
            adapterList.setOnItemClickListener { adapter, view, position ->
                if (!ClickGuard.isFastClick) {
                    val intent = Intent()
                    // The row's prodId becomes an extra on a blank intent, and the extras are then
                    // copied into an explicit intent for the details screen.
                    intent.putExtra("prodId", vm.list[position].prodId)
                    val extras = intent.extras
                    val detailsIntent = if (extras != null) {
                        Intent(this, GoodsDetailsActivity::class.java).apply { putExtras(extras) }
                    } else {
                        AnkoInternals.createIntent(this, GoodsDetailsActivity::class.java, arrayOf<Pair<String, Any?>>())
                    }
                    // Clears all intent flags, so the details screen starts with default launch
                    // behaviour.
                    detailsIntent.flags = 0
                    startActivity(detailsIntent)
                }
            }
            // Both swipe layouts route to this activity's onRefresh, which checks vm.isList to
            // pick the adapter.
            swipe_good_list.setOnRefreshListener(this)
            swipe_good_list.setColorSchemeResources(R.color.color_D9A86A)

        } else {
            var list = vm.list
            adapterGrid = SearchShoppingAdapter(R.layout.itme_shopping_search_grid, list)

            rv_good_grid.setAdapter(adapterGrid)
            rv_good_grid.setItemAnimator(null)
            //上拉加载更多
            adapterGrid.setOnLoadMoreListener({ //                到底部底部
                swipe_good_grid.isEnabled = false
                    page = page + 1
                if (adapterGrid.data.size < 10) {
                    adapterGrid.loadMoreEnd()
                }

                vm.loadMore(vm.searchText.get()!!, sort, page, size, DUID.getDUID(this))

            }, rv_good_grid);

            adapterGrid.setOnItemClickListener { adapter, view, position ->
                if (!ClickGuard.isFastClick) {
                    val intent = Intent()
                    intent.putExtra("prodId", vm.list[position].prodId)
                    val extras = intent.extras
                    val detailsIntent = if (extras != null) {
                        Intent(this, GoodsDetailsActivity::class.java).apply { putExtras(extras) }
                    } else {
                        AnkoInternals.createIntent(this, GoodsDetailsActivity::class.java, arrayOf<Pair<String, Any?>>())
                    }
                    detailsIntent.flags = 0
                    startActivity(detailsIntent)
                }
            }
            swipe_good_grid.setOnRefreshListener(this)
            swipe_good_grid.setColorSchemeResources(R.color.color_D9A86A)

        }

        // Runs only on the first changeList call; because the handlers below read adapterList and
        // adapterGrid at event time, later mode switches need no re-registration.
        if (!listCallbacksAdded) {
        listCallbacksAdded = true
        // Paging events are routed by vm.isList at the moment each event arrives, so they reach
        // the adapter now on screen.
        vm.events.`as`(
            AutoDispose.autoDisposable(
                AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)
            )
        ).subscribe(Consumer {
            if (vm.isList.get()){
                when (it) {
                    "EVENT_NO_MORE_DATA" -> {
                        swipe_good_list.isEnabled = true
                        adapterList.loadMoreEnd()
                    }
                    "EVENT_LOAD_MORE_FAILED" -> {
                        swipe_good_list.isEnabled = true
                        // Rolls back the increment made by the load-more listener, so retrying
                        // asks for the same page again; for example, page 2 fails → page 1 → the
                        // next load-more asks for 2.
                        page -= 1
                        adapterList.loadMoreFail()
                    }
                    "EVENT_LOAD_MORE_COMPLETE" -> {
                        swipe_good_list.isEnabled = true

                        adapterList.loadMoreComplete()
                    }
                    "EVENT_REFRESH_DISMISS" -> {
                        //数据加载完毕后，更新 pull 的状态
                        if (swipe_good_list.isRefreshing) {
                            swipe_good_list.isRefreshing = false
                        }
                        // onRefresh turns load-more off while refreshing, and it is re-enabled
                        // here once the data has arrived.
                        adapterList.setEnableLoadMore(true);
                    }
                    "EVENT_NO_DATA" -> {
                        // The empty-state view is inflated without being attached (attachToRoot
                        // false), and the adapter takes ownership of it.
                        val view = layoutInflater.inflate(
                            R.layout.view_empty,
                            findViewById<RecyclerView>(R.id.rv_good_list),
                            false
                        )
                        adapterList.setEmptyView(view)
                        // Pull-to-refresh stays on after an empty result, so it can be
                        // reloaded.
                        swipe_good_list.isEnabled = true
                        ToastUtil2.show("未搜索到相关商品")

                    }
                    else -> {
                    }
                }
            }else{
                when (it) {
                    "EVENT_NO_MORE_DATA" -> {
                        swipe_good_grid.isEnabled = true
                        adapterGrid.loadMoreEnd()
                    }
                    "EVENT_LOAD_MORE_FAILED" -> {
                        swipe_good_grid.isEnabled = true
                        page -= 1
                        adapterGrid.loadMoreFail()
                    }
                    "EVENT_LOAD_MORE_COMPLETE" -> {
                        swipe_good_grid.isEnabled = true

                        adapterGrid.loadMoreComplete()
                    }
                    "EVENT_REFRESH_DISMISS" -> {
                        //数据加载完毕后，更新 pull 的状态
                        if (swipe_good_grid.isRefreshing) {
                            swipe_good_grid.isRefreshing = false
                        }
                        adapterGrid.setEnableLoadMore(true);
                    }
                    "EVENT_NO_DATA" -> {
                        val view = layoutInflater.inflate(
                            R.layout.view_empty,
                            findViewById<RecyclerView>(R.id.rv_good_list),
                            false
                        )
                        adapterGrid.setEmptyView(view)
                        swipe_good_grid.isEnabled = true
                        ToastUtil2.show("未搜索到相关商品")

                    }
                    else -> {
                    }
                }

            }

        }, Consumer { er -> Timber.e(er) })

        // Forwards each kind of vm.list change to the matching fine-grained adapter notification,
        // so rows animate and scroll position is kept instead of redrawing everything.
        vm.list.addOnListChangedCallback(object :
            ObservableList.OnListChangedCallback<ObservableArrayList<SearchModel>>() {
            // A whole-list change is forwarded to adapterList only, whatever the current mode.
            override fun onChanged(sender: ObservableArrayList<SearchModel>?) {
                //通知View更新RecyclerView
                adapterList.notifyDataSetChanged()
            }

            override fun onItemRangeChanged(
                sender: ObservableArrayList<SearchModel>?,
                positionStart: Int,
                itemCount: Int) {
        if (vm.isList.get()){
                adapterList.notifyItemRangeChanged(positionStart, itemCount)

        }else{
                adapterGrid.notifyItemRangeChanged(positionStart, itemCount)
        }

            }

            override fun onItemRangeInserted(
                sender: ObservableArrayList<SearchModel>?,
                positionStart: Int,
                itemCount: Int) {
        if (vm.isList.get()){
                adapterList.notifyItemRangeInserted(positionStart, itemCount)

        }else{
                adapterGrid.notifyItemRangeInserted(positionStart, itemCount)
        }
            }

            // notifyItemMoved moves exactly one item, so a move of several items falls back to a
            // full refresh.
            @SuppressLint("NotifyDataSetChanged")
            override fun onItemRangeMoved(sender: ObservableArrayList<SearchModel>?, fromPosition: Int, toPosition: Int,
                                          itemCount: Int) {
        if (vm.isList.get()){
                if (itemCount == 1) {
                    adapterList.notifyItemMoved(fromPosition, toPosition);
                } else {
                    adapterList.notifyDataSetChanged();
                }
        }else{
                if (itemCount == 1) {
                    adapterGrid.notifyItemMoved(fromPosition, toPosition);
                } else {
                    adapterGrid.notifyDataSetChanged();
                }
            }
            }

            override fun onItemRangeRemoved(sender: ObservableArrayList<SearchModel>?, positionStart: Int, itemCount: Int) {
        if (vm.isList.get()){
                adapterList.notifyItemRangeRemoved(positionStart, itemCount)

        }else{
                adapterGrid.notifyItemRangeRemoved(positionStart, itemCount)
        }
            }
        }.also { listCallback = it })
        }



        //选择布局
        iv_search_layout.setOnClickListener(object : View.OnClickListener {
            // Toggles the mode flag, swaps which swipe layout is visible and rebuilds the adapter
            // for the new mode over the same vm.list.
            override fun onClick(v: View?) {
                if (vm.isList.get()){
                    vm.isList.set(false)
                    swipe_good_grid.visibility = View.VISIBLE
                    swipe_good_list.visibility = View.GONE
                    // Sets isList before changeList, because changeList reads the flag to decide
                    // which adapter to build.
                    changeList()
                }else{
                    vm.isList.set(true)
                    changeList()
                    swipe_good_grid.visibility = View.GONE
                    swipe_good_list.visibility = View.VISIBLE


                }


            }

        })

    }


    /**
     * 初始化热搜
     */
    private fun initHotSearch() {
        // The hot-term adapter wraps vm.hotList directly, so the callback below keeps it in step
        // with view model updates.
        val list = vm.hotList
        searchHotAdapter = SearchHotAdapter(R.layout.item_search_hot, list)
        // FlexboxLayoutManager wraps the hot-term chips across lines by their width.
        rv_search_hot.setLayoutManager(FlexboxLayoutManager(this))
        rv_search_hot.setAdapter(searchHotAdapter)
        rv_search_hot.setItemAnimator(null)
        searchHotAdapter.setOnItemClickListener { adapter, view, position ->
            if (!ClickGuard.isFastClick) {

                closeKeyboard()
                // Posts the chosen term on the app event bus with code 106 before the search
                // starts; the history-chip taps and searchEvent do the same.
                EventBus.get().post(BusEvent(106, searchHotAdapter.data[position]))

                ll_history.visibility = View.GONE
                ll_goods.visibility = View.VISIBLE
                et_search.clearFocus()
                // Updating searchText makes later sort taps, refreshes and load-mores use the
                // tapped hot term.
                vm.searchText.set(searchHotAdapter.data[position])

                page = 1
                vm.loadData(searchHotAdapter.data[position], sort, page, size, DUID.getDUID(this))
                KeyboardUtils.hideKeyboard(this)

            }
        }

        // Mirrors every change to vm.hotList into the hot-term adapter; onDestroy removes the
        // callback using hotListCallback.
        vm.hotList.addOnListChangedCallback(object :
            ObservableList.OnListChangedCallback<ObservableArrayList<String>>() {
            override fun onChanged(sender: ObservableArrayList<String>?) {
                //通知View更新RecyclerView
                searchHotAdapter.notifyDataSetChanged()
            }

            override fun onItemRangeChanged(sender: ObservableArrayList<String>?, positionStart: Int, itemCount: Int) {
                searchHotAdapter.notifyItemRangeChanged(positionStart, itemCount)
            }

            override fun onItemRangeInserted(sender: ObservableArrayList<String>?, positionStart: Int, itemCount: Int) {
                searchHotAdapter.notifyItemRangeInserted(positionStart, itemCount)
            }

            override fun onItemRangeMoved(
                sender: ObservableArrayList<String>?, fromPosition: Int, toPosition: Int, itemCount: Int) {
                // A single-item move is animated and a multi-item move redraws the whole list.
                if (itemCount == 1) {
                    searchHotAdapter.notifyItemMoved(fromPosition, toPosition)
                } else {
                    searchHotAdapter.notifyDataSetChanged()
                }
            }

            override fun onItemRangeRemoved(sender: ObservableArrayList<String>?, positionStart: Int, itemCount: Int) {
                searchHotAdapter.notifyItemRangeRemoved(positionStart, itemCount)
            }
        }.also { hotListCallback = it })
    }

    /**
     * Shows every term in vm.searchList. Taps here set searchText, switch panes and search from
     * page 1.
     */
    private fun initImageView(searchHistory: List<String>, twoLineViewCount: Int) {

        // Called from the collapse icon in initImageView2; it registers no layout listener, so the
        // full history stays expanded until the next rebuild.
        mViewList.clear()
        // Iterates vm.searchList rather than the searchHistory parameter, so it always shows the
        // view model's current history.
        for (str in vm.searchList) {
            val view = LayoutInflater.from(this)
                .inflate(R.layout.item_search_history, fl_search_history, false)

            val tv = view.findViewById<TextView>(R.id.tv_search_history_txt)
            tv.text = str
            tv.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    if (!ClickGuard.isFastClick) {

                        closeKeyboard()
                        EventBus.get().post(BusEvent(106, str))

                        ll_history.visibility = View.GONE
                        ll_goods.visibility = View.VISIBLE
                        et_search.clearFocus()
                        vm.searchText.set(str)
                        page = 1
                        vm.loadData(str, sort, page, size, DUID.getDUID(this@SearchShoppingActivity))

                        KeyboardUtils.hideKeyboard(this@SearchShoppingActivity)
                    }

                }
            })
            mViewList.add(view)
        }
        // Replaces the FlowLayout's children with the freshly built chips.
        fl_search_history.setChildren(mViewList)

    }

    /**
     * Builds the collapsed history: the first twoLineViewCount terms as chips plus a search_close
     * image chip that expands everything when tapped.
     */
    private fun initImageView2(searchHistory: List<String>, twoLineViewCount: Int) {

        mViewList.clear()
        // Indexes vm.searchList from 0, so twoLineViewCount must not exceed its size.
        for (i in 0 until twoLineViewCount) {
            val view = LayoutInflater.from(this)
                .inflate(R.layout.item_search_history, fl_search_history, false)

            val tv = view.findViewById<TextView>(R.id.tv_search_history_txt)
            tv.text = vm.searchList[i]

            tv.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    if (!ClickGuard.isFastClick) {
                        closeKeyboard()
                        EventBus.get().post(BusEvent(106, vm.searchList[i]))
                        ll_history.visibility = View.GONE
                        ll_goods.visibility = View.VISIBLE
                        et_search.clearFocus()
                        vm.searchText.set(vm.searchList[i])
                        page = 1
                        vm.loadData(vm.searchList[i], sort, page, size, DUID.getDUID(this@SearchShoppingActivity))

                        KeyboardUtils.hideKeyboard(this@SearchShoppingActivity)
                    }

                }
            })

            mViewList.add(view)
        }

        // The image chip is added after the text chips, so it sits at the end of the shown terms.
        var view2 = LayoutInflater.from(this)
            .inflate(R.layout.item_search_history_img, fl_search_history, false)
        val tv = view2 as ImageView
        tv.setImageResource(R.drawable.search_close)
        tv.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {


                // Expands to the full history through initImageView, which does not collapse
                // again.
                initImageView(searchHistory, twoLineViewCount)
            }
        })
        mViewList.add(tv)


        var fr = findViewById<FlowLayout>(R.id.fl_search_history)
        fr.setChildren(mViewList)
        // After layout, if adding the image chip pushed the flow past two lines, rebuilds with one
        // term fewer. Example: the FlowLayout reports 9 views within two lines, so 9 terms plus
        // the icon are shown; if that wraps to 3 lines, the next pass shows 8 plus the icon,
        // repeating until the chips fit.
        fl_search_history.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removes itself first so it runs once per registration; otherwise every later
                // layout pass would rebuild the chips again.
                fl_search_history.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val lineCount = fl_search_history.lineCount
                val twoLineViewCount = fl_search_history.twoLineViewCount
                if (lineCount > 2) {

                    // Each pass shrinks the count by one, and the pass that fits in two lines
                    // registers no further rebuild.
                    initImageView2(searchHistory, twoLineViewCount - 1)

                }
            }
        })

        // The tag position is read as an index into vm.searchList, and the tapped term starts the
        // same page-1 search as a chip tap.
        fl_search_history.setOnTagClickListener(object : FlowLayout.OnTagClickListener {
            override fun onTagClick(view: View, position: Int) {
                if (!ClickGuard.isFastClick) {
                    closeKeyboard()
                    EventBus.get().post(BusEvent(106, vm.searchList[position]))
                    ll_history.visibility = View.GONE
                    ll_goods.visibility = View.VISIBLE
                    et_search.clearFocus()
                    vm.searchText.set(vm.searchList[position])
                    page = 1
                    vm.loadData(vm.searchList[position], sort, page, size, DUID.getDUID(this@SearchShoppingActivity))

                    KeyboardUtils.hideKeyboard(this@SearchShoppingActivity)
                }


            }

        })

    }

    /**
     * Rebuilds the full history from vm.searchList; after layout, if it spans more than two lines,
     * it switches to the collapsed form of initImageView2.
     */
    private fun initSearchHistory() {

        mViewList.clear()

        // An empty history hides the whole history block, and no chips or layout listener are set
        // up.
        if(vm.searchList.size==0) {
            cl_search_history.visibility = View.GONE

        } else{
            cl_search_history.visibility = View.VISIBLE


        // Each chip captures its own term, so a tap always searches the text it shows.
        for (str in vm.searchList) {
            val view = LayoutInflater.from(this)
                .inflate(R.layout.item_search_history, fl_search_history, false)
            val tv = view.findViewById<TextView>(R.id.tv_search_history_txt)
            tv.text = str
            tv.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    if (!ClickGuard.isFastClick) {

                        closeKeyboard()
                        EventBus.get().post(BusEvent(106, str))

                        ll_history.visibility = View.GONE
                        ll_goods.visibility = View.VISIBLE
                        et_search.clearFocus()
                        vm.searchText.set(str)
                        page = 1
                        vm.loadData(str, sort, page, size, DUID.getDUID(this@SearchShoppingActivity))
                        KeyboardUtils.hideKeyboard(this@SearchShoppingActivity)
                    }


                }
            })
            mViewList.add(view)
        }

        fl_search_history.setChildren(mViewList)
        // Line count is only known after the FlowLayout has measured its new children, so the
        // check waits for the next global layout.
        fl_search_history.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                fl_search_history.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val lineCount = fl_search_history.lineCount
                val twoLineViewCount = fl_search_history.twoLineViewCount
                if (lineCount > 2) {

                    // Passes the reported two-line count unchanged; initImageView2's own listener
                    // then trims it if the added icon pushes the chips onto a third line.
                    initImageView2(vm.searchList, twoLineViewCount)

                }
            }
        })
        vm.searchList
    }
     }

    /**
     * Reads the optional intent extras, then chooses the starting pane: history with keyboard when
     * there is no term, otherwise results for the passed-in term.
     */
    private fun initViews() {
        val extras1 = intent.extras
        // Each extra is read only when its key is present, so a missing key keeps the field's
        // default.
        if (extras1 != null && extras1.containsKey("searchType")) {
            searchType = extras1.getInt("searchType")
        }
        val extras5 = intent.extras
        if (extras5 != null && extras5.containsKey("searchText")) {
            vm.searchText.set(extras5.getString("searchText"))
        }
        val extras3 = intent.extras
        if (extras3 != null && extras3.containsKey("selectIndex")) {
            selectIndex = extras3.getInt("selectIndex")
        }
        val extras4 = intent.extras
        if (extras4 != null && extras4.containsKey("showHistory")) {
            showHistory = extras4.getBoolean("showHistory")
        }
        // History and hot-term adapters are built here with their callbacks, before any request
        // results can arrive.
        vm.getBanner()
        initSearchHistory()
        initHotSearch()

        setTab()

        // No starting term: the history pane is shown and the search log and hot terms are fetched
        // using the device id from DUID.
        if (vm.searchText.get().isNullOrEmpty()) {
            ll_history.visibility = View.VISIBLE
            // INVISIBLE keeps the goods pane's layout space, unlike GONE.
            ll_goods.visibility = View.INVISIBLE
            var duid = DUID.getDUID(this)
            vm.getSearchLog(duid)
            vm.getSearchHot()

            et_search.setEnabled(true)
            KeyboardUtils.showKeyboard(et_search)
        } else {
            // A term was passed in, so results load at once from the current page with the default
            // sort.
            closeKeyboard()
            ll_history.visibility = View.INVISIBLE
            ll_goods.visibility = View.VISIBLE
            vm.searchText.get()?.let {
                vm.loadData(it, sort, page, size, DUID.getDUID(this))
            }
        }
        //监听
        et_search.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            // The clear-text icon is shown only while the field has text.
            override fun afterTextChanged(p0: Editable) {
                if (p0.length == 0) {
                    iv_search_delete.visibility = View.GONE

                } else {
                    iv_search_delete.visibility = View.VISIBLE

                }
                //输入文本后调用该方法

            }
        })

        //搜索按键的监听
        et_search.setOnEditorActionListener { v, actionId, event ->
            if (actionId != EditorInfo.IME_ACTION_SEARCH &&
                (event == null || event.keyCode != KeyEvent.KEYCODE_ENTER)) {
                false
            } else {
                searchEvent()
                true
            }
        }
        // Empties searchText and brings the keyboard back for a new term; it does not touch the
        // panes or the loaded results.
        iv_search_delete.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                vm.searchText.set("")
                et_search.setEnabled(true)
                KeyboardUtils.showKeyboard(et_search)
            }
        })
        tv_search.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                searchEvent()
            }

        })
        // Asks for confirmation in a popup and, only on confirm, deletes the search log for this
        // device id.
        tv_search_delete.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {

                var confirmPopupView = MyPopup.Builder(this@SearchShoppingActivity)
                    .asConfirm(
                        null, "确定清空搜索历史吗？",
                        "取消", "确定", object : OnConfirmListener {
                        override fun onConfirm() {
                            vm.deleteSearchLog(DUID.getDUID(this@SearchShoppingActivity))
                        }
                    }, null, false)
                confirmPopupView.show()



            }

        })
        // Focusing the field always returns to the history pane and refetches log and hot terms;
        // the search paths call clearFocus so a later tap on the field gains focus again and fires
        // this.
        et_search.setOnFocusChangeListener(object : View.OnFocusChangeListener {
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                if (hasFocus) {
                    ll_history.visibility = View.VISIBLE
                    ll_goods.visibility = View.INVISIBLE
                    var duid = DUID.getDUID(this@SearchShoppingActivity)
                    vm.getSearchLog(duid)
                    vm.getSearchHot()
                }
            }
        })

    }


    /**
     * Shared by the keyboard search action and the search button: it validates the term and then
     * runs the common page-1 search steps.
     */
    private fun searchEvent() {
        closeKeyboard()
        // An empty or null term only shows a warning toast and sends no request.
        if (vm.searchText.get().isNullOrEmpty()) {
            ToastUtil2.showWarning("请输入搜索内容")
        } else {
            // toString is applied to the term already checked as non-empty above.
            EventBus.get().post(BusEvent(106, vm.searchText.get().toString()))

            ll_history.visibility = View.GONE
            ll_goods.visibility = View.VISIBLE
            et_search.clearFocus()
            KeyboardUtils.hideKeyboard(this)
            // Only page is reset, so the sort tab the user picked still applies to the new term.
            page = 1
            vm.searchText.get()?.let {
                vm.loadData(it, sort, page, size, DUID.getDUID(this))
            }
        }
    }


    /**
     * Colours the active sort tab gold and the others grey: "" marks the default tab, "2" or "3"
     * marks sold count, and any other code (the price values "4"/"5") marks price.
     */
    private fun setSelectTab() {
        //综合
        if (sort == "") {

            tvAll.setTextColor(Color.parseColor("#D9A86A"))

            tvPrice.setTextColor(Color.parseColor("#9A9A9A"))

            tvSoldCount.setTextColor(Color.parseColor("#9A9A9A"))

        } else if (sort == "2" || sort == "3") {
            tvAll.setTextColor(Color.parseColor("#9A9A9A"))

            tvPrice.setTextColor(Color.parseColor("#9A9A9A"))

            tvSoldCount.setTextColor(Color.parseColor("#D9A86A"))

        } else {
            tvAll.setTextColor(Color.parseColor("#9A9A9A"))

            tvPrice.setTextColor(Color.parseColor("#D9A86A"))

            tvSoldCount.setTextColor(Color.parseColor("#9A9A9A"))

        }
    }


    /**
     * Only empties mFragments; no fragments are created.
     */
    private fun setTab() {
        mFragments.clear()
    }


    /**
     * Hides the soft keyboard through the decor view's window token; if the decor view does not
     * exist yet, peekDecorView returns null and nothing is done.
     */
    fun closeKeyboard() {
        val view = window.peekDecorView()
        if (view != null) {
            val inputmanger = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            inputmanger.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }



    /**
     * The order matters: the layout and binding must exist before initViews touches views, and
     * allClick, which builds the result adapter, runs last.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Binds the layout and gives the binding the view model, so layout expressions can read
        // vm.
        binding = bind<ActivitySearchShoppingBinding>(R.layout.activity_search_shopping)
        binding.vm = vm

        initViews()

        bindEvents()
        allClick()

    }


    override fun supportFragmentInjector(): DispatchingAndroidInjector<Fragment> = dispatchingAndroidInjector
    /**
     * Pull-to-refresh reloads page 1 with the current term and sort; EVENT_REFRESH_DISMISS stops
     * the spinner and turns load-more back on.
     */
    override fun onRefresh() {
        page = 1
        if (vm.isList.get()){
            // Load-more is turned off during the refresh, so a page-2 request cannot overlap the
            // page-1 reload.
            adapterList.setEnableLoadMore(false)
            if (!swipe_good_list.isRefreshing) {
                swipe_good_list.isRefreshing = true
            }
        }else{
            adapterGrid.setEnableLoadMore(false)
            if (!swipe_good_grid.isRefreshing) {
                swipe_good_grid.isRefreshing = true
            }
        }

        // As with load-more, a null searchText makes !! throw here.
        vm.loadData(vm.searchText.get()!!, sort, page, size, DUID.getDUID(this))

    }

    /**
     * Detaches the callbacks before super.onDestroy, so the view model's lists no longer hold this
     * activity's adapters after it is gone.
     */
    override fun onDestroy() {
        listCallback?.let { vm.list.removeOnListChangedCallback(it) }
        hotListCallback?.let { vm.hotList.removeOnListChangedCallback(it) }
        super.onDestroy()
    }

}

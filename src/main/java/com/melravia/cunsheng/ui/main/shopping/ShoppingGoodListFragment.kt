/*
 * Shows one category of shopping goods in a two-column staggered grid with pull-to-refresh and
 * paged load-more. The fragment keeps the paging state (page, type) and asks
 * ShoppingGoodListViewModel to fetch. The view model writes results into its observable list and
 * emits string events. A list-changed callback turns list writes into adapter notifications, and
 * an event subscription toggles the spinner, swipe enablement and load-more state. Setup runs in
 * order: onCreateView gets the view model and binding, then onActivityCreated wires the views,
 * starts the first load and subscribes to events.
 */
package com.melravia.cunsheng.ui.main.shopping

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
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.melravia.cunsheng.di.BindingHost
import com.melravia.cunsheng.databinding.ShoppingGoodListBinding
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.melravia.cunsheng.util.ClickHelper

import com.melravia.cunsheng.R
import com.melravia.cunsheng.adapter.ShoppingGoodsListAdapter
import com.melravia.cunsheng.adapter.setting.SpacesItemDecoration
import com.melravia.cunsheng.base.BaseFragment
import com.melravia.cunsheng.util.LogUtil as LogPrinter
import com.melravia.cunsheng.data.model.ShoppingGoodsList
import com.melravia.cunsheng.ui.goods_details.GoodsDetailsActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ObservableSubscribeProxy

import com.melravia.cunsheng.util.LogUtil as Logger
import org.jetbrains.anko.internals.AnkoInternals

import javax.inject.Inject

class ShoppingGoodListFragment : BaseFragment(), BindingHost, SwipeRefreshLayout.OnRefreshListener {

    lateinit var binding: ShoppingGoodListBinding
    private lateinit var vm: ShoppingGoodListViewModel

    @Inject
    lateinit var factory : ViewModelProvider.Factory
    private lateinit var goodListAdapter : ShoppingGoodsListAdapter//商品列表适配器
    /**
     * The last requested page number. onRefresh resets it to 1, the load-more listener increments
     * it before each request, and EVENT_LOAD_MORE_FAILED decrements it again.
     */
    private var page = 1
    /**
     * Category sent with every request. initViews replaces it with the "type" argument, or with an
     * empty string when that argument is absent.
     */
    private var type = "-1"
    /**
     * Set to true when the view model reports EVENT_NO_MORE_DATA.
     */
    var noMore = false
    /**
     * Kept so onDestroyView can detach the callback from vm.list. The view model outlives the
     * view, so without removal the list would keep notifying the adapter of a destroyed view.
     */
    private var listCallback: ObservableList.OnListChangedCallback<ObservableArrayList<ShoppingGoodsList>>? = null

    /**
     * Builds a new fragment that carries the category under the "type" argument key, which
     * initViews reads back. It is an instance method, so it must be called on an existing
     * fragment.
     */
    fun instance(type: String): ShoppingGoodListFragment {
        val shoppingGoodListFragment = ShoppingGoodListFragment()
        val bundle = Bundle()
        bundle.putString("type", type)
        shoppingGoodListFragment.arguments = bundle
        return shoppingGoodListFragment
    }

    /**
     * Runs after onCreateView, so vm and the root view exist. initViews starts the first load
     * before bindEvents subscribes; the response is delivered through the main-thread scheduler
     * only after this method returns.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initViews()
        bindEvents()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The view model is scoped to this fragment through the injected factory, so the same
        // instance and its list survive view recreation.
        vm = ViewModelProviders.of(this, factory).get(ShoppingGoodListViewModel::class.java)
        // Inflates the layout and hands vm to the binding so layout expressions can read it.
        binding = bind(inflater, R.layout.fragment_layout_shopping_good_list, container) {
            it.vm = vm
        }
        return binding.root
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initViews() {
        // The !! throws if the fragment was created without arguments; a missing "type" key gives
        // an empty string.
        type = arguments!!.getString("type", "")
        //商品列表适配器
        goodListAdapter = ShoppingGoodsListAdapter(R.layout.item_good_shopping_list, vm.list)

        //商品列表
        requireView().findViewById<RecyclerView>(R.id.rv_shopping_good_list).layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        requireView().findViewById<RecyclerView>(R.id.rv_shopping_good_list).adapter = goodListAdapter
        requireView().findViewById<RecyclerView>(R.id.rv_shopping_good_list).addItemDecoration(SpacesItemDecoration(20))

        //加载更多
        goodListAdapter.setOnLoadMoreListener({
                // Pull-to-refresh is disabled while a page loads so a refresh cannot overlap it.
                // Each load-more result event turns it back on.
                requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_shopping_good_list).isEnabled = false
                page++
                if (goodListAdapter.data.size<10){
                    // When fewer than 10 items (the default page size) are loaded, the list is
                    // marked finished, but the next page is still requested below.
                    goodListAdapter.loadMoreEnd()
                }
                // The outcome comes back as an event handled in bindEvents.
                vm.loadMore(type,page)
        }, requireView().findViewById(R.id.rv_shopping_good_list))

        //刷新功能
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_shopping_good_list).setOnRefreshListener(this)
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_shopping_good_list).setColorSchemeResources(R.color.color_D9A86A)
        //点击事件
        goodListAdapter.onItemClickListener = object : BaseQuickAdapter.OnItemClickListener {
            // Opens goods details for the tapped item and ignores taps that ClickGuard treats as
            // too fast. position indexes vm.list, which is also the list the adapter shows.
            override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>?, view: View?, position: Int) {
                //初始化启动商品详情intent
                if (!ClickHelper.ClickGuard.isFastClick()){
                    val intent = Intent()
                    intent.putExtra("prodId",vm.list[position].prodId)
                    LogPrinter.error("dev","--------${vm.list[position].prodId}")
                    activity?.let { host ->
                        val extras = intent.extras
                        // The prodId extra is copied onto an explicit intent for
                        // GoodsDetailsActivity; the second branch only runs if the intent has no
                        // extras.
                        val detailsIntent = if (extras != null) {
                            Intent(host, GoodsDetailsActivity::class.java).apply { putExtras(extras) }
                        } else {
                            AnkoInternals.createIntent(host, GoodsDetailsActivity::class.java, arrayOf())
                        }
                        detailsIntent.flags = 0
                        host.startActivity(detailsIntent)
                    }
                }
            }
        }

        // Mirrors each change to vm.list into the matching adapter notification, so list writes in
        // the view model update the grid without the fragment touching the data.
        vm.list.addOnListChangedCallback(object :ObservableList.OnListChangedCallback<ObservableArrayList<ShoppingGoodsList>>(){
            override fun onChanged(sender: ObservableArrayList<ShoppingGoodsList>?) {
                goodListAdapter.notifyDataSetChanged()
            }

            override fun onItemRangeChanged(
                sender: ObservableArrayList<ShoppingGoodsList>?,
                positionStart: Int,
                itemCount: Int
            ) {
                goodListAdapter.notifyItemRangeChanged(positionStart, itemCount)
            }

            override fun onItemRangeInserted(
                sender: ObservableArrayList<ShoppingGoodsList>?,
                positionStart: Int,
                itemCount: Int
            ) {
                goodListAdapter.notifyItemRangeInserted(positionStart, itemCount)
            }

            override fun onItemRangeMoved(
                sender: ObservableArrayList<ShoppingGoodsList>?,
                fromPosition: Int,
                toPosition: Int,
                itemCount: Int
            ) {
                // A single-item move maps to notifyItemMoved; a move of several items refreshes
                // everything.
                if (itemCount==1){
                    goodListAdapter.notifyItemMoved(fromPosition, toPosition)
                }else{
                    goodListAdapter.notifyDataSetChanged()
                }

            }

            override fun onItemRangeRemoved(
                sender: ObservableArrayList<ShoppingGoodsList>?,
                positionStart: Int,
                itemCount: Int
            ) {
                goodListAdapter.notifyItemRangeRemoved(positionStart, itemCount)
            }

        }.also { listCallback = it })

        // Starts the first page load as soon as the views are wired.
        onRefresh()
    }

    /**
     * Resets paging and reloads page 1. It is called by the swipe gesture and once from initViews.
     */
    override fun onRefresh() {
        page = 1
        // Load-more stays off until EVENT_REFRESH_DISMISS, so paging cannot start during a
        // refresh.
        goodListAdapter.setEnableLoadMore(false)
        // Shows the spinner only if it is not already showing, which covers the call from
        // initViews where no gesture started it.
        if (!requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_shopping_good_list).isRefreshing)
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_shopping_good_list).isRefreshing = true
        vm.loadData(type,page)
    }

    /**
     * Reacts to view model events by string. Unknown strings are ignored, and errors in the stream
     * are only logged.
     */
    private fun bindEvents() {
        // The subscription is disposed when the view is destroyed.
        val provider = AndroidLifecycleScopeProvider.from(viewLifecycleOwner, Lifecycle.Event.ON_DESTROY)
        vm.events.`as`<ObservableSubscribeProxy<String>>(AutoDispose.autoDisposable(provider))
            .subscribe({ event ->
                when (event) {
                    "EVENT_REFRESH_DISMISS" -> {
                        // Arrives after every loadData response or error: it hides the spinner and
                        // allows paging again.
                        if (requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_shopping_good_list).isRefreshing)
                            requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_shopping_good_list).isRefreshing = false
                        goodListAdapter.setEnableLoadMore(true)
                    }
                    "EVENT_NO_MORE_DATA" -> {
                        // The requested page was empty, so this re-enables refresh and shows the
                        // end-of-list footer.
                        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_shopping_good_list).isEnabled = true
                        goodListAdapter.loadMoreEnd()
                        noMore = true
                    }
                    "EVENT_NO_DATA" -> {
                        // An empty first page shows the empty view and keeps pull-to-refresh on.
                        goodListAdapter.emptyView = layoutInflater.inflate(R.layout.view_empty,requireView().findViewById<RecyclerView>(R.id.rv_shopping_good_list),false)
                        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_shopping_good_list).isEnabled = true
                    }
                    "EVENT_LOAD_MORE_COMPLETE" -> {
                        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_shopping_good_list).isEnabled = true
                        goodListAdapter.loadMoreComplete()
                    }
                    "EVENT_LOAD_MORE_FAILED" -> {
                        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_shopping_good_list).isEnabled = true
                        // Rolls back the increment from the load-more listener. Example: a failed
                        // page 2 returns page to 1, so a retry asks for page 2 again.
                        page--
                        goodListAdapter.loadMoreFail()
                    }

                    else -> {
                    }
                }
            }) { throwable -> Logger.log(throwable) }
    }

    override fun onDestroyView() {
        // Detaches the list callback before the view goes away; initViews attaches a new one for
        // the next view.
        listCallback?.let { vm.list.removeOnListChangedCallback(it) }
        listCallback = null
        super.onDestroyView()
    }

}

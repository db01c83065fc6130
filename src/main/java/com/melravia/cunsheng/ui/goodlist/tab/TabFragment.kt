/*
 * Shows one tab of goods as a two-column grid with pull-to-refresh and page-by-page loading. The
 * arguments pageTitle and type, set by instance, choose which of three view-model loaders runs,
 * while the page counter lives in the fragment. onCreateView gets the view model and binds the
 * layout first, then onActivityCreated builds the adapter, starts the first refresh and subscribes
 * to the view model's string events. Those events stop the spinner, end, fail or complete paging,
 * or show an empty view, and a list callback mirrors changes of the view model's list into the
 * adapter until onDestroyView removes it.
 */
package com.melravia.cunsheng.ui.goodlist.tab

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.melravia.cunsheng.R
import com.melravia.cunsheng.adapter.GoodListAdapter
import com.melravia.cunsheng.base.BaseFragment
import com.melravia.cunsheng.di.BindingHost
import com.melravia.cunsheng.data.model.Goods
import com.melravia.cunsheng.databinding.FragmentLayoutTabGoodsBinding
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.melravia.cunsheng.ui.shopdetail.ShopDetailActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.uber.autodispose.AutoDispose
import io.reactivex.functions.Consumer
import org.jetbrains.anko.internals.AnkoInternals
import java.io.Serializable

class TabFragment : BaseFragment(), BindingHost,
    SwipeRefreshLayout.OnRefreshListener {
    private lateinit var binding: FragmentLayoutTabGoodsBinding
    private lateinit var vm: TabPageViewModel
    /**
     * Read in onCreateView, so it must be assigned before the view is created or the lateinit
     * access throws.
     */
    lateinit var factory: ViewModelProvider.Factory
    private lateinit var goodListAdapter: GoodListAdapter
    private var pageTitle: String = ""
    /**
     * Stays -1 until initViews reads the "type" argument.
     */
    private var type: Int = -1
    /**
     * Number of the last page requested: onRefresh sets it to 1, each load-more request adds 1 and
     * a failed load-more takes 1 back, so after page 3 fails it is 2 and the next request asks for
     * 3 again.
     */
    private var page = 1
    /**
     * Kept so onDestroyView can detach it, because the view model's list lives with the fragment
     * and can outlive the view and adapter it notifies.
     */
    private var listCallback: ObservableList.OnListChangedCallback<ObservableArrayList<Goods>>? = null
    /**
     * 数据观察监听者
     */
    private fun bindEvents() {
        // The subscription is disposed when the view is destroyed. Stream errors go to ErrorLogConsumer.
        vm.events.`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(viewLifecycleOwner, Lifecycle.Event.ON_DESTROY))).subscribe(Consumer {
            // Events are matched as plain strings, and any other value is ignored.
            when (it) {
                "EVENT_REFRESH_DISMISS" -> {
                    // Ends a refresh: the spinner stops and load-more, which onRefresh turned off,
                    // is turned back on.
                    if (view!!.findViewById<SwipeRefreshLayout>(R.id.swipe_good_list).isRefreshing) {
                        view!!.findViewById<SwipeRefreshLayout>(R.id.swipe_good_list).isRefreshing = false
                    }
                    goodListAdapter.setEnableLoadMore(true)
                }
                "EVENT_NO_MORE_DATA" -> {
                    // Pull-to-refresh was turned off when load-more started, so each load-more
                    // outcome turns it back on.
                    view!!.findViewById<SwipeRefreshLayout>(R.id.swipe_good_list).isEnabled = true
                     goodListAdapter.loadMoreEnd()
                }
                "EVENT_LOAD_MORE_FAILED" ->{
                    view!!.findViewById<SwipeRefreshLayout>(R.id.swipe_good_list).isEnabled = true
                    // Undoes the increment from onLoadMoreRequested so the failed page is
                    // requested again on retry.
                    page-=1
                    goodListAdapter.loadMoreFail()
                }
                "EVENT_LOAD_MORE_COMPLETE" ->{
                    view!!.findViewById<SwipeRefreshLayout>(R.id.swipe_good_list).isEnabled = true
                    goodListAdapter.loadMoreComplete()
                }
                "EVENT_NO_DATA" ->{
                    // The RecyclerView is passed only for layout params and is not attached to.
                    // Pull-to-refresh stays on while the list is empty.
                    val view = layoutInflater.inflate(R.layout.view_empty,
                        this@TabFragment.view!!.findViewById<RecyclerView>(R.id.rv_good_list), false)
                     goodListAdapter.setEmptyView(view)
                    this@TabFragment.view!!.findViewById<SwipeRefreshLayout>(R.id.swipe_good_list).isEnabled = true
                }
            }
        }, ErrorLogConsumer)
    }

    private fun initViews() {
        // Both arguments come from instance, and a missing pageTitle throws here.
        pageTitle = arguments!!.getString("pageTitle")!!
        type = arguments!!.getInt("type")
        val list = vm.list
        goodListAdapter = GoodListAdapter(R.layout.item_good_list,list)
        view!!.findViewById<RecyclerView>(R.id.rv_good_list).layoutManager = GridLayoutManager(activity, 2)
        view!!.findViewById<RecyclerView>(R.id.rv_good_list).adapter = goodListAdapter
        // With no item animator, adapter notifications update rows without change animations.
        view!!.findViewById<RecyclerView>(R.id.rv_good_list).itemAnimator = null
        goodListAdapter.setOnLoadMoreListener(object : BaseQuickAdapter.RequestLoadMoreListener{
            override fun onLoadMoreRequested() {
                // Turning off the swipe while a page loads keeps a refresh from resetting page
                // during a load-more.
                view!!.findViewById<SwipeRefreshLayout>(R.id.swipe_good_list).isEnabled = false
                page+=1
                // With fewer than 10 items, for example 7, the footer is marked as ended at once,
                // yet the request for page 2 below is still made.
                if(goodListAdapter.data.size < 10){
                    goodListAdapter.loadMoreEnd()
                }
                // The same three titles as in onRefresh choose the loader, and any other title
                // makes no request.
                when(pageTitle){
                    "健康" ->{
                        vm.loadJkMore(type,page)
                    }
                    "口碑" ->{
                        vm.loadKbMore(type,page)
                    }
                    "飞猪" ->{
                        vm.loadFzMore(type,page)
                    }
                }
            }

        },view!!.findViewById<RecyclerView>(R.id.rv_good_list))
        view!!.findViewById<SwipeRefreshLayout>(R.id.swipe_good_list).apply {
            setOnRefreshListener(this@TabFragment)
            setColorSchemeResources(R.color.color_D9A86A)
        }
        goodListAdapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener{
            override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
                val intent = Intent()
                // Goods is cast to Serializable so the whole item travels as an extra, next to
                // three of its fields as separate extras.
                intent.putExtra("goods",goodListAdapter.data[position] as Serializable)
                intent.putExtra("goodsId",(goodListAdapter.data[position] as Goods).goodsId)
                intent.putExtra("platformCode",(goodListAdapter.data[position] as Goods).platformCode)
                intent.putExtra("commissionShare",(goodListAdapter.data[position] as Goods).commissionShare)
                val hostActivity: Activity? = activity
                // If the fragment is detached, activity is null and the click does nothing.
                if (hostActivity != null) {
                    val extras = intent.extras
                    val params = arrayOf<Pair<String, Any?>>()
                    // Carry over the prepared extras when present, otherwise build the intent from the (empty) params
                    val startIntent = if (extras != null) {
                        Intent(hostActivity, ShopDetailActivity::class.java).apply { putExtras(extras) }
                    } else {
                        AnkoInternals.createIntent(hostActivity, ShopDetailActivity::class.java, params)
                    }
                    // Zero clears every launch flag, so the detail screen opens with default
                    // behaviour.
                    startIntent.flags = 0
                    hostActivity.startActivity(startIntent)
                }
            }

        })
        // Each change to the view model's list is mirrored as the matching adapter notification,
        // so the grid updates without the fragment copying data.
        vm.list.apply {
            listCallback = object : ObservableList.OnListChangedCallback<ObservableArrayList<Goods>>(){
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
                    // A move of one item maps to notifyItemMoved, while a larger block is redrawn
                    // in full because notifyItemMoved moves just one position.
                    if (itemCount == 1) {
                        goodListAdapter.notifyItemMoved(fromPosition, toPosition)
                    } else {
                        goodListAdapter.notifyDataSetChanged()
                    }
                }

                override fun onItemRangeRemoved(sender: ObservableArrayList<Goods>, positionStart: Int, itemCount: Int) {
                    goodListAdapter.notifyItemRangeRemoved(positionStart, itemCount)
                }

            }.also { addOnListChangedCallback(it) }
        }
        // Loads page 1 as soon as the list is wired up.
        onRefresh()
    }

    /**
     * Being a member function, it needs an existing TabFragment to call, but it returns a new
     * fragment that carries the title and type.
     */
    fun instance(pageTitle: String, type: Int): TabFragment {
        val tab = TabFragment()
        val bundle = Bundle()
        bundle.putString("pageTitle", pageTitle)
        bundle.putInt("type", type)
        tab.arguments = bundle
        return tab
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initViews()
        bindEvents()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Scoped to this fragment, so the same view model and its list survive the view being
        // destroyed and recreated.
        vm = ViewModelProviders.of(this, factory).get(TabPageViewModel::class.java)
         // The layout gets the view model before its root is returned as the fragment's view.
         binding = bind(inflater,R.layout.fragment_layout_tab_goods,container,{
             it.vm = vm
         })
        return binding.root
    }

    override fun onDestroyView() {
        // Must run before the view goes away, or the list would keep notifying an adapter of a
        // dead view.
        listCallback?.let { vm.list.removeOnListChangedCallback(it) }
        listCallback = null
        super.onDestroyView()
    }

    /**
     * Restarts from page 1 and turns load-more off until EVENT_REFRESH_DISMISS turns it on again,
     * so paging cannot run during a refresh.
     */
    override fun onRefresh() {
        page = 1
        goodListAdapter.setEnableLoadMore(false)
        // A swipe by the user already shows the spinner, so it is set only when the refresh starts
        // from code, as in initViews.
        if(!view!!.findViewById<SwipeRefreshLayout>(R.id.swipe_good_list).isRefreshing){
            view!!.findViewById<SwipeRefreshLayout>(R.id.swipe_good_list).isRefreshing = true
        }
        when(pageTitle) {
            "口碑" -> {
                vm.loadKbData(type,page)
            }
            "健康" -> {
                vm.loadJkData(type,page)
            }
            "飞猪" -> {
                vm.loadFzData(type,page)
            }
        }
    }
}

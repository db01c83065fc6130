/*
 * Shows one type of goods in a two-column grid that grows page by page from the view model's
 * shared list. onCreateView gets the view model and binds the layout. onActivityCreated then sets
 * up the views, adds a list callback that forwards list changes to the adapter, starts the first
 * refresh and subscribes to the view model's string events. Those events turn the pull-to-refresh
 * spinner and the adapter's load-more footer on or off. onDestroyView removes the callback again.
 */
package com.melravia.cunsheng.ui.main.goods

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
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.Lifecycle
import com.melravia.cunsheng.R
import com.melravia.cunsheng.adapter.GoodListAdapter
import com.melravia.cunsheng.base.BaseFragment
import com.melravia.cunsheng.data.model.Goods
import com.melravia.cunsheng.ui.shopdetail.ShopDetailActivity
import com.melravia.cunsheng.di.BindingHost
import com.melravia.cunsheng.databinding.FragmentLayoutGoodListBinding
import com.melravia.cunsheng.util.ClickHelper
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.uber.autodispose.AutoDispose
import org.jetbrains.anko.internals.AnkoInternals
import timber.log.Timber
import java.io.Serializable

class GoodListFragment : BaseFragment(), BindingHost, SwipeRefreshLayout.OnRefreshListener {

    lateinit var binding: FragmentLayoutGoodListBinding
    /**
     * Stays -1 until initViews reads it from the arguments.
     */
    private var type: Int = -1
    /**
     * One-based page number: onRefresh resets it to 1, each load-more adds one and a failed load
     * takes one away.
     */
    private var page = 1
    private lateinit var goodListAdapter: GoodListAdapter
    /**
     * Kept so onDestroyView can remove it, because the view model and its list outlive the
     * fragment's view.
     */
    private var listCallback: ObservableList.OnListChangedCallback<ObservableArrayList<Goods>>? = null

    /**
     * Must be assigned before onCreateView runs, otherwise reading it throws.
     */
    lateinit var factory: ViewModelProvider.Factory
    private lateinit var vm: GoodListViewModel

    private fun bindEvents() {
        // AutoDispose ends this subscription at the view lifecycle's ON_DESTROY, so no later event
        // reaches requireView, which would throw once the view is gone.
        vm.events.`as`(AutoDispose.autoDisposable<String>(AndroidLifecycleScopeProvider.from(viewLifecycleOwner, Lifecycle.Event.ON_DESTROY))).subscribe(
            {
                when (it) {
                    "EVENT_REFRESH_DISMISS" -> {
                        // Ends a refresh: it stops the spinner and turns load-more back on after
                        // onRefresh turned it off.
                        with(requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_good_list)) {
                            if (isRefreshing) isRefreshing = false
                            goodListAdapter.setEnableLoadMore(true)
                        }
                    }
                    "EVENT_LOAD_MORE_FAILED" -> {
                        with(requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_good_list)) {
                            // Pull-to-refresh was turned off when the load started, so it is
                            // turned back on here. For example, if page 3 fails, page goes back to
                            // 2 and the retry asks for 3 again.
                            isEnabled = true
                            // The failed page is requested again on retry.
                            page--
                            goodListAdapter.loadMoreFail()
                        }
                    }
                    "EVENT_LOAD_MORE_COMPLETE" -> {
                        with(requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_good_list)) {
                            isEnabled = true
                            // The footer goes back to idle, so scrolling to the end can request
                            // the next page.
                            goodListAdapter.loadMoreComplete()
                        }
                    }
                    "EVENT_NO_MORE_DATA" -> {
                        with(requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_good_list)) {
                            isEnabled = true
                            // loadMoreEnd shows the adapter's end state instead of the idle
                            // footer.
                            goodListAdapter.loadMoreEnd()
                        }
                    }
                    "EVENT_NO_DATA" -> {
                        // The empty view is not attached to the RecyclerView here, because the
                        // adapter places it. Refresh stays on, so the user can still reload the
                        // list.
                        val emptyView = layoutInflater.inflate(
                            R.layout.view_empty,
                            requireView().findViewById<RecyclerView>(R.id.rv_good_list),
                            false
                        )
                        goodListAdapter.setEmptyView(emptyView)
                        with(requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_good_list)) {
                            isEnabled = true
                        }
                    }

                }
            }, {
                // Errors on the event stream are only logged.
                Timber.e(it)
            }
        )
    }

    private fun initViews() {
        // The `!!` throws if the fragment has no arguments. If a bundle exists without "type",
        // getInt returns 0.
        type = arguments?.getInt("type")!!
        val list = vm.list
        // The adapter takes the view model's list itself, so list changes appear once the callback
        // below notifies the adapter.
        goodListAdapter = GoodListAdapter(R.layout.item_good_list, list)
        with(requireView().findViewById<RecyclerView>(R.id.rv_good_list)) {
            layoutManager = GridLayoutManager(activity, 2)
            adapter = goodListAdapter
            itemAnimator = null
        }

        with(goodListAdapter) {
            setOnLoadMoreListener(
                {
                    with(requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_good_list)) {
                        isEnabled = false
                    }
                    page++
                    if (data.size < 10) {
                        loadMoreEnd()
                    }
                    vm.loadMore(type, page)
                }, requireView().findViewById(R.id.rv_good_list)
            )
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_good_list)
                .setOnRefreshListener(this@GoodListFragment)
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_good_list).setColorSchemeResources(R.color.color_D9A86A)
            // Copies the tapped item and its id, platform code and commission share into extras
            // for the detail screen.
            setOnItemClickListener { _, _, position ->
                // 防止重复点击
                if (ClickHelper.guard.isFastClick()) {
                    return@setOnItemClickListener
                }
                val intent = Intent().apply {
                    putExtra("goods", goodListAdapter.data[position] as Serializable)
                    putExtra("goodsId", goodListAdapter.data[position].goodsId)
                    putExtra("platformCode", goodListAdapter.data[position].platformCode)
                    putExtra("commissionShare", goodListAdapter.data[position].commissionShare)
                }
                // The click does nothing when the fragment is not attached to an activity.
                val activity = activity
                if (activity != null) {
                    val bundle = intent.extras
                    val result: Intent
                    // Copies the extras into an explicit intent for ShopDetailActivity. The Anko
                    // call only covers the case where there is no bundle, and it builds the intent
                    // with no extras.
                    result = if (bundle != null) {
                        Intent(activity, ShopDetailActivity::class.java)
                            .putExtras(bundle)
                    } else {
                        AnkoInternals.createIntent(activity, ShopDetailActivity::class.java, arrayOf())
                    }
                    result.apply { flags = 0 }
                    activity.startActivity(result)
                }
            }
        }


        // Turns each list change into the matching adapter notification. RecyclerView can only
        // report the move of a single item, so moving more than one item redraws the whole list.
        vm.list.addOnListChangedCallback(object : ObservableList.OnListChangedCallback<ObservableArrayList<Goods>>() {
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
                if (itemCount == 1) {
                    goodListAdapter.notifyItemMoved(fromPosition, toPosition)
                } else {
                    goodListAdapter.notifyDataSetChanged()
                }
            }

            override fun onItemRangeRemoved(sender: ObservableArrayList<Goods>, positionStart: Int, itemCount: Int) {
                goodListAdapter.notifyItemRangeRemoved(positionStart, itemCount)
            }
        }.also { listCallback = it })
        // Loads the first page as soon as the views are ready.
        onRefresh()
    }

    /**
     * Has to be called on an existing instance, and it returns a new fragment. The type goes into
     * its arguments, where initViews reads it.
     */
    fun instance(type: Int): GoodListFragment {
        val indexFragment = GoodListFragment()
        val bundle = Bundle()
        bundle.putInt("type", type)
        indexFragment.arguments = bundle
        return indexFragment
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {

        super.onActivityCreated(savedInstanceState)
        // Both steps use requireView, which only works after onCreateView has returned a view.
        initViews()
        bindEvents()
    }



    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The view model belongs to this fragment, so a recreated view gets the same instance and
        // the same list.
        vm = ViewModelProviders.of(this, factory).get(GoodListViewModel::class.java)
        // The view model is passed into the binding, so the layout's bindings can use it.
        binding = bind(inflater, R.layout.fragment_layout_good_list, container) {
            it.setVm(vm)
        }
        return binding.root
    }

    override fun onDestroyView() {
        // Removing the callback stops the list, which lives on, from holding on to the old adapter
        // and its views.
        listCallback?.let { vm.list.removeOnListChangedCallback(it) }
        listCallback = null
        super.onDestroyView()
    }

    /**
     * Restarts paging from page 1 and turns load-more off until the refresh-dismiss event. The
     * spinner is only set when it is not already showing, such as on the first load from
     * initViews, where no swipe started it.
     */
    override fun onRefresh() {
        page = 1
        goodListAdapter.setEnableLoadMore(false)
        val result = requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_good_list)
        if (!result.isRefreshing) result.isRefreshing = true
        vm.loadData(type, page)
    }
}

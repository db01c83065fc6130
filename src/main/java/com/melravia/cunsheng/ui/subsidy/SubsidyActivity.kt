/*
 * Shows a pull-to-refresh, paged list of subsidy goods below a header, filled by
 * SubsidyViewModel's observable list. A refresh resets the page counter to 1 and turns load-more
 * off. Scrolling to the end turns the swipe gesture off, raises the counter and asks the view
 * model for that page. The view model answers with string events; each one re-enables the swipe
 * gesture or settles the adapter's load-more state. An ObservableList callback forwards every list
 * change to the adapter and is detached in onDestroy. Tapping a row opens the shop detail page.
 */
package com.melravia.cunsheng.ui.subsidy

import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.melravia.cunsheng.R
import com.melravia.cunsheng.adapter.GoodHorizontalListAdapter
import com.melravia.cunsheng.base.BaseActivity
import com.melravia.cunsheng.di.BindingHost
import com.melravia.cunsheng.data.model.Goods
import com.melravia.cunsheng.databinding.ActivitySubsidyBinding
import com.melravia.cunsheng.ui.shopdetail.ShopDetailActivity
import com.melravia.cunsheng.util.ClickHelper
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.chad.library.adapter.base.BaseQuickAdapter
import com.uber.autodispose.AutoDispose

import kotlinx.android.synthetic.main.activity_subsidy.*

import java.io.Serializable

class SubsidyActivity : BaseActivity(), BindingHost, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Must be assigned before onCreate reaches ViewModelProviders, or reading this lateinit
     * property throws.
     */
    lateinit var factory: ViewModelProvider.Factory

    private lateinit var vm: SubsidyViewModel
    private lateinit var binding: ActivitySubsidyBinding
    private lateinit var subsidyAdapter: GoodHorizontalListAdapter

    /**
     * The 1-based page number last requested. onRefresh sets it to 1, load-more raises it before
     * requesting, and a failed load-more lowers it again.
     */
    private var page = 1

    /**
     * Kept so onDestroy can detach it: the view model can outlive this activity, and the callback
     * holds the adapter.
     */
    private var listCallback: androidx.databinding.ObservableList.OnListChangedCallback<androidx.databinding.ObservableList<Goods>>? = null

    override fun onDestroy() {
        // Stops later list changes from notifying this activity's adapter once the screen is gone.
        listCallback?.let { vm.list.removeOnListChangedCallback(it) }
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this activity, so the same view model and list come back after a configuration
        // change.
        vm = ViewModelProviders.of(this, factory).get(SubsidyViewModel::class.java)

        binding = bind(R.layout.activity_subsidy) {
            it.vm = vm
        }
        // initViews must run first: the event handlers in bindEvents use subsidyAdapter.
        initViews()
        bindEvents()
    }

    /**
     * The subscription is disposed at ON_DESTROY. Every event except EVENT_REFRESH_DISMISS turns
     * the swipe gesture back on after the load-more listener turned it off.
     */
    private fun bindEvents() {
        vm.events
            .`as`(AutoDispose.autoDisposable<String>(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
            .subscribe({
                when (it) {
                    "EVENT_LOAD_MORE_COMPLETE" -> {
                        swipe_subsidy.isEnabled = true
                        subsidyAdapter.loadMoreComplete()
                    }
                    "EVENT_LOAD_MORE_FAILED" -> {
                        swipe_subsidy.isEnabled = true
                        // Steps back so the next load-more asks for the same page: if page 2
                        // fails, page returns to 1 and the next scroll asks for 2 again.
                        page -= 1
                        subsidyAdapter.loadMoreFail()
                    }
                    "EVENT_NO_MORE_DATA" -> {
                        swipe_subsidy.isEnabled = true
                        subsidyAdapter.loadMoreEnd()
                    }
                    "EVENT_REFRESH_DISMISS" -> {
                        if (swipe_subsidy.isRefreshing) swipe_subsidy.isRefreshing = false
                        // onRefresh turned load-more off. It comes back on here whether the
                        // refresh succeeded or failed, because the view model sends this event in
                        // both cases.
                        subsidyAdapter.setEnableLoadMore(true)
                    }
                    "EVENT_NO_DATA" -> {
                        val emptyView =
                            layoutInflater.inflate(R.layout.view_empty, rv_subsidy, false)
                        subsidyAdapter.setEmptyView(emptyView)
                        // The refresh gesture stays on while the empty view shows.
                        swipe_subsidy.isEnabled = true
                    }
                }
            }, {
                // Errors on the event stream are only logged, and that ends the subscription.
                timber.log.Timber.e(it)
            })
    }

    private fun initViews() {
        subsidyAdapter = GoodHorizontalListAdapter(R.layout.item_good_horizontal_list, vm.list)
        rv_subsidy.layoutManager = LinearLayoutManager(this@SubsidyActivity)
        rv_subsidy.adapter = subsidyAdapter
        // With no item animator, the range notifications below redraw rows at once.
        rv_subsidy.itemAnimator = null
        // Swipe is turned off so a refresh cannot start while a page is loading.
        subsidyAdapter.setOnLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener {
            swipe_subsidy.isEnabled = false
            page += 1
            // The view model fetches pages of 10. Fewer than 10 rows means the first page was not
            // full, so there is nothing more to ask for: with 7 rows this ends load-more at once.
            if (subsidyAdapter.data.size < 10) {
                subsidyAdapter.loadMoreEnd()
                swipe_subsidy.isEnabled = true
                return@RequestLoadMoreListener
            }
            vm.loadMore(page)
        }, rv_subsidy)
        swipe_subsidy.setOnRefreshListener(this)
        swipe_subsidy.setColorSchemeResources(R.color.color_D9A86A)

        val headerView =
            layoutInflater.inflate(R.layout.header_subsidy, rv_subsidy, false)
        // The header counts in headerLayoutCount, which the list callback below adds to every
        // position.
        subsidyAdapter.addHeaderView(headerView)
        subsidyAdapter.setOnItemClickListener { _, _, position ->
            if (!ClickHelper.ClickGuard.isFastClick()){
                val intent = Intent()
                // The whole Goods object goes in as a Serializable, next to its id, platform code
                // and commission share as separate extras.
                intent.putExtra("goods", subsidyAdapter.data[position] as Serializable)
                intent.putExtra("goodsId", subsidyAdapter.data[position].goodsId)
                intent.putExtra("platformCode", subsidyAdapter.data[position].platformCode)
                intent.putExtra("commissionShare", subsidyAdapter.data[position].commissionShare)
                // Carry the collected extras over to the detail page, else build a plain intent
                val extras = intent.extras
                val params = arrayOf<Pair<String, Any?>>()
                val target = if (extras != null) {
                    Intent(this@SubsidyActivity, ShopDetailActivity::class.java).apply { putExtras(extras) }
                } else {
                    org.jetbrains.anko.internals.AnkoInternals.createIntent(this@SubsidyActivity, ShopDetailActivity::class.java, params)
                }
                target.flags = 0
                startActivity(target)
            }
        }

        // Maps vm.list changes to adapter notifications shifted past the header: with one header,
        // 10 rows inserted at 0 become a notification for positions 1 to 10.
        vm.list.addOnListChangedCallback(object :
            androidx.databinding.ObservableList.OnListChangedCallback<androidx.databinding.ObservableList<Goods>>() {
            override fun onChanged(sender: androidx.databinding.ObservableList<Goods>) {
                subsidyAdapter.notifyDataSetChanged()
            }

            override fun onItemRangeChanged(
                sender: androidx.databinding.ObservableList<Goods>,
                positionStart: Int,
                itemCount: Int
            ) {
                subsidyAdapter.notifyItemRangeChanged(
                    subsidyAdapter.headerLayoutCount + positionStart,
                    itemCount
                )
            }

            override fun onItemRangeInserted(
                sender: androidx.databinding.ObservableList<Goods>,
                positionStart: Int,
                itemCount: Int
            ) {
                subsidyAdapter.notifyItemRangeInserted(
                    subsidyAdapter.headerLayoutCount + positionStart,
                    itemCount
                )
            }

            override fun onItemRangeMoved(
                sender: androidx.databinding.ObservableList<Goods>,
                fromPosition: Int,
                toPosition: Int,
                itemCount: Int
            ) {
                // A one-item move maps directly to notifyItemMoved; any larger move redraws the
                // whole list.
                if (itemCount == 1) subsidyAdapter.notifyItemMoved(
                    subsidyAdapter.headerLayoutCount + fromPosition,
                    subsidyAdapter.headerLayoutCount + toPosition
                )
                else subsidyAdapter.notifyDataSetChanged()
            }

            override fun onItemRangeRemoved(
                sender: androidx.databinding.ObservableList<Goods>,
                positionStart: Int,
                itemCount: Int
            ) {
                subsidyAdapter.notifyItemRangeRemoved(
                    subsidyAdapter.headerLayoutCount + positionStart,
                    itemCount
                )
            }
        }.also { listCallback = it })

        // Makes the first load when the screen opens, through the same path as a swipe.
        onRefresh()
    }

    override fun onRefresh() {
        page = 1
        subsidyAdapter.setEnableLoadMore(false)
        // Shows the spinner also when called from initViews, not only from the swipe gesture;
        // EVENT_REFRESH_DISMISS hides it.
        if (!swipe_subsidy.isRefreshing) swipe_subsidy.isRefreshing = true
        vm.loadData(page)
    }

}

/*
 * Shows the user's collected goods in a pull-to-refresh, paged list with an edit mode for
 * selecting and deleting items. The adapter reads the view model's observable list directly, and a
 * list-change callback turns each list change into the matching RecyclerView notification. A
 * string event stream from the view model drives the refresh spinner, load-more state, empty view
 * and exit from edit mode. The page counter is shared by refresh, load-more and the load-failure
 * handler. `initViews` must run before `bindEvents`, because the event handlers use
 * `collectAdapter`.
 */
package com.melravia.cunsheng.ui.collect

import android.os.Bundle
import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.melravia.cunsheng.R
import com.melravia.cunsheng.adapter.CollectAdapter
import com.melravia.cunsheng.base.BaseActivity
import com.melravia.cunsheng.di.BindingHost
import com.melravia.cunsheng.data.model.Goods
import com.melravia.cunsheng.databinding.ActivityBinder
import com.melravia.cunsheng.util.DensityHelper
import com.melravia.cunsheng.util.ToastUtils
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.melravia.cunsheng.widget.CustomDecoration
import com.chad.library.adapter.base.BaseQuickAdapter
import com.uber.autodispose.AutoDispose
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_collect.*
import timber.log.Timber

class CollectActivity : BaseActivity(), BindingHost, SwipeRefreshLayout.OnRefreshListener {
    @Inject
    lateinit var factory: ViewModelProvider.Factory
    private lateinit var vm: CollectViewModel
    private lateinit var binding: ActivityBinder
    private lateinit var collectAdapter: CollectAdapter
    /**
     * One-based page index: refresh resets it to 1, load-more increments it before requesting, and
     * a load-more failure decrements it.
     */
    private var page = 1
    /**
     * Only row clicks check this flag; the checkbox child click selects even outside edit mode.
     */
    private var editType = false
    /**
     * Held so `onDestroy` can unregister it, because the view model can outlive this activity and
     * would otherwise keep a reference to this adapter.
     */
    private var listCallback: ObservableList.OnListChangedCallback<ObservableArrayList<Goods>>? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // `factory` must be injected before this line, or the lateinit access throws.
        vm = ViewModelProviders.of(this, factory).get(CollectViewModel::class.java)
        binding = bind(R.layout.activity_collect) {
            it.setVM(vm)
        }
        initViews()
        bindEvents()
        allClick()
    }

    private fun allClick() {
        action_text.setOnClickListener { edit() }
        rb_select_all.setOnClickListener { selectAll() }
        btn_del.setOnClickListener { delete() }
    }

    private fun delete() {
        // A null or empty selection only shows a toast; a successful delete arrives later as
        // `EVENT_DELETE_COLLECT_SUCCESS`.
        val ids = collectAdapter.getAllSelectIds()
        if (ids == null || ids.isEmpty()) {
            ToastUtils.showShort("无选中商品")
        } else {
            vm.deleteData(ids)
        }
    }

    private fun selectAll() {
        // The toggle follows the adapter's selection state, not the checkbox, and then sets the
        // checkbox explicitly to match.
        if (collectAdapter.isSelectAllData()) {
            rb_select_all.isChecked = false
            collectAdapter.cancelAll()
        } else {
            rb_select_all.isChecked = true
            collectAdapter.selectAll()
        }
    }

    private fun edit() {
        // The current mode is read from the label text, so the label and `editType` must always
        // change together, as they do here and in the delete-success handler.
        if (action_text.text.toString() == "编辑") {
            action_text.text = "取消"
            editType = true
            rb_select_all.isChecked = false
            // Entering edit mode clears any selection left over from an earlier session.
            collectAdapter.cancelAll()
            collectAdapter.isShowSelectBtn = true
            layout_edit.visibility = View.VISIBLE
        } else {
            action_text.text = "编辑"
            editType = false
            collectAdapter.isShowSelectBtn = false
            layout_edit.visibility = View.GONE
        }
    }

    private fun initViews() {
        val list = vm.list
        collectAdapter = CollectAdapter(R.layout.item_collect_list, list)
        rv_collect.layoutManager = LinearLayoutManager(this)
        rv_collect.addItemDecoration(
            CustomDecoration(
                applicationContext,
                1,
                R.drawable.collect_decoration,
                DensityHelper.dp2px(applicationContext, 0)
            )
        )
        rv_collect.adapter = collectAdapter
        // With the item animator removed, selection updates redraw rows in place without the
        // default change animation.
        rv_collect.itemAnimator = null
        collectAdapter.setOnLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener {
            // Pull-to-refresh is turned off while a page loads, so a refresh cannot reset `page`
            // mid-request. The complete, no-more-data and failed events turn it back on.
            swipe_collect.isEnabled = false
            // For example, with page 1 shown this requests page 2. If that fails, the handler
            // restores the counter to 1 so the next attempt asks for page 2 again.
            page++
            // Fewer than 10 items loaded means there is nothing more to fetch
            if (collectAdapter.data.size < 10) {
                collectAdapter.loadMoreEnd()
            }
            vm.loadMore(page)
        }, rv_collect)
        collectAdapter.setOnItemClickListener { adapter, view, position ->
            if (editType) {
                collectAdapter.setSelectPosition(position)
            }
        }
        collectAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.rb_select -> collectAdapter.setSelectPosition(position)
            }
        }
        collectAdapter.setListener(object : CollectAdapter.OnSelectAllListener {
            override fun selectAll() {
                rb_select_all.isChecked = true
            }

            override fun cancelSelectAll() {
                rb_select_all.isChecked = false
            }
        })
        swipe_collect.setOnRefreshListener(this)
        swipe_collect.setColorSchemeResources(R.color.color_D9A86A)
        val callback = object : ObservableList.OnListChangedCallback<ObservableArrayList<Goods>>() {
            override fun onChanged(list: ObservableArrayList<Goods>) {
                collectAdapter.notifyDataSetChanged()
            }

            override fun onItemRangeChanged(
                sender: ObservableArrayList<Goods>,
                positionStart: Int,
                itemCount: Int
            ) {
                collectAdapter.notifyItemRangeChanged(positionStart, itemCount)
            }

            override fun onItemRangeInserted(
                sender: ObservableArrayList<Goods>,
                positionStart: Int,
                itemCount: Int
            ) {
                collectAdapter.notifyItemRangeInserted(positionStart, itemCount)
            }

            override fun onItemRangeMoved(
                sender: ObservableArrayList<Goods>,
                fromPosition: Int,
                toPosition: Int,
                itemCount: Int
            ) {
                // A single-item move maps onto one adapter call; a multi-item move has no matching
                // call, so every row is rebound.
                if (itemCount == 1) {
                    collectAdapter.notifyItemMoved(fromPosition, toPosition)
                } else {
                    collectAdapter.notifyDataSetChanged()
                }
            }

            override fun onItemRangeRemoved(
                sender: ObservableArrayList<Goods>,
                positionStart: Int,
                itemCount: Int
            ) {
                collectAdapter.notifyItemRangeRemoved(positionStart, itemCount)
            }
        }
        listCallback = callback
        vm.list.addOnListChangedCallback(callback)
        // Starts the first load of page 1 and shows the spinner.
        onRefresh()

    }

    private fun bindEvents() {
        // The subscription is disposed at ON_DESTROY, so no handler touches views after the
        // activity is destroyed. Errors from the stream are only logged.
        vm.events.`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY))).subscribe({
            when (it) {
                "EVENT_COLLECT_EMPTY" -> {
                    val emptyView =
                        layoutInflater.inflate(R.layout.view_empty, rv_collect, false)
                    collectAdapter.emptyView = emptyView
                    // An empty result keeps pull-to-refresh on and hides the edit button.
                    swipe_collect.isEnabled = true
                    action_text.visibility=View.GONE
                }
                "EVENT_REFRESH_DISMISS" -> {
                    if (swipe_collect.isRefreshing) {
                        swipe_collect.isRefreshing = false
                    }
                    // Turns load-more back on after a refresh, undoing the disable in `onRefresh`.
                    collectAdapter.setEnableLoadMore(true)
                }

                "EVENT_LOAD_MORE_COMPLETE" -> {
                    swipe_collect.isEnabled = true
                    collectAdapter.loadMoreComplete()
                }

                "EVENT_NO_MORE_DATA" -> {
                    swipe_collect.isEnabled = true
                    collectAdapter.loadMoreEnd()
                }

                "EVENT_LOAD_MORE_FAILED" -> {
                    // Rolls back the increment made in the load-more listener, so the failed page
                    // is requested again on retry.
                    page--
                    swipe_collect.isEnabled = true
                    collectAdapter.loadMoreFail()
                }
                "EVENT_DELETE_COLLECT_SUCCESS" -> {
                    // Reloads from page 1 and leaves edit mode, matching the else branch of
                    // `edit()`.
                    onRefresh()
                    action_text.text = "编辑"
                    editType = false
                    collectAdapter.isShowSelectBtn = false
                    layout_edit.visibility = View.GONE
                }
            }
        }) {
            Timber.e(it)
        }
    }

    override fun onRefresh() {
        page = 1
        // Load-more stays off during a refresh, so reaching the list's end cannot request a page
        // while `page` is being reset to 1.
        collectAdapter.setEnableLoadMore(false)
        if (!swipe_collect.isRefreshing) {
            swipe_collect.isRefreshing = true
        }
        vm.loadData(page)
    }

    override fun onDestroy() {
        // Detaches the callback from the longer-lived list before the activity goes away.
        listCallback?.let { vm.list.removeOnListChangedCallback(it) }
        listCallback = null
        super.onDestroy()
    }
}

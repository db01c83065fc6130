/*
 * Shows two paged message lists in two tabs, system messages and active messages, each in a
 * pull-to-refresh layout around a RecyclerView that is fed by the view model's observable lists.
 * onCreate gets the view model, sets up both lists, subscribes to the view model's string events
 * and wires the tab headers and the mark-all-read button. A refresh resets the current tab's page
 * counter to 1 and blocks load-more. A load-more raises the counter and asks for that page. The
 * view model answers with events that stop spinners, re-enable gestures, roll back pages or show
 * an empty view, and list-change callbacks pass each data change on to the matching adapter.
 */
package com.melravia.cunsheng.ui.msg

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.alibaba.fastjson.JSON
import com.melravia.cunsheng.R
import com.melravia.cunsheng.adapter.ActiveMsgAdapter
import com.melravia.cunsheng.adapter.SystemMsgAdapter
import com.melravia.cunsheng.base.BaseActivity
import com.melravia.cunsheng.data.model.SysMsgRecords
import com.melravia.cunsheng.ui.h5.H5Activity
import com.melravia.cunsheng.ui.msg.msg_detail.MsgDetailActivity
import com.melravia.cunsheng.ui.order.shoporder.order_detail.OrderDetailsActivity
import com.chad.library.adapter.base.BaseQuickAdapter

import com.melravia.cunsheng.databinding.ActivityMsgBinding
import com.melravia.cunsheng.di.BindingHost
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.uber.autodispose.AutoDispose

import org.jetbrains.anko.internals.AnkoInternals

import kotlinx.android.synthetic.main.activity_msg.*

import timber.log.Timber

/**
 * Every list event applies to the list that sent it (1 = system, 2 = active, as in currentTab),
 * even if the tab changed while its request was running.
 */
class MsgActivity : BaseActivity(), BindingHost, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Page counters for the two lists. Refresh resets each to 1, load-more raises it, and a failed
     * load-more lowers it again.
     */
    private var sysPage: Int = 1
    private var activePage: Int = 1
    /**
     * Chooses which list onRefresh reloads. It is 1 for system and 2 for active, and it changes
     * only through the tab header clicks.
     */
    private var currentTab: Int = 1
    /**
     * Must be assigned before onCreate reaches the ViewModelProviders call, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var factory: ViewModelProvider.Factory
    private lateinit var vm: MsgViewModel
    private lateinit var binding: ActivityMsgBinding
    private lateinit var sysMsgAdapter: SystemMsgAdapter
    private lateinit var activeMsgAdapter: ActiveMsgAdapter
    /**
     * The callbacks are kept so that onDestroy can remove the exact instances that were added to
     * the view model's lists.
     */
    private var sysListCallback: ObservableList.OnListChangedCallback<ObservableArrayList<SysMsgRecords>>? = null
    private var activeListCallback: ObservableList.OnListChangedCallback<ObservableArrayList<SysMsgRecords>>? = null

    private fun bindEvents() {
        vm.events
            .`as`(
                AutoDispose.autoDisposable(
                    AndroidLifecycleScopeProvider.from(
                        this,
                        Lifecycle.Event.ON_DESTROY
                    )
                )
            )
            .subscribe({
                // A list event ends with its list, as currentTab numbers them.
                val tab = it.substringAfter(':')
                // Worked example: "EVENT_NO_MORE_DATA:2" gives the key "EVENT_NO_MORE_DATA" and
                // the tab "2". A string with no colon makes tab equal to the whole string, so any
                // such event goes to the active list's branch.
                when (it.substringBefore(':')) {
                    "EVENT_NO_DATA" -> { //没有数据
                        if (tab == "1") {
                            // The view is inflated with the RecyclerView as its parent, so it gets
                            // layout params but is not attached to the RecyclerView. The adapter
                            // shows it in place of rows.
                            val emptyView =
                                layoutInflater.inflate(
                                    R.layout.view_empty,
                                    rv_system_msg,
                                    false
                                )
                            sysMsgAdapter.emptyView = emptyView
                            // Pull-to-refresh stays on here, so the user can reload an empty list.
                            swipe_system_msg.isEnabled = true
                        } else {
                            val emptyView =
                                layoutInflater.inflate(
                                    R.layout.view_empty,
                                    rv_active_msg,
                                    false
                                )
                            activeMsgAdapter.emptyView = emptyView
                            swipe_active_msg.isEnabled = true
                        }
                    }
                    "EVENT_REFRESH_DISMISS" -> { //下拉刷新完成
                        // Ends the spinner that onRefresh started and turns load-more back on,
                        // which onRefresh had turned off.
                        if (tab == "1") {
                            if (swipe_system_msg.isRefreshing)
                                swipe_system_msg.isRefreshing = false
                            sysMsgAdapter.setEnableLoadMore(true)
                        } else {
                            if (swipe_active_msg.isRefreshing)
                                swipe_active_msg.isRefreshing = false
                            activeMsgAdapter.setEnableLoadMore(true)
                        }
                    }
                    "EVENT_LOAD_MORE_COMPLETE" -> { //加载更多完成
                        // Swipe was turned off when the load-more began, so that a refresh could
                        // not run at the same time. Every load-more outcome turns it back on.
                        if (tab == "1") {
                            swipe_system_msg.isEnabled = true
                            sysMsgAdapter.loadMoreComplete()
                        } else {
                            swipe_active_msg.isEnabled = true
                            activeMsgAdapter.loadMoreComplete()
                        }
                    }
                    "EVENT_LOAD_MORE_FAILED" -> { //加载更多失败
                        if (tab == "1") {
                            swipe_system_msg.isEnabled = true
                            // Example: page 3 fails, so the counter goes back to 2 and the next
                            // load-more asks for 3 again. The guard keeps the counter at 1 or
                            // more.
                            if (sysPage > 1) sysPage--
                            sysMsgAdapter.loadMoreFail()
                        } else {
                            swipe_active_msg.isEnabled = true
                            if (activePage > 1) activePage--
                            activeMsgAdapter.loadMoreFail()
                        }
                    }
                    "EVENT_NO_MORE_DATA" -> { //没有更多数据
                        if (tab == "1") {
                            swipe_system_msg.isEnabled = true
                            sysMsgAdapter.loadMoreEnd()
                        } else {
                            swipe_active_msg.isEnabled = true
                            // The mark-all-read button appears only when the active list has no
                            // more pages. Switching to the system tab hides it again.
                            tv_all_read.visibility = View.VISIBLE
                            activeMsgAdapter.loadMoreEnd()
                        }
                    }
                    "EVENT_ALL_MESSAGE_READ" -> { //全部通知设置已读成功
                        // After a successful mark-all-read, onRefresh reloads whichever tab is
                        // current, starting at page 1.
                        onRefresh()
                    }
                }
            }, {
                // An error ends this RxJava subscription, so no further events reach this handler
                // after it.
                Timber.e(it)
            })
    }

    private fun initViews() {
        val data = vm.sysList
        sysMsgAdapter = SystemMsgAdapter(
            R.layout.item_sys_msg,
            data
        )
        rv_system_msg.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(this)
        rv_system_msg.adapter = sysMsgAdapter
        // With no item animator, the notify calls made by the list callback redraw rows without
        // change animations.
        rv_system_msg.itemAnimator = null
        sysMsgAdapter.setOnLoadMoreListener(object : BaseQuickAdapter.RequestLoadMoreListener {
            override fun onLoadMoreRequested() {
                swipe_system_msg.isEnabled = false
                // The page goes up before the request. A request that fails rolls it back.
                sysPage++
                if (sysMsgAdapter.data.size < 10)
                    // With fewer than 10 rows shown, load-more is marked ended, but the page
                    // request below is still sent. For example, 7 rows on page 1 end load-more and
                    // still ask for page 2.
                    sysMsgAdapter.loadMoreEnd()
                // The result does not come back here. It arrives as an event on vm.events, handled
                // in bindEvents.
                vm.loadMoreSys(sysPage)
            }
        }, rv_system_msg)
        sysMsgAdapter.onItemClickListener = object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Only rows with sendType 3 react to a tap. They open the order details screen
                // with the order number read from infoMap.
                if (vm.sysList[position].sendType == 3) {
                    val intent = Intent()
                    // A parse error is caught and becomes null, so a bad infoMap still opens the
                    // screen instead of throwing.
                    val hashMap = try { JSON.parseObject(
                        vm.sysList[position].infoMap,
                        HashMap::class.java
                    ) } catch (e: Exception) { null }
                    // If orderNumber is absent or infoMap does not parse, the template turns null
                    // into the string "null".
                    intent.putExtra("orderNum", "${hashMap?.get("orderNumber")}")
                    // The putExtra call above has already created the extras, so the first branch
                    // is the one that builds the intent. The Anko branch covers a null bundle.
                    val extras = intent.extras
                    val target = if (extras != null) {
                        Intent(this@MsgActivity, OrderDetailsActivity::class.java).apply { putExtras(extras) }
                    } else {
                        AnkoInternals.createIntent(this@MsgActivity, OrderDetailsActivity::class.java, arrayOf())
                    }
                    // Clears the launch flags, so the target activity starts in the usual way on
                    // this task.
                    target.flags = 0
                    startActivity(target)
                }
            }
        }
        swipe_system_msg.setOnRefreshListener(this)
        swipe_system_msg.setColorSchemeResources(R.color.color_D9A86A)
        // Passes each change in the view model's system list to the adapter as the matching
        // RecyclerView notify call. This keeps rows in step when the view model adds or clears
        // records.
        vm.sysList.addOnListChangedCallback(object :
            ObservableList.OnListChangedCallback<ObservableArrayList<SysMsgRecords>>() {
            @SuppressLint("NotifyDataSetChanged")
            override fun onChanged(sender: ObservableArrayList<SysMsgRecords>) {
                sysMsgAdapter.notifyDataSetChanged()
            }

            override fun onItemRangeChanged(
                sender: ObservableArrayList<SysMsgRecords>,
                positionStart: Int,
                itemCount: Int
            ) {
                sysMsgAdapter.notifyItemRangeChanged(positionStart, itemCount)
            }

            override fun onItemRangeInserted(
                sender: ObservableArrayList<SysMsgRecords>,
                positionStart: Int,
                itemCount: Int
            ) {
                sysMsgAdapter.notifyItemRangeInserted(positionStart, itemCount)
            }

            @SuppressLint("NotifyDataSetChanged")
            override fun onItemRangeMoved(
                sender: ObservableArrayList<SysMsgRecords>,
                fromPosition: Int,
                toPosition: Int,
                itemCount: Int
            ) {
                // RecyclerView can only report a move for a single item, so a move of several
                // items redraws the whole list instead.
                if (itemCount == 1) {
                    sysMsgAdapter.notifyItemMoved(fromPosition, toPosition)
                } else {
                    sysMsgAdapter.notifyDataSetChanged()
                }
            }

            override fun onItemRangeRemoved(
                sender: ObservableArrayList<SysMsgRecords>,
                positionStart: Int,
                itemCount: Int
            ) {
                sysMsgAdapter.notifyItemRangeRemoved(positionStart, itemCount)
            }
        }.also { sysListCallback = it })
        onRefresh()
    }

    private fun initViewsActive() {
        val data = vm.activeList
        activeMsgAdapter = ActiveMsgAdapter(
            R.layout.item_active_msg,
            data
        )
        rv_active_msg.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(this)
        rv_active_msg.adapter = activeMsgAdapter
        rv_active_msg.itemAnimator = null
        activeMsgAdapter.setOnLoadMoreListener(object : BaseQuickAdapter.RequestLoadMoreListener {
            override fun onLoadMoreRequested() {
                swipe_active_msg.isEnabled = false
                activePage++
                if (activeMsgAdapter.data.size < 10)
                    activeMsgAdapter.loadMoreEnd()
                vm.loadMoreActive(activePage)
            }
        }, rv_active_msg)
        swipe_active_msg.setOnRefreshListener(this)
        swipe_active_msg.setColorSchemeResources(R.color.color_D9A86A)
        // The row is marked read only in the local record, and is redrawn before any navigation
        // happens.
        activeMsgAdapter.setOnItemClickListener { _, _, position ->
            if (vm.activeList[position].isRead.not()) {
                vm.activeList[position].isRead = true
                activeMsgAdapter.notifyItemChanged(position)
            }

            // Type 1 opens the detail screen with the record's fields, and type 2 opens the H5
            // page at the record's url. Any other type only marks the row read.
            when (vm.activeList[position].type) {
                1 -> {
                    val intent = Intent()
                    intent.putExtra("msgId", vm.activeList[position].id)
                    intent.putExtra("title", vm.activeList[position].title)
                    intent.putExtra("subTitle", vm.activeList[position].subtitle)
                    intent.putExtra("content", vm.activeList[position].content)
                    intent.putExtra("time", vm.activeList[position].createTime)
                    val extras = intent.extras
                    val target = if (extras != null) {
                        Intent(this, MsgDetailActivity::class.java).apply { putExtras(extras) }
                    } else {
                        AnkoInternals.createIntent(this, MsgDetailActivity::class.java, arrayOf())
                    }
                    target.flags = 0
                    startActivity(target)
                }
                2 -> { //H5
                    val intent = Intent()
                    intent.putExtra("page_url", vm.activeList[position].url)
                    intent.putExtra("page_type", 1)
                    intent.putExtra("page_name", vm.activeList[position].title)
                    val extras = intent.extras
                    val target = if (extras != null) {
                        Intent(this, H5Activity::class.java).apply { putExtras(extras) }
                    } else {
                        AnkoInternals.createIntent(this, H5Activity::class.java, arrayOf())
                    }
                    target.flags = 0
                    startActivity(target)
                }
            }
        }
        // Same forwarding as for the system list, here to the active adapter.
        vm.activeList.addOnListChangedCallback(object :
            ObservableList.OnListChangedCallback<ObservableArrayList<SysMsgRecords>>() {
            @SuppressLint("NotifyDataSetChanged")
            override fun onChanged(sender: ObservableArrayList<SysMsgRecords>) {
                activeMsgAdapter.notifyDataSetChanged()
            }

            override fun onItemRangeChanged(
                sender: ObservableArrayList<SysMsgRecords>,
                positionStart: Int,
                itemCount: Int
            ) {
                activeMsgAdapter.notifyItemRangeChanged(positionStart, itemCount)
            }

            override fun onItemRangeInserted(
                sender: ObservableArrayList<SysMsgRecords>,
                positionStart: Int,
                itemCount: Int
            ) {
                activeMsgAdapter.notifyItemRangeInserted(positionStart, itemCount)
            }

            @SuppressLint("NotifyDataSetChanged")
            override fun onItemRangeMoved(
                sender: ObservableArrayList<SysMsgRecords>,
                fromPosition: Int,
                toPosition: Int,
                itemCount: Int
            ) {
                if (itemCount == 1) {
                    activeMsgAdapter.notifyItemMoved(fromPosition, toPosition)
                } else {
                    activeMsgAdapter.notifyDataSetChanged()
                }
            }

            override fun onItemRangeRemoved(
                sender: ObservableArrayList<SysMsgRecords>,
                positionStart: Int,
                itemCount: Int
            ) {
                activeMsgAdapter.notifyItemRangeRemoved(positionStart, itemCount)
            }
        }.also { activeListCallback = it })
        // onRefresh reloads the list chosen by currentTab. That is still 1 at this point, so this
        // call starts a system list load.
        onRefresh()
    }

    fun bindListener() {
        title_left.setOnClickListener {
            // Highlights the system tab header and shows only the system list's layout.
            tv_app.setTextColor(getColor(R.color.color_EE3E34))
            v_app_line.visibility = View.VISIBLE
            tv_active.setTextColor(getColor(R.color.color_222222))
            v_active_line.visibility = View.GONE
            swipe_system_msg.visibility = View.VISIBLE
            swipe_active_msg.visibility = View.GONE

            tv_all_read.visibility = View.GONE

            // currentTab must be set before onRefresh, because onRefresh branches on it. Otherwise
            // the tab that was just left would reload.
            currentTab = 1
            onRefresh()
        }
        title_right.setOnClickListener {
            tv_active.setTextColor(getColor(R.color.color_EE3E34))
            v_active_line.visibility = View.VISIBLE
            tv_app.setTextColor(getColor(R.color.color_222222))
            v_app_line.visibility = View.GONE
            swipe_active_msg.visibility = View.VISIBLE
            swipe_system_msg.visibility = View.GONE

            currentTab = 2
            onRefresh()
        }
        tv_all_read.setOnClickListener {
            // Asks for confirmation before calling vm.messageRead(). When that succeeds, the view
            // model sends EVENT_ALL_MESSAGE_READ and the event handler refreshes the list.
            val dialog = AlertDialog.Builder(this)
                .setMessage("确定全部设置为已读吗？")
                .setIcon(R.mipmap.ic_launcher_cun)
                .setPositiveButton("确定") { _, _ ->
                    vm.messageRead()
                }
                .setNegativeButton("取消") { dialog, _ ->
                    run {
                        dialog.dismiss()
                    }
                }
                .create()
            dialog.show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ViewModelProviders keeps the same view model across configuration changes, so the lists
        // and their data outlive this activity instance.
        vm = ViewModelProviders.of(this, factory)[MsgViewModel::class.java]
        // Inflates the layout through bind and passes the view model to the generated binding, so
        // the layout can read it.
        binding = bind(R.layout.activity_msg) {
            it.setVm(vm)
        }

        // Both adapters are created before bindEvents, because the event handler uses them and
        // they are lateinit. Each setup call also starts a load through onRefresh.
        initViews()
        initViewsActive()
        bindEvents()
        bindListener()
    }

    override fun onDestroy() {
        // The view model can outlive the activity. Removing the callbacks stops its lists from
        // holding references to this activity's adapters.
        sysListCallback?.let { vm.sysList.removeOnListChangedCallback(it) }
        activeListCallback?.let { vm.activeList.removeOnListChangedCallback(it) }
        super.onDestroy()
    }

    override fun onRefresh() {
        // Only the visible tab reloads. For example, after tapping the active tab, activePage goes
        // to 1 and loadDataActive(1) runs, while the system list and sysPage stay as they were.
        if (currentTab == 1) {
            sysPage = 1
            // Load-more stays off until EVENT_REFRESH_DISMISS, so that scrolling cannot request
            // page 2 while page 1 is still reloading.
            sysMsgAdapter.setEnableLoadMore(false)
            // Starting the spinner here shows it for refreshes that do not come from a pull
            // gesture, such as tab clicks and mark-all-read. The check avoids setting it twice
            // after a pull.
            if (!swipe_system_msg.isRefreshing)
                swipe_system_msg.isRefreshing = true
            vm.loadDataSys(sysPage)
        } else {
            activePage = 1
            activeMsgAdapter.setEnableLoadMore(false)
            if (!swipe_active_msg.isRefreshing)
                swipe_active_msg.isRefreshing = true
            vm.loadDataActive(activePage)
        }
    }
}

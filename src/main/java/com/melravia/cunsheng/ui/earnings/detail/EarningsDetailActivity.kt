/*
 * Shows three paged lists of BudgetInfo rows, switched by tabs numbered in isCunShow: 0 for the
 * lipinka list (vm.list3), 1 for the cunkuan list (vm.list) and 2 for the jifen list (vm.list2).
 * Each tab keeps its own page, sort and type fields here, and every load or load-more call passes
 * them to the view model. Each of the view model's observable lists has a callback that turns its
 * changes into notify calls on that tab's adapter. The view model answers through string events
 * tagged with a tab number; these re-enable swipe refresh, settle the load-more footer or roll
 * back the page. The income/expense popup and the month picker change the current tab's filter and
 * reload it.
 */
package com.melravia.cunsheng.ui.earnings.detail

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.melravia.cunsheng.util.LogUtil as Logger

import com.melravia.cunsheng.R
import com.melravia.cunsheng.adapter.Budget2Adapter
import com.melravia.cunsheng.adapter.Budget3Adapter
import com.melravia.cunsheng.adapter.BudgetAdapter
import com.melravia.cunsheng.base.BaseActivity
import com.melravia.cunsheng.di.BindingHost
import com.melravia.cunsheng.data.model.BudgetInfo
import com.melravia.cunsheng.databinding.ActivityEarningsDetailBinding
import com.melravia.cunsheng.util.TimeUtils as DateUtil
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.melravia.cunsheng.widget.MyPopup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lxj.xpopup.core.AttachPopupView
import com.lxj.xpopup.interfaces.OnSelectListener
import com.uber.autodispose.AutoDispose

import com.jzxiang.pickerview.TimePickerDialog

import io.reactivex.functions.Consumer

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_earnings_detail.*

class EarningsDetailActivity : BaseActivity(), BindingHost, SwipeRefreshLayout.OnRefreshListener {

    // Pull-to-refresh handler for all three SwipeRefreshLayouts, and also the reload used after a
    // popup choice or picked date; it acts on the tab in isCunShow, not on the layout that was
    // pulled. It resets that tab's page to 1 and turns load-more off until EVENT_REFRESH_DISMISS
    // for that tab turns it back on, so a footer request cannot run during the first-page load.
    override fun onRefresh() {
        when (isCunShow) {
            0 -> {
                liPage = 1
                lipinkaAdapter.setEnableLoadMore(false)
                val swipeRefreshLayout = findViewById<SwipeRefreshLayout>(R.id.swipe_lipinka)
                if (!swipeRefreshLayout.isRefreshing) {
                    swipeRefreshLayout.isRefreshing = true
                }

                // Tab 0 drops its income/expense filter on every refresh, so pulling the lipinka
                // list or picking a date there shows all rows again; tabs 1 and 2 keep their sort.
                lipinkaSort = null
                vm.loadLipinkaData(liPage, lipinkaType, lipinkaSort)
            }
            1 -> {
                cunPage = 1
                cunAdapter.setEnableLoadMore(false)
                val swipeRefreshLayout = findViewById<SwipeRefreshLayout>(R.id.swipe_cunkuan)
                if (!swipeRefreshLayout.isRefreshing) {
                    swipeRefreshLayout.isRefreshing = true
                }

                vm.loadCunData(cunPage, cunType, cunSort)
            }
            else -> {
                jiPage = 1
                jiAdapter.setEnableLoadMore(false)
                val swipeRefreshLayout = findViewById<SwipeRefreshLayout>(R.id.swipe_jifen)
                if (!swipeRefreshLayout.isRefreshing) {
                    swipeRefreshLayout.isRefreshing = true
                }

                vm.loadJiData(jiPage, jiType, jiSort)
            }
        }
    }

    // Same reload as tab 0 in onRefresh, but it keeps lipinkaSort; the popup calls this so the
    // sort it just set is not cleared before the request.
    fun onRefreshL() {
        liPage = 1
        lipinkaAdapter.setEnableLoadMore(false)
        val swipeRefreshLayout = findViewById<SwipeRefreshLayout>(R.id.swipe_lipinka)
        if (!swipeRefreshLayout.isRefreshing) {
            swipeRefreshLayout.isRefreshing = true
        }

        vm.loadLipinkaData(liPage, lipinkaType, lipinkaSort)
    }


    // Read in onCreate to build vm, so it has to be injected before that call.
    @Inject
    lateinit var factory: ViewModelProvider.Factory

    // Assigned once in onCreate; the views themselves are reached through the synthetic layout
    // properties, not through this field.
    var binding: ActivityEarningsDetailBinding? = null

    lateinit var vm: EarningsDetailViewModel

    // Built at the end of onCreate and read only when iv_select_time is clicked, which cannot
    // happen earlier.
    lateinit var timePickerDialog: TimePickerDialog

    // Order matters: vm must exist before the binding receives it and before getExtras writes its
    // labels; initViews creates the adapters and callbacks that bindEvents and onRefresh use, and
    // initPopup needs tv_choose laid out by the binding.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        vm = ViewModelProviders.of(this, factory).get(EarningsDetailViewModel::class.java)

        // Inflates the layout, sets it as content and hands vm to the binding so its observable
        // fields drive the labels.
        binding = bind(R.layout.activity_earnings_detail) {
            it.setVm(vm)
        }

        getExtras()
        initViews()
        initPopup()
        bindEvents()

        allClick()

        initTimePickerDialog()


    }

    // The view model can outlive this activity, and each callback holds an adapter tied to these
    // views, so the three callbacks are removed before the activity goes away.
    override fun onDestroy() {
        vm.list.removeOnListChangedCallback(cunListCallback)
        vm.list2.removeOnListChangedCallback(jiListCallback)
        vm.list3.removeOnListChangedCallback(lipinkaListCallback)
        super.onDestroy()
    }

    // Tab switching only changes colors and visibility and sets isCunShow; it never reloads.
    // isCunShow decides which list later refreshes, popup choices and dates apply to.
    private fun allClick() {

        // Tab 0 shows its line, list and tv_date3 label and hides the other two tabs' sets; the
        // other two listeners follow the same pattern for their own views.
        tv_lipinka.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                tv_lipinka.setTextColor(resources.getColor(R.color.color_FF3244))
                tv_cunkuan.setTextColor(resources.getColor(R.color.color_222222))
                tv_jifen.setTextColor(resources.getColor(R.color.color_222222))

                v_lipinka_line.visibility = View.VISIBLE
                swipe_lipinka.visibility = View.VISIBLE
                tv_date3.visibility = View.VISIBLE

                v_cunkuan_line.visibility = View.GONE
                swipe_cunkuan.visibility = View.GONE
                tv_date.visibility = View.GONE

                v_jifen_line.visibility = View.GONE
                swipe_jifen.visibility = View.GONE
                tv_date2.visibility = View.GONE

                isCunShow = 0

            }
        })

        tv_cunkuan.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                tv_cunkuan.setTextColor(resources.getColor(R.color.color_FF3244))
                tv_jifen.setTextColor(resources.getColor(R.color.color_222222))
                tv_lipinka.setTextColor(resources.getColor(R.color.color_222222))


                v_cunkuan_line.visibility = View.VISIBLE
                swipe_cunkuan.visibility = View.VISIBLE
                tv_date.visibility = View.VISIBLE

                v_lipinka_line.visibility = View.GONE
                swipe_lipinka.visibility = View.GONE
                tv_date2.visibility = View.GONE
                v_jifen_line.visibility = View.GONE
                swipe_jifen.visibility = View.GONE
                tv_date3.visibility = View.GONE



                isCunShow = 1
            }
        })
        tv_jifen.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                tv_cunkuan.setTextColor(resources.getColor(R.color.color_222222))
                tv_lipinka.setTextColor(resources.getColor(R.color.color_222222))
                tv_jifen.setTextColor(resources.getColor(R.color.color_FF3244))


                v_jifen_line.visibility = View.VISIBLE
                swipe_jifen.visibility = View.VISIBLE
                tv_date2.visibility = View.VISIBLE

                v_lipinka_line.visibility = View.GONE
                swipe_lipinka.visibility = View.GONE
                tv_date.visibility = View.GONE

                v_cunkuan_line.visibility = View.GONE
                swipe_cunkuan.visibility = View.GONE
                tv_date3.visibility = View.GONE


                isCunShow = 2


            }
        })
        // The popup's choice applies to whichever tab isCunShow names at the moment of selection.
        tv_choose.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                popup.show()
            }
        })


    }

    // Wires the same pattern three times (adapter, load-more, swipe listener, list callback) for
    // the cunkuan, jifen and lipinka lists, then starts the first-page load of all three so each
    // tab has data before it is shown.
    private fun initViews() {
        iv_select_time.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                timePickerDialog.show(supportFragmentManager, "SelectTimeDialog")
            }
        })

        val list = vm.list
        // The adapter is given the view model's list itself, so rows come from vm.list and the
        // callback below only reports which positions changed.
        cunAdapter = BudgetAdapter(R.layout.item_budget_log, list)
        rv_cunkuan.layoutManager = LinearLayoutManager(this)
        rv_cunkuan.adapter = cunAdapter
        // With no item animator, the notify calls below redraw rows directly instead of animating
        // them.
        rv_cunkuan.itemAnimator = null
        cunAdapter.setOnLoadMoreListener(object : BaseQuickAdapter.RequestLoadMoreListener {
            override fun onLoadMoreRequested() {
                // Swipe refresh stays off while a page is loading; every load-more event for this
                // tab (complete, failed, end, no data) turns it back on.
                swipe_cunkuan.isEnabled = false
                // The page is advanced before the request; if the request fails,
                // EVENT_LOAD_MORE_FAILED steps it back, so asking for page 3 and failing leaves 2
                // and the retry asks for 3 again.
                cunPage++

                if (cunAdapter.data.size < 10) {
                    // With fewer than 10 rows, for example 7, the footer is set to ended, and the
                    // request for the next page still goes out.
                    cunAdapter.loadMoreEnd()
                }
                vm.loadCunMore(cunPage, cunType, cunSort)

            }
        }, rv_cunkuan)

        swipe_cunkuan.setOnRefreshListener(this)
        swipe_cunkuan.setColorSchemeResources(R.color.color_D9A86A)

        // Turns each ObservableList change into the matching RecyclerView notify call, so only
        // affected rows are rebound.
        cunListCallback = object : ObservableList.OnListChangedCallback<ObservableArrayList<BudgetInfo>>() {
            override fun onChanged(sender: ObservableArrayList<BudgetInfo>) {
                cunAdapter.notifyDataSetChanged()
            }

            override fun onItemRangeChanged(
                sender: ObservableArrayList<BudgetInfo>,
                positionStart: Int,
                itemCount: Int
            ) {
                cunAdapter.notifyItemRangeChanged(positionStart, itemCount)
            }

            override fun onItemRangeInserted(
                sender: ObservableArrayList<BudgetInfo>,
                positionStart: Int,
                itemCount: Int
            ) {
                cunAdapter.notifyItemRangeInserted(positionStart, itemCount)
            }

            override fun onItemRangeMoved(
                sender: ObservableArrayList<BudgetInfo>,
                fromPosition: Int,
                toPosition: Int,
                itemCount: Int
            ) {
                // notifyItemMoved moves one row, so a block move of several rows falls back to a
                // full rebind.
                if (itemCount == 1) {
                    cunAdapter.notifyItemMoved(fromPosition, toPosition)
                } else {
                    cunAdapter.notifyDataSetChanged()
                }
            }

            override fun onItemRangeRemoved(
                sender: ObservableArrayList<BudgetInfo>,
                positionStart: Int,
                itemCount: Int
            ) {
                cunAdapter.notifyItemRangeRemoved(positionStart, itemCount)

            }
        }
        // Registered before the first loads below, so rows from those loads already reach the
        // adapter; removed again in onDestroy.
        vm.list.addOnListChangedCallback(cunListCallback)


        val list2 = vm.list2

        // Same wiring as the cunkuan list, for vm.list2 with jiPage, jiType and jiSort and events
        // tagged 2.
        jiAdapter = Budget2Adapter(R.layout.item_budget_log2, list2)
        rv_jifen.layoutManager = LinearLayoutManager(this)
        rv_jifen.adapter = jiAdapter
        rv_jifen.itemAnimator = null
        jiAdapter.setOnLoadMoreListener(object : BaseQuickAdapter.RequestLoadMoreListener {
            override fun onLoadMoreRequested() {
                swipe_jifen.isEnabled = false
                jiPage++

                if (jiAdapter.data.size < 10) {
                    jiAdapter.loadMoreEnd()
                }
                vm.loadJiMore(jiPage, jiType, jiSort)

            }
        }, rv_jifen)

        swipe_jifen.setOnRefreshListener(this)
        swipe_jifen.setColorSchemeResources(R.color.color_D9A86A)

        jiListCallback = object : ObservableList.OnListChangedCallback<ObservableArrayList<BudgetInfo>>() {
            override fun onChanged(sender: ObservableArrayList<BudgetInfo>) {
                jiAdapter.notifyDataSetChanged()
            }

            override fun onItemRangeChanged(
                sender: ObservableArrayList<BudgetInfo>,
                positionStart: Int,
                itemCount: Int
            ) {
                jiAdapter.notifyItemRangeChanged(positionStart, itemCount)
            }

            override fun onItemRangeInserted(
                sender: ObservableArrayList<BudgetInfo>,
                positionStart: Int,
                itemCount: Int
            ) {
                jiAdapter.notifyItemRangeInserted(positionStart, itemCount)
            }

            override fun onItemRangeMoved(
                sender: ObservableArrayList<BudgetInfo>,
                fromPosition: Int,
                toPosition: Int,
                itemCount: Int
            ) {
                if (itemCount == 1) {
                    jiAdapter.notifyItemMoved(fromPosition, toPosition)
                } else {
                    jiAdapter.notifyDataSetChanged()
                }
            }

            override fun onItemRangeRemoved(
                sender: ObservableArrayList<BudgetInfo>,
                positionStart: Int,
                itemCount: Int
            ) {
                jiAdapter.notifyItemRangeRemoved(positionStart, itemCount)

            }
        }
        vm.list2.addOnListChangedCallback(jiListCallback)


        val list3 = vm.list3

        // Same wiring again, for vm.list3 with liPage, lipinkaType and lipinkaSort and events
        // tagged 0.
        lipinkaAdapter = Budget3Adapter(R.layout.item_budget_log3, list3)
        rv_lipinka.layoutManager = LinearLayoutManager(this)
        rv_lipinka.adapter = lipinkaAdapter
        rv_lipinka.itemAnimator = null
        lipinkaAdapter.setOnLoadMoreListener(object : BaseQuickAdapter.RequestLoadMoreListener {
            override fun onLoadMoreRequested() {
                swipe_lipinka.isEnabled = false
                liPage++

                if (lipinkaAdapter.data.size < 10) {
                    lipinkaAdapter.loadMoreEnd()
                }
                vm.loadLipinkaMore(liPage, lipinkaType, lipinkaSort)

            }
        }, rv_lipinka)

        swipe_lipinka.setOnRefreshListener(this)
        swipe_lipinka.setColorSchemeResources(R.color.color_D9A86A)

        lipinkaListCallback = object : ObservableList.OnListChangedCallback<ObservableArrayList<BudgetInfo>>() {
            override fun onChanged(sender: ObservableArrayList<BudgetInfo>) {
                lipinkaAdapter.notifyDataSetChanged()
            }

            override fun onItemRangeChanged(
                sender: ObservableArrayList<BudgetInfo>,
                positionStart: Int,
                itemCount: Int
            ) {
                lipinkaAdapter.notifyItemRangeChanged(positionStart, itemCount)
            }

            override fun onItemRangeInserted(
                sender: ObservableArrayList<BudgetInfo>,
                positionStart: Int,
                itemCount: Int
            ) {
                lipinkaAdapter.notifyItemRangeInserted(positionStart, itemCount)
            }

            override fun onItemRangeMoved(
                sender: ObservableArrayList<BudgetInfo>,
                fromPosition: Int,
                toPosition: Int,
                itemCount: Int
            ) {
                if (itemCount == 1) {
                    lipinkaAdapter.notifyItemMoved(fromPosition, toPosition)
                } else {
                    lipinkaAdapter.notifyDataSetChanged()
                }
            }

            override fun onItemRangeRemoved(
                sender: ObservableArrayList<BudgetInfo>,
                positionStart: Int,
                itemCount: Int
            ) {
                lipinkaAdapter.notifyItemRangeRemoved(positionStart, itemCount)

            }
        }
        vm.list3.addOnListChangedCallback(lipinkaListCallback)


        // All three first pages load now, each with page 1 and that tab's initial type and sort.
        vm.loadCunData(cunPage, cunType, cunSort)
        vm.loadJiData(jiPage, jiType, jiSort)
        vm.loadLipinkaData(liPage, lipinkaType, lipinkaSort)
    }

    // Subscribes to the view model's string events until ON_DESTROY, when AutoDispose disposes the
    // subscription, so no handler touches views after the activity is gone.
    private fun bindEvents() {
        vm.events.`as`(
            AutoDispose.autoDisposable(
                AndroidLifecycleScopeProvider.from(
                    this,
                    Lifecycle.Event.ON_DESTROY
                )
            )
        )
            .subscribe(Consumer {
                // Each event names its list after the colon, numbered as isCunShow numbers the
                // tabs, so it reaches that list whichever tab is shown. Strings not listed here
                // are ignored.
                val tab = it.substringAfter(':')
                // With "EVENT_LOAD_MORE_FAILED:1" the name is EVENT_LOAD_MORE_FAILED and the tab
                // is "1". A string without a colon comes back whole from both calls, so
                // "EVENT_NO_DATA" would match its case and then take the else branch meant for tab
                // 2.
                when (it.substringBefore(':')) {
                    "EVENT_LOAD_MORE_COMPLETE" -> {
                        // Each case checks "0" and "1" and sends any other tab text, including
                        // "2", to the jifen views.
                        if (tab == "0") {
                            swipe_lipinka.isEnabled = true

                            // Clears the loading footer so the next scroll to the bottom can
                            // request another page.
                            lipinkaAdapter.loadMoreComplete()
                        } else if (tab == "1") {
                            swipe_cunkuan.isEnabled = true

                            cunAdapter.loadMoreComplete()
                        } else {
                            swipe_jifen.isEnabled = true

                            jiAdapter.loadMoreComplete()
                        }
                    }
                    "EVENT_LOAD_MORE_FAILED" -> {
                        if (tab == "0") {
                            swipe_lipinka.isEnabled = true

                            // Undoes the increment made in onLoadMoreRequested, so the failed page
                            // number is requested again on retry.
                            liPage--
                            lipinkaAdapter.loadMoreFail()
                        } else if (tab == "1") {
                            swipe_cunkuan.isEnabled = true

                            cunPage--
                            cunAdapter.loadMoreFail()
                        } else {
                            swipe_jifen.isEnabled = true

                            jiPage--
                            jiAdapter.loadMoreFail()
                        }
                    }
                    "EVENT_NO_MORE_DATA" -> {
                        if (tab == "0") {
                            swipe_lipinka.isEnabled = true

                            // Marks the footer as ended; no further load-more requests fire for
                            // this tab until a refresh turns load-more off and on again.
                            lipinkaAdapter.loadMoreEnd()
                        } else if (tab == "1") {
                            swipe_cunkuan.isEnabled = true

                            cunAdapter.loadMoreEnd()
                        } else {
                            swipe_jifen.isEnabled = true

                            jiAdapter.loadMoreEnd()
                        }


                    }
                    "EVENT_NO_DATA" -> {
                        if (tab == "0") {
                            // The parent is passed only for layout params; the view is not
                            // attached to it. Refresh stays on while the list is empty.
                            val layoutInflater = layoutInflater
                                .inflate(
                                    R.layout.view_empty,
                                    rv_cunkuan,
                                    false
                                )
                            lipinkaAdapter.setEmptyView(layoutInflater)
                            swipe_lipinka.isEnabled = true

                        } else if (tab == "1") {
                            val layoutInflater = layoutInflater
                                .inflate(
                                    R.layout.view_empty,
                                    rv_cunkuan,
                                    false
                                )
                            cunAdapter.setEmptyView(layoutInflater)
                            swipe_cunkuan.isEnabled = true

                        } else {
                            val layoutInflater = layoutInflater
                                .inflate(
                                    R.layout.view_empty,
                                    rv_jifen,
                                    false
                                )
                            jiAdapter.setEmptyView(layoutInflater)
                            swipe_jifen.isEnabled = true

                        }


                    }
                    "EVENT_REFRESH_DISMISS" -> {
                        // Ends the spinner started in onRefresh and turns load-more back on for
                        // this tab; the isRefreshing check only avoids setting an already false
                        // flag.
                        if (tab == "0") {
                            val swipeRefreshLayout =
                                findViewById<SwipeRefreshLayout>(R.id.swipe_lipinka)
                            if (swipeRefreshLayout.isRefreshing) {
                                swipeRefreshLayout.isRefreshing = false
                            }
                            lipinkaAdapter.setEnableLoadMore(true)

                        } else if (tab == "1") {
                            val swipeRefreshLayout =
                                findViewById<SwipeRefreshLayout>(R.id.swipe_cunkuan)
                            if (swipeRefreshLayout.isRefreshing) {
                                swipeRefreshLayout.isRefreshing = false
                            }
                            cunAdapter.setEnableLoadMore(true)

                        } else {
                            val swipeRefreshLayout =
                                findViewById<SwipeRefreshLayout>(R.id.swipe_jifen)
                            if (swipeRefreshLayout.isRefreshing) {
                                swipeRefreshLayout.isRefreshing = false
                            }
                            jiAdapter.setEnableLoadMore(true)

                        }


                    }
                    else -> {
                    }
                }
            })
    }

    // Per-tab paging state; each page starts at 1, goes up on load-more, goes down on a failed
    // load-more and returns to 1 on refresh.
    private var cunPage = 1
    private var jiPage = 1
    private var liPage = 1
    // Sort filters passed with every load: 0 at start for cunkuan and jifen, 1 or 2 after a popup
    // choice.
    private var cunSort = 0
    private var jiSort = 0
    // Nullable because tab 0 starts, and returns after each onRefresh, with no sort filter at all.
    private var lipinkaSort: Int? = null
    // Current tab: 0 lipinka, 1 cunkuan, 2 jifen; the same numbers tag the view model's events.
    private var isCunShow = 0

    // Fixed type values sent with every load of each tab; nothing in this class changes them.
    private  var cunType = 1
    private   var jiType = 2
    private   var lipinkaType =2


    // Created in initViews; onRefresh, the popup and the event handler all assume initViews has
    // already run.
    lateinit var cunAdapter: BudgetAdapter
    lateinit var jiAdapter: Budget2Adapter
    lateinit var lipinkaAdapter: Budget3Adapter
    lateinit var popup: AttachPopupView
    // Kept as fields so onDestroy can unregister exactly the instances added in initViews.
    private lateinit var cunListCallback: ObservableList.OnListChangedCallback<ObservableArrayList<BudgetInfo>>
    private lateinit var jiListCallback: ObservableList.OnListChangedCallback<ObservableArrayList<BudgetInfo>>
    private lateinit var lipinkaListCallback: ObservableList.OnListChangedCallback<ObservableArrayList<BudgetInfo>>

    // Builds an attach list under tv_choose with two entries; the shadow is off and touches pass
    // through to the views underneath.
    private fun initPopup() {
        popup = MyPopup.Builder(this).hasShadowBg(false)
            .isClickThrough(true)
            .atView(tv_choose)
            .asAttachList(arrayOf("收入", "支出"), null,
                object : OnSelectListener {
                    override fun onSelect(position: Int, text: String?) {
                        // The first entry (收入) sets the current tab's sort to 1 and the second
                        // (支出) sets it to 2; any other text changes nothing.
                        when (text) {
                            "收入" -> {
                                when (isCunShow) {
                                    0 -> {
                                        // Tab 0 reloads through onRefreshL and returns early,
                                        // because onRefresh would reset lipinkaSort to null before
                                        // the request.
                                        lipinkaSort = 1
                                        onRefreshL()
                                        return
                                    }
                                    1 -> cunSort = 1
                                    else -> jiSort = 1
                                }

                                // For tabs 1 and 2 onRefresh keeps the sort just set and reloads
                                // from page 1.
                                onRefresh()
                            }
                            "支出" -> {
                                when (isCunShow) {
                                    0 -> {
                                        lipinkaSort = 2
                                        onRefreshL()
                                        return
                                    }
                                    1 -> cunSort = 2
                                    else -> jiSort = 2

                                }

                                onRefresh()
                            }
                        }

                    }
                }, 0, 0, Gravity.BOTTOM
            )
    }

    // Month picker (YEAR_MONTH) whose callback stores the picked time for the current tab and
    // reloads that tab.
    private fun initTimePickerDialog() {

        val dialog = TimePickerDialog.Builder().setCallBack(object : com.jzxiang.pickerview.listener.OnDateSetListener {
            override fun onDateSet(timePickerView: TimePickerDialog, millSeconds: Long) {
                Logger.log(millSeconds.toString())
                // Tab 0 writes the "3" fields and label, tab 1 the unnumbered ones and tab 2 the
                // "2" ones, matching the date label each tab click shows. The stored value and the
                // shown text are formatted separately from the same millis.
                if (isCunShow == 0) {
                    vm.startDate3.set(DateUtil.formatDate(millSeconds))
                    vm.startDateShow3.set(DateUtil.formatShowDate(millSeconds))
                    // The label is also set directly from the field just written, so it updates at
                    // once.
                    findViewById<TextView>(R.id.tv_date3).text = vm.startDateShow3.get()
                } else if (isCunShow == 1) {
                    vm.startDate.set(DateUtil.formatDate(millSeconds))
                    vm.startDateShow.set(DateUtil.formatShowDate(millSeconds))
                    findViewById<TextView>(R.id.tv_date).text = vm.startDateShow.get()
                } else {
                    vm.startDate2.set(DateUtil.formatDate(millSeconds))
                    vm.startDateShow2.set(DateUtil.formatShowDate(millSeconds))
                    findViewById<TextView>(R.id.tv_date2).text = vm.startDateShow2.get()
                }
                // The date is held only in the view model fields; the reload passes page, type and
                // sort. On tab 0 this reload also clears the income/expense sort.
                onRefresh()

            }

        })
            .setCancelStringId("取消")
            .setSureStringId("确定")
            .setTitleStringId("选择日期")

            .setType(com.jzxiang.pickerview.data.Type.YEAR_MONTH)
            .setThemeColor(resources.getColor(R.color.color_D9A86A))
            .setWheelItemTextNormalColor(resources.getColor(R.color.color_D9A86A))
            .setWheelItemTextSelectorColor(resources.getColor(R.color.color_FF3244))
            .setWheelItemTextSize(16)
            .build()

        // Assigned to the lateinit field that the iv_select_time click listener reads.
        timePickerDialog = dialog
    }

    /**
     * 获取启动页面需要的参数
     */
    private fun getExtras() {
        // Each label is set only when its key is present, so a missing key leaves the view model's
        // existing value.
        intent.extras?.let {
            if (it.containsKey("useBalance")) {
                vm.useBalance.set("剩余可提现：${it.getString("useBalance")}")
            }
            if (it.containsKey("useJiFen")) {
                vm.useJiFen.set("剩余可使用：${it.getString("useJiFen")}")
            }

        }

    }

}

/*
 * Shows a paged list of Oil items from the view model, sorted by a chosen type and filtered by a
 * chosen oil number, after a single location fix. onCreate binds the view model and starts
 * location. The location callback stores coordinates and address in the view model, then builds
 * the list and subscribes to view-model events. Refresh and load-more send the page counter held
 * here to vm.loadData and vm.loadMore, and the string events then reset the spinner, the swipe and
 * the adapter's load-more state. A list-changed callback forwards vm.list changes to the adapter
 * until onDestroy removes it.
 */
package com.melravia.cunsheng.ui.oil

import android.content.Intent
import android.os.Bundle

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.melravia.cunsheng.di.BindingHost
import com.melravia.cunsheng.databinding.OilBinding
import com.melravia.cunsheng.util.ClickHelper
import com.melravia.cunsheng.util.MapHelper as NavigationHelper
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.melravia.cunsheng.R
import com.melravia.cunsheng.adapter.OilAdapter
import com.melravia.cunsheng.base.BaseActivity
import com.melravia.cunsheng.data.model.Oil
import com.melravia.cunsheng.ui.oil.detail.OilDetailActivity
import com.melravia.cunsheng.widget.MyPopup
import com.melravia.cunsheng.widget.TopListPopupView
import com.uber.autodispose.AutoDispose

import com.lxj.xpopup.interfaces.OnSelectListener
import kotlinx.android.synthetic.main.activity_oil.*
import timber.log.Timber
import org.jetbrains.anko.internals.AnkoInternals

import javax.inject.Inject

class OilActivity : BaseActivity(), BindingHost, SwipeRefreshLayout.OnRefreshListener {
    private lateinit var vm: OilViewModel
    @Inject
    lateinit var factory: ViewModelProvider.Factory
    private lateinit var binding: OilBinding
    /**
     * Last requested page: reset to 1 on refresh, raised before each load-more and lowered again
     * when that load fails.
     */
    private var page = 1
    private lateinit var oilAdapter: OilAdapter
    lateinit var mLocationClient: AMapLocationClient
    lateinit var mLocationListener: AMapLocationListener
    lateinit var mLocationOption: AMapLocationClientOption
    /**
     * Index of the chosen sort option, passed back into the popup so it opens on the current
     * choice.
     */
    var typeOldSelectPosition = 0
    /**
     * Index into the view model's parallel oil-number name and code lists for the current filter.
     */
    var oilCodeOldSelectPosition = 0
    /**
     * Kept so onDestroy can detach it from vm.list, because a ViewModel can outlive the activity
     * across configuration changes.
     */
    private var listCallback: ObservableList.OnListChangedCallback<ObservableArrayList<Oil>>? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        vm = ViewModelProviders.of(this, factory).get(OilViewModel::class.java)
        binding = bind(R.layout.activity_oil) {
            it.vm = vm
        }
        // The list and event subscription are built only inside the location callback, so nothing
        // loads until a fix arrives.
        initLocationClient()
        allClick()
        // Fills the oil-number names and codes that the ll_you popup shows.
        vm.fetchOilNoList()
    }

    private fun allClick() {
        // The tab is highlighted while the popup is open, and the dismiss listener restores its
        // colour and icon.
        ll_type.setOnClickListener {
            tv_tab.setTextColor(resources.getColor(R.color.color_D9A86A))
            iv_tab.background = resources.getDrawable(R.drawable.ic_tuan_down)
            MyPopup.Builder(this)
                .atView(ll_top)
                .asTopList(
                    arrayOf("距离最近", "价格最低"),
                    null,
                    typeOldSelectPosition,
                    object : TopListPopupView.PopupDismissListener {
                        override fun popupDismiss() {
                            tv_tab.setTextColor(resources.getColor(R.color.color_000000))
                            iv_tab.background = resources.getDrawable(R.drawable.ic_tuan_right)
                        }
                    },
                    object : OnSelectListener {
                        override fun onSelect(position: Int, text: String) {
                            typeOldSelectPosition = position
                            // The view model gets a 1-based type string, so picking "价格最低" at
                            // position 1 stores "2".
                            vm.type.set("${position + 1}")
                            vm.typeName.set(text)
                            onRefresh()
                        }
                    }).show()
        }
        // The oil-number popup shows names, and selection maps the same index into oilNoCodeList,
        // so the two lists must stay aligned.
        ll_you.setOnClickListener {
            tv_you.setTextColor(resources.getColor(R.color.color_D9A86A))
            iv_you.background = resources.getDrawable(R.drawable.ic_tuan_down)
            MyPopup.Builder(this)
                .atView(ll_top)
                .asTopList(
                    vm.oilNoNameList.toTypedArray(),
                    null,
                    oilCodeOldSelectPosition,
                    object : TopListPopupView.PopupDismissListener {
                        override fun popupDismiss() {
                            tv_you.setTextColor(resources.getColor(R.color.color_000000))
                            iv_you.background = resources.getDrawable(R.drawable.ic_tuan_right)
                        }
                    },
                    object : OnSelectListener {
                        override fun onSelect(position: Int, text: String) {
                            oilCodeOldSelectPosition = position
                            vm.oilNo.set(vm.oilNoCodeList[position])
                            vm.oilNoName.set(text)
                            onRefresh()
                        }
                    }).show()
        }
    }

    /**
     * Handles view-model events until ON_DESTROY. It is called from the location callback, so each
     * callback adds one more subscription.
     */
    private fun bindEvents() {
        vm.events
            .`as`(
                AutoDispose.autoDisposable(
                    AndroidLifecycleScopeProvider.from(
                        this@OilActivity,
                        Lifecycle.Event.ON_DESTROY
                    )
                )
            )
            .subscribe(
                { s ->
                    when (s) {
                        "EVENT_REFRESH_DISMISS" -> {
                            // A refresh has finished: this stops the spinner and turns back on the
                            // swipe and the load-more that onRefresh turned off.
                            if (swipe_oil.isRefreshing)
                                swipe_oil.isRefreshing = false
                            swipe_oil.isEnabled = true
                            oilAdapter.setEnableLoadMore(true)

                        }

                        "EVENT_LOAD_MORE_COMPLETE" -> {
                            // Swipe is turned back on because the load-more listener turned it off
                            // for the duration of the load.
                            swipe_oil.isEnabled = true
                            oilAdapter.loadMoreComplete()

                        }

                        "EVENT_NO_MORE_DATA" -> {
                            swipe_oil.isEnabled = true
                            // Marks the list as ended, so the adapter stops asking for more pages.
                            oilAdapter.loadMoreEnd()

                        }
                        "EVENT_NO_DATA" -> {
                            // Shows the empty layout, and turns off pull-to-refresh while the list
                            // is empty.
                            oilAdapter.setEmptyView(
                                layoutInflater.inflate(
                                    R.layout.view_empty,
                                    rv_oil,
                                    false
                                )
                            )
                            swipe_oil.isEnabled = false
                        }

                        "EVENT_LOAD_MORE_FAILED" -> {
                            swipe_oil.isEnabled = true
                            // The failed page was not loaded, so the next load-more asks for it again.
                            page -= 1
                            oilAdapter.loadMoreFail()

                        }
                    }
                }
            ) { t -> Timber.e(t) }
    }

    /**
     * Sets up a one-shot, high-accuracy fix with address lookup, no cache and a 20000 ms HTTP
     * timeout, then starts it.
     */
    private fun initLocationClient() {
        mLocationClient = AMapLocationClient(applicationContext)
        mLocationListener = object : AMapLocationListener {
            override fun onLocationChanged(location: AMapLocation?) {
                Timber.d("---- location  $location")
                // A null location throws here rather than being skipped.
                location!!
                // A nonzero errorCode means the fix failed. Returning leaves the list unbuilt and
                // no events subscribed.
                if (location.errorCode != 0) {
                    Timber.e("---- location error ${location.errorCode} ${location.errorInfo}")
                    return
                }
                Timber.d("---- 纬度  ${location.latitude}")
                Timber.d("---- 经度  ${location.longitude}")
                vm.latitude.set(location.latitude.toString())
                vm.longitude.set(location.longitude.toString())
                vm.locationName.set(location.address)
                // The adapter must exist before bindEvents, because every event handler uses
                // oilAdapter.
                initViews()
                bindEvents()
            }
        }
        //初始化定位参数
        mLocationOption = AMapLocationClientOption()
        //设置定位监听
        mLocationClient.setLocationListener(mLocationListener)
        //设置定位模式为高精度模式
        mLocationOption.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
        //设置是否返回地址信息
        mLocationOption.isOnceLocation = true//定位一次
        // Needed so location.address has a value for locationName.
        mLocationOption.isNeedAddress = true
        //设置是否允许模拟位置
        mLocationOption.isMockEnable = true
        //单位是毫秒
        mLocationOption.httpTimeOut = 20000
        //关闭缓存机制
        mLocationOption.isLocationCacheEnable = false
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption)
        //启动定位
        mLocationClient.startLocation()
    }

    /**
     * Builds the adapter over vm.list, wires refresh, load-more and item clicks, hooks list
     * changes, and then starts the first load.
     */
    private fun initViews() {
        oilAdapter = OilAdapter(R.layout.item_oil_list, vm.list)
        rv_oil.layoutManager = LinearLayoutManager(this)
        rv_oil.adapter = oilAdapter
        rv_oil.itemAnimator = null
        oilAdapter.setOnLoadMoreListener({
            // Swipe is turned off so a refresh cannot overlap the load. One of the finishing
            // events turns it back on.
            swipe_oil.isEnabled = false
            page += 1
            // With no items the footer is marked ended at once, but loadMore is still sent for the
            // raised page.
            if (oilAdapter.data.size == 0)
                oilAdapter.loadMoreEnd()
            vm.loadMore(page)
        }, rv_oil)
        swipe_oil.setOnRefreshListener(this)
        swipe_oil.setColorSchemeResources(R.color.color_D9A86A)
        oilAdapter.setOnItemClickListener { adapter, view, position ->
            if (ClickHelper.guard.isFastClick()) return@setOnItemClickListener
            // This intent only collects the extras. They are then copied into an explicit intent
            // for OilDetailActivity, so extras is non-null here.
            val intent = Intent().let {
                it.putExtra("gasInfo", oilAdapter.data[position])
                it.putExtra("latitude", vm.latitude.get())
                it.putExtra("longitude", vm.longitude.get())
                it.putExtra("locationName", vm.locationName.get())
                it
            }
            val extras = intent.extras
            val detailIntent = if (extras != null) {
                Intent(this@OilActivity, OilDetailActivity::class.java).apply { putExtras(extras) }
            } else {
                AnkoInternals.createIntent(this@OilActivity, OilDetailActivity::class.java, arrayOf())
            }
            detailIntent.flags = 0
            startActivity(detailIntent)
        }
        oilAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (ClickHelper.guard.isFastClick()) return@setOnItemChildClickListener
            // Only the navigation button is handled. Origin is the stored address and coordinates,
            // and destination is the tapped item's name and coordinates. A null stored value
            // becomes the text "null" through toString.
            when (view.id) {
                R.id.tv_navigation -> {
                    NavigationHelper.navigate(
                        this@OilActivity,
                        vm.mapList,
                        vm.locationName.get().toString(),//当前地址
                        vm.latitude.get().toString(),
                        vm.longitude.get().toString(),
                        oilAdapter.data[position].gasName, //目的地址
                        oilAdapter.data[position].gasAddressLatitude.toString(),
                        oilAdapter.data[position].gasAddressLongitude.toString()
                    )
                }
            }
        }
        // Turns each ObservableArrayList change into the matching adapter notification, so rows
        // animate instead of being fully rebound.
        vm.list.addOnListChangedCallback(object :
            ObservableList.OnListChangedCallback<ObservableArrayList<Oil>>() {
            override fun onChanged(sender: ObservableArrayList<Oil>) {
                oilAdapter.notifyDataSetChanged()
            }

            override fun onItemRangeRemoved(
                sender: ObservableArrayList<Oil>,
                positionStart: Int,
                itemCount: Int
            ) {
                oilAdapter.notifyItemRangeRemoved(positionStart, itemCount)
            }

            override fun onItemRangeMoved(
                sender: ObservableArrayList<Oil>,
                fromPosition: Int,
                toPosition: Int,
                itemCount: Int
            ) {
                // notifyItemMoved covers a single item, so moves of several items fall back to a
                // full rebind.
                if (itemCount == 1) {
                    oilAdapter.notifyItemMoved(fromPosition, toPosition)
                } else {
                    oilAdapter.notifyDataSetChanged()
                }
            }

            override fun onItemRangeInserted(
                sender: ObservableArrayList<Oil>,
                positionStart: Int,
                itemCount: Int
            ) {
                oilAdapter.notifyItemRangeInserted(positionStart, itemCount)
            }

            override fun onItemRangeChanged(
                sender: ObservableArrayList<Oil>,
                positionStart: Int,
                itemCount: Int
            ) {
                oilAdapter.notifyItemRangeChanged(positionStart, itemCount)
            }
        }.also { listCallback = it })
        // oilAdapter is now set, so the guard in onRefresh passes and page 1 loads.
        onRefresh()
    }

    /**
     * Releases the location client and detaches the list callback. The list callback may be null
     * if no fix ever arrived.
     */
    override fun onDestroy() {
        super.onDestroy()
        mLocationClient.onDestroy()
        listCallback?.let { vm.list.removeOnListChangedCallback(it) }
    }

    override fun onRefresh() {
        // Refresh always restarts from page 1, and load more is off until EVENT_REFRESH_DISMISS.
        // Before the first location fix the views are not built; initViews refreshes later.
        if (!::oilAdapter.isInitialized) return
        page = 1
        // Turning off load-more keeps a scroll from requesting page 2 while page 1 is being
        // reloaded.
        oilAdapter.setEnableLoadMore(false)
        // Refresh can start from a popup selection rather than a swipe, so the spinner is shown
        // explicitly in that case.
        if (!swipe_oil.isRefreshing)
            swipe_oil.isRefreshing = true
        vm.loadData(page)
    }
}

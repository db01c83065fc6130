/*
 * Runs a search screen with two panels that swap visibility: a history panel (history tags, a
 * hot-search list and a banner) and a goods panel whose ViewPager holds one SearchListFragment per
 * entry of platFormList. onCreate binds the layout to vm, then initViews reads the intent extras,
 * starts the loads and builds every widget, and bindEvents reacts to the string events vm emits.
 * Every way of choosing a term (IME action, the search button, a history tag or a hot item)
 * follows the same path: post a BusEvent with code 106 carrying the term, hide the history panel,
 * show the goods panel, clear focus and hide the keyboard. Focusing the field switches back to the
 * history panel and reloads it. mViewList is shared scratch state for all the history builders.
 */
package com.melravia.cunsheng.ui.search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle

import androidx.fragment.app.FragmentPagerAdapter

import com.melravia.cunsheng.R
import com.melravia.cunsheng.adapter.BannerHomeAdapter
import com.melravia.cunsheng.adapter.SearchHotAdapter
import com.melravia.cunsheng.base.BaseActivity
import com.melravia.cunsheng.data.model.SearchPlatform
import com.melravia.cunsheng.databinding.ActivitySearchBinding
import com.melravia.cunsheng.ui.h5.H5Activity
import com.melravia.cunsheng.util.ActivityNavigator
import com.melravia.cunsheng.util.BusEvent
import com.melravia.cunsheng.util.ClickHelper
import com.melravia.cunsheng.util.DensityHelper
import com.melravia.cunsheng.util.DUID as DeviceIdHelper
import com.melravia.cunsheng.util.EventBus
import com.melravia.cunsheng.util.ToastUtils
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.youth.banner.indicator.CircleIndicator
import com.melravia.cunsheng.widget.FlowLayout
import com.google.android.flexbox.FlexboxLayoutManager
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.uber.autodispose.AutoDispose
import com.melravia.cunsheng.data.model.BannerData
import com.youth.banner.Banner
import com.youth.banner.listener.OnBannerListener

import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector

import javax.inject.Inject

import org.jetbrains.anko.internals.AnkoInternals

import kotlinx.android.synthetic.main.activity_search.*

import timber.log.Timber

import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

import com.melravia.cunsheng.widget.MyPopup

/**
 * Implementing HasSupportFragmentInjector lets fragments attached to this activity be injected
 * through dispatchingAndroidInjector.
 */
class SearchActivity : BaseActivity(), HasSupportFragmentInjector {
    private lateinit var binding: ActivitySearchBinding
    lateinit var vm: SearchViewModel
    private lateinit var searchHotAdapter: SearchHotAdapter
    /**
     * Defaults used when the intent has no matching extra; initViews overwrites them before setTab
     * passes them to the fragments.
     */
    private var searchType = 0
    private var selectIndex = 0
    private var showHistory = true
    /**
     * Refilled by setTab and handed to SearchPagerAdapter; index i matches platFormList[i].
     */
    private var mFragments: ArrayList<Fragment> = ArrayList()

    /**
     * vm is lateinit, so it must already be assigned before binding.setVm runs or the access
     * throws; initViews must also run before bindEvents.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = bind(R.layout.activity_search)
        binding.setVm(vm)
        initViews()
        bindEvents()
    }

    /**
     * Events are handled until ON_DESTROY and then disposed. Unknown event strings are ignored,
     * and errors go to Timber.e instead of crashing the activity.
     */
    private fun bindEvents() {
        // AutoDispose ends the subscription at ON_DESTROY, so the view references captured below
        // are never touched after the activity is destroyed.
        vm.events
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
            .subscribe({ event: String? ->
                if (event != null) {
                    when (event) {
                        "add" -> {
                            initSearchHistory()
                        }
                        "no_banner" -> {
                            search_banner.visibility = View.GONE
                            iv_banner_empty.visibility = View.VISIBLE
                        }
                        "clear" -> {
                            // Only the cached views are dropped here and the container is hidden;
                            // fl_search_history keeps its children until the next setChildren
                            // call.
                            mViewList.clear()
                            cl_search_history.visibility = View.GONE
                        }
                        "EVENT_LOAD_SEARCH_BANNER" -> {
                            setBanner()
                        }
                    }
                }
            }, { t -> Timber.e(t) })
    }

    /**
     * The adapter is built on vm.hotList itself, and the callback below turns each change to that
     * observable list into the matching RecyclerView notification, so vm only has to mutate the
     * list.
     */
    private fun initHotSearch() {

        val data = vm.hotList
        searchHotAdapter = SearchHotAdapter(R.layout.item_search_hot, data)
        // FlexboxLayoutManager wraps the hot terms across rows like tags instead of a single
        // column.
        rv_search_hot.layoutManager = FlexboxLayoutManager(this)
        rv_search_hot.adapter = searchHotAdapter
        rv_search_hot.itemAnimator = null
        searchHotAdapter.setOnItemClickListener { _, view, position ->
            if (ClickHelper.isFastClick()) {
                return@setOnItemClickListener
            }
            val busEvent = BusEvent(106, searchHotAdapter.data[position])
            EventBus.getInstance().post(busEvent)
            ll_history.visibility = View.GONE
            ll_goods.visibility = View.VISIBLE
            et_search.clearFocus()
            vm.searchText.set(searchHotAdapter.data[position])
            ActivityNavigator.hideSoftInput(this)


        }
        vm.hotList.addOnListChangedCallback(object : ObservableList.OnListChangedCallback<ObservableArrayList<String>>() {

            override fun onChanged(list: ObservableArrayList<String>) {
                searchHotAdapter.notifyDataSetChanged()
            }

            override fun onItemRangeChanged(
                list: ObservableArrayList<String>,
                positionStart: Int,
                itemCount: Int
            ) {
                searchHotAdapter.notifyItemRangeChanged(positionStart, itemCount)
            }

            override fun onItemRangeInserted(
                list: ObservableArrayList<String>,
                positionStart: Int,
                itemCount: Int
            ) {
                searchHotAdapter.notifyItemRangeInserted(positionStart, itemCount)
            }

            override fun onItemRangeMoved(
                list: ObservableArrayList<String>,
                fromPosition: Int,
                toPosition: Int,
                itemCount: Int
            ) {
                // RecyclerView can only announce a move for one item, so a move of several items
                // falls back to a full refresh.
                if (itemCount == 1) {
                    searchHotAdapter.notifyItemMoved(fromPosition, toPosition)
                } else {
                    searchHotAdapter.notifyDataSetChanged()
                }
            }

            override fun onItemRangeRemoved(
                list: ObservableArrayList<String>,
                positionStart: Int,
                itemCount: Int
            ) {
                searchHotAdapter.notifyItemRangeRemoved(positionStart, itemCount)
            }

        })
    }

    /**
     * Expanded form of the history: one tag for every entry of vm.searchList, with no close icon
     * and no line check, so the list can run past two lines. The close icon added by
     * initImageView2 calls this.
     */
    private fun initImageView(searchList: MutableList<String>, twoLineViewCount: Int) {
        mViewList.clear()
        for (searchItem in vm.searchList) {
            val tag = LayoutInflater.from(this)
                .inflate(R.layout.item_search_history, fl_search_history, false)
            val textView = tag.findViewById<TextView>(R.id.tv_search_history_txt)
            textView.text = (searchItem)
            textView.setOnClickListener(
                object : View.OnClickListener {
                    override fun onClick(v: View) {
                        if (ClickHelper.isFastClick()) {
                            return
                        }
                        EventBus.getInstance()
                            .post(BusEvent(106, searchItem))

                        ll_history.visibility = View.GONE
                        ll_goods.visibility = View.VISIBLE
                        et_search.clearFocus()
                        vm.searchText.set(searchItem)

                        ActivityNavigator.hideSoftInput(this@SearchActivity)
                    }
                }
            )
            mViewList.add(tag)
        }
        fl_search_history.setChildren(mViewList)

    }

    /**
     * Collapsed form: only the first twoLineViewCount entries of vm.searchList plus a trailing
     * close icon that expands to the full list through initImageView.
     */
    private fun initImageView2(searchList: MutableList<String>, twoLineViewCount: Int) {
        mViewList.clear()
        for (i in 0 until twoLineViewCount) {
            val view = LayoutInflater.from(this)
                .inflate(R.layout.item_search_history, fl_search_history, false)
            val textView = view.findViewById<TextView>(R.id.tv_search_history_txt)
            textView.text = vm.searchList[i]
            textView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    if (ClickHelper.isFastClick()) {
                        return
                    }

                    EventBus.getInstance().post(
                        BusEvent(
                            106,
                            vm.searchList[i]
                        )
                    )
                    ll_history.visibility = View.GONE
                    ll_goods.visibility = View.VISIBLE
                    et_search.clearFocus()
                    vm.searchText.set(vm.searchList[i])
                    ActivityNavigator.hideSoftInput(this@SearchActivity)
                }
            })
            mViewList.add(view)
        }
        //搜索关闭按钮
        val imageClose = LayoutInflater.from(this)
            .inflate(R.layout.item_search_history_img, fl_search_history, false) as ImageView
        imageClose.setImageResource(R.drawable.search_close)
        imageClose.setOnClickListener { initImageView(searchList, twoLineViewCount) }
        mViewList.add(imageClose)
        fl_search_history.setChildren(mViewList)
        // The icon can push the tags onto a third line, so after layout the row is rebuilt with
        // one tag fewer. For example, if getTwoLineViewCount reports 6 and the layout spans 3
        // lines, it is rebuilt with 5 tags plus the icon, and that layout is checked again.
        // Removing the listener first makes each check run once per build.
        fl_search_history.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                fl_search_history.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val lines = fl_search_history.getLineCount()
                val realCount = fl_search_history.getTwoLineViewCount()
                if (lines > 2) {
                    initImageView2(
                        searchList,
                        realCount - 1
                    )
                }
            }
        })
        // The position is used to index vm.searchList, which yields the same term as the tag's own
        // text click handler.
        fl_search_history.setOnTagClickListener(object : FlowLayout.OnTagClickListener {
            override fun onTagClick(view: View, position: Int) {
                if (ClickHelper.isFastClick()) {
                    return
                }
                EventBus.getInstance().post(
                    BusEvent(106, vm.searchList[position])
                )

                ll_history.visibility = View.GONE
                ll_goods.visibility = View.VISIBLE
                et_search.clearFocus()
                vm.searchText.set(vm.searchList[position])
                ActivityNavigator.hideSoftInput(this@SearchActivity)
            }
        })
    }

    /**
     * Builds one coloured title per platFormList entry. Tapping a title sets the pager page, and
     * ViewPagerHelper.bind moves the indicator as the pager scrolls. ViewPager ignores currentItem
     * while it has no adapter, so setTab must run first.
     */
    private fun initMagicIndicator() {
        magic_goods_search.setBackgroundColor(resources.getColor(R.color.color_FFFFFF))
        val commonNavigator = CommonNavigator(applicationContext)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return platFormList.size
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // MODE_WRAP_CONTENT makes the underline as wide as the title text rather than the
                // whole tab.
                indicator.mode = LinePagerIndicator.MODE_WRAP_CONTENT
                indicator.setColors(resources.getColor(R.color.color_D5AC6F))
                return indicator
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val colorTransitionPagerTitleView = ColorTransitionPagerTitleView(context)
                colorTransitionPagerTitleView.text = platFormList[index].name
                // Gives each title 15dp of horizontal padding, converted to pixels for the current
                // screen density.
                colorTransitionPagerTitleView.setPadding(
                    DensityHelper.dp2px(this@SearchActivity, 15),
                    0,
                    DensityHelper.dp2px(this@SearchActivity, 15),
                    0
                )
                colorTransitionPagerTitleView.normalColor = resources.getColor(R.color.color_666666)
                colorTransitionPagerTitleView.selectedColor =
                    resources.getColor(R.color.color_D5AC6F)
                colorTransitionPagerTitleView.setOnClickListener { vp_goods_search.currentItem = index }
                return colorTransitionPagerTitleView
            }
        }
        magic_goods_search.navigator = commonNavigator
        ViewPagerHelper.bind(magic_goods_search, vp_goods_search)
        vp_goods_search.currentItem = selectIndex
    }

    /**
     * Starts with every history entry as a tag and hides the container when the list is empty.
     * After the first layout, a result taller than two lines is collapsed through initImageView2.
     */
    private fun initSearchHistory() {
        mViewList.clear()
        if (vm.searchList.size == 0) {
            cl_search_history.visibility = View.GONE
            return
        } else {
            cl_search_history.visibility = View.VISIBLE
        }
        for (searchItem in vm.searchList) {
            val view = LayoutInflater.from(this)
                .inflate(R.layout.item_search_history, fl_search_history, false)
            val textView = view.findViewById<TextView>(R.id.tv_search_history_txt)
            textView.text = searchItem
            textView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    if (ClickHelper.isFastClick()) {
                        return
                    }
                    EventBus.getInstance().post(
                        BusEvent(
                            106,
                            searchItem
                        )
                    )

                    ll_history.visibility = View.GONE
                    ll_goods.visibility = View.VISIBLE
                    et_search.clearFocus()
                    vm.searchText.set(searchItem)

                    ActivityNavigator.hideSoftInput(this@SearchActivity)

                }
            })
            mViewList.add(view)
        }
        fl_search_history.setChildren(mViewList)
        fl_search_history.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                fl_search_history.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val lines = fl_search_history.getLineCount()
                val realCount = fl_search_history.getTwoLineViewCount()
                // For example, if 12 entries wrap onto 4 lines and getTwoLineViewCount reports 7,
                // the row is rebuilt with 7 tags plus the close icon. initImageView2 then trims
                // further if the icon overflows.
                if (lines > 2) {
                    initImageView2(
                        vm.searchList,
                        realCount
                    )
                }
            }
        })

    }

    private fun initViews() {
        // containsKey guards keep the field defaults when an extra is absent, instead of getInt
        // falling back to its own default.
        if (intent.extras?.containsKey("searchType") == true) {
            searchType = intent.extras?.getInt("searchType") ?: 0
        }
        if (intent.extras?.containsKey("searchText") == true) {
            vm.searchText.set(intent.extras?.getString("searchText"))
        }
        if (intent.extras?.containsKey("selectIndex") == true) {
            selectIndex = intent.extras?.getInt("selectIndex") ?: 0
        }
        if (intent.extras?.containsKey("showHistory") == true) {
            showHistory = intent.extras?.getBoolean("showHistory") ?: true
        }
        // The banner result arrives later through vm.events, as EVENT_LOAD_SEARCH_BANNER or
        // no_banner.
        vm.getBanner()
        initSearchHistory()
        initHotSearch()
        // setTab must come before initMagicIndicator, which reads the pager adapter it installs.
        setTab()
        initMagicIndicator()
        // With no preset text the screen opens on history with the keyboard up and loads the log
        // (keyed by device id) and the hot terms. Preset text goes straight to results, because
        // the fragments built in setTab already received it.
        if (vm.searchText.get().isNullOrEmpty()) {
            ll_history.visibility = View.VISIBLE
            ll_goods.visibility = View.INVISIBLE
            val deviceId = DeviceIdHelper.getDUID(this)
            vm.getSearchLog(deviceId)
            vm.getSearchHot()
            et_search.isEnabled = true
            ActivityNavigator.showSoftInput(et_search)
        } else {
            ll_history.visibility = View.INVISIBLE
            ll_goods.visibility = View.VISIBLE
        }

        // Shows the clear icon only while the field has text.
        et_search.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(es: Editable) {
                if (es.isEmpty()) {
                    iv_search_delete.visibility = View.GONE
                } else {
                    iv_search_delete.visibility = View.VISIBLE
                }
            }

            override fun beforeTextChanged(c: CharSequence, s: Int, l: Int, a: Int) {}

            override fun onTextChanged(c: CharSequence, s: Int, l: Int, a: Int) {}
        })
        et_search.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(tv: TextView, a: Int, ev: KeyEvent?): Boolean {
                // Reacts to the IME search action or an Enter key event and returns true to
                // consume it. Any other action returns false so the default handling still runs.
                if (a == EditorInfo.IME_ACTION_SEARCH ||
                    (ev?.keyCode == KeyEvent.KEYCODE_ENTER)
                ) {
                    val value = vm.searchText.get()
                    if (value.isNullOrEmpty()) {
                        // An empty query shows a toast and leaves both panels as they are.
                        ToastUtils.show("请输入搜索内容")

                    } else {

                        EventBus.getInstance().post(
                            BusEvent(
                                106,
                                vm.searchText.get().toString()
                            )
                        )

                        ll_history.visibility = View.GONE
                        ll_goods.visibility = View.VISIBLE
                        et_search.clearFocus()
                        ActivityNavigator.hideSoftInput(this@SearchActivity)
                    }
                    return true
                }
                return false
            }
        })
        // Clears the text and reopens the keyboard; the panels are not switched here.
        iv_search_delete.setOnClickListener {
            vm.searchText.set("")
            et_search.isEnabled = true
            ActivityNavigator.showSoftInput(et_search)
        }
        tv_search.setOnClickListener {

            val value = vm.searchText.get()
            if (value.isNullOrEmpty()) {
                ToastUtils.show("请输入搜索内容")

            } else {
                EventBus.getInstance().post(
                    BusEvent(
                        106,
                        vm.searchText.get().toString()
                    )
                )

                ll_history.visibility = View.GONE
                ll_goods.visibility = View.VISIBLE
                et_search.clearFocus()
                ActivityNavigator.hideSoftInput(this@SearchActivity)

            }
        }
        // Deletion happens only after the confirm dialog; this handler changes no views itself and
        // leaves the panel update to vm's events.
        tv_search_delete.setOnClickListener {
            MyPopup.Builder(this)
                .asConfirm(
                    null,
                    "确定清空搜索历史吗？",
                    "取消",
                    "确定",
                    object : OnConfirmListener {
                        override fun onConfirm() {
                            val di = DeviceIdHelper.getDUID(this@SearchActivity)
                            vm.deleteSearchLog(di)
                        }
                    },
                    null,
                    false
                )
                .show()
        }
        // Only gaining focus acts. Every search path calls clearFocus, so tapping the field again
        // brings back the history panel with fresh history and hot lists.
        et_search.onFocusChangeListener = object : View.OnFocusChangeListener {
            override fun onFocusChange(v: View, isFoucuse: Boolean) {
                if (isFoucuse) {
                    ll_history.visibility = View.VISIBLE
                    ll_goods.visibility = View.INVISIBLE
                    val di = DeviceIdHelper.getDUID(this@SearchActivity)
                    vm.getSearchLog(di)
                    vm.getSearchHot()
                }
            }
        }
    }

    /**
     * Builds the banner from vm.bannerList at the time the load event arrives. The null check
     * skips setup when search_banner is not present in this layout.
     */
    private fun setBanner() {
        val bannerList = vm.bannerList
        val adapter = BannerHomeAdapter(bannerList)
        val mBanner = findViewById<Banner<BannerData, BannerHomeAdapter>>(R.id.search_banner)
        if (mBanner != null) {
            mBanner.setIndicator(CircleIndicator(this))
            // Ties the banner's playback to this activity's lifecycle.
            mBanner.addBannerLifecycleObserver(this)
            mBanner.setAdapter(adapter)
            mBanner.setOnBannerListener(object : OnBannerListener<BannerData> {
                override fun OnBannerClick(data: BannerData?, position: Int) {
                    if (ClickHelper.isFastClick()) {
                        return
                    } else {

                        val bannerURLUserType: Int = 2

                        val url = vm.bannerList[position].url
                        // Entries with an empty url open nothing.
                        if (url.isEmpty()) {
                            return
                        }
                        val intent = Intent()
                        intent.putExtra("page_type", bannerURLUserType)
                        intent.putExtra("page_name", vm.bannerList[position].title)
                        intent.putExtra("page_url", vm.bannerList[position].url)
                        // Open the H5 page with the collected extras
                        val extras = intent.extras
                        // The three extras put above are copied onto an explicit intent for
                        // H5Activity.
                        val launchIntent = if (extras != null) {
                            Intent(this@SearchActivity, H5Activity::class.java).apply { putExtras(extras) }
                        } else {
                            AnkoInternals.createIntent(this@SearchActivity, H5Activity::class.java, arrayOf())
                        }
                        // Setting the flags to 0 starts the page with no launch flags.
                        launchIntent.flags = 0
                        startActivity(launchIntent)
                    }
                }

            })

        }
    }

    /**
     * Rebuilds one SearchListFragment per platform. All of them share searchType, the current
     * search text and showHistory, and differ only in the platform code.
     */
    private fun setTab() {
        mFragments.clear()
        for (searchPlatform in platFormList) {
            mFragments.add(
                SearchListFragment().instance(
                    searchType, vm.searchText.get().toString(), searchPlatform.code,
                    showHistory
                )
            )
        }
        vp_goods_search.adapter =
            SearchPagerAdapter(
                mFragments,
                supportFragmentManager
            )
        // A limit equal to the tab count keeps all seven fragments alive, so switching tabs never
        // recreates a page.
        vp_goods_search.offscreenPageLimit = platFormList.size
    }

    /**
     * Serves the fragments from mList by position and reports its size as the page count.
     */
    inner class SearchPagerAdapter(
        var mList: List<Fragment>, fm: FragmentManager
    ) : FragmentPagerAdapter(fm) {
        override fun getItem(position: Int): Fragment {
            return mList[position]
        }

        override fun getCount(): Int {
            return mList.size
        }
    }

    /**
     * The order of these seven entries sets the tab order and the meaning of selectIndex. name
     * labels the tab and code is passed to that tab's fragment. The property is initialised at
     * construction, before onCreate reads it.
     */
    private val platFormList = listOf(
        SearchPlatform("商品比价", 1010),
        SearchPlatform("淘宝", 1002),
        SearchPlatform("天猫", 1003),
        SearchPlatform("京东", 1000),
        SearchPlatform("拼多多", 1005),
        SearchPlatform("苏宁", 1011),
        SearchPlatform("唯品会", 1004)
    )
    /**
     * Holds the views of the current history build. Each builder clears it first and then hands it
     * to fl_search_history.setChildren.
     */
    private val mViewList = ObservableArrayList<View>()

    /**
     * Filled by Dagger and returned from supportFragmentInjector for fragment injection.
     */
    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    override fun supportFragmentInjector() = dispatchingAndroidInjector
}

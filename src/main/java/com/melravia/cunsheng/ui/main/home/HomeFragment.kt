/*
 * Builds the home screen from HomeViewModel data: a banner, paged icon categories, a horizontal
 * goods strip, a list of info blocks and goods pages by type. onCreateView obtains the view model
 * and binding. onActivityCreated then runs initViews, which requests all five data sets and wires
 * adapters, and after that bindEvents subscribes to the view model's string events. Those events
 * open other activities, some behind a login check, or rebuild the banner and pagers once their
 * data arrives. Pull-to-refresh reruns initViews, and the two recycler adapters follow the view
 * model's observable lists through stored change callbacks.
 */
package com.melravia.cunsheng.ui.main.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.melravia.cunsheng.di.BindingHost
import com.melravia.cunsheng.databinding.HomeBinding
import com.melravia.cunsheng.util.ClickHelper
import com.melravia.cunsheng.util.DensityHelper
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.melravia.cunsheng.R
import com.melravia.cunsheng.adapter.BannerHomeAdapter
import com.melravia.cunsheng.adapter.HomeGoodListAdapter
import com.melravia.cunsheng.adapter.HomeInfoAdapter
import com.melravia.cunsheng.base.BaseFragment
import com.melravia.cunsheng.data.model.BannerData
import com.melravia.cunsheng.data.model.Goods
import com.melravia.cunsheng.data.model.HomeInfoData
import com.melravia.cunsheng.data.model.ImageInfoData
import com.melravia.cunsheng.ui.h5.H5Activity
import com.melravia.cunsheng.ui.invite.InviteActivity
import com.melravia.cunsheng.ui.loginfor.LoginForActivity
import com.melravia.cunsheng.ui.msg.MsgActivity
import com.melravia.cunsheng.ui.search.SearchActivity
import com.melravia.cunsheng.ui.shopdetail.ShopDetailActivity
import com.melravia.cunsheng.ui.subsidy.SubsidyActivity
import com.melravia.cunsheng.widget.ScaleTransitionPagerTitleView
import com.melravia.cunsheng.widget.VpSwipeRefreshLayout
import com.google.android.material.appbar.AppBarLayout
import com.uber.autodispose.AutoDispose
import com.youth.banner.Banner

import com.melravia.cunsheng.util.LogUtil as Logger

import io.reactivex.functions.Consumer

import java.io.Serializable

import javax.inject.Inject

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

import org.jetbrains.anko.internals.AnkoInternals

class HomeFragment : BaseFragment(), BindingHost, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Must be injected before onCreateView, which passes it to ViewModelProviders to create or
     * reuse HomeViewModel for this fragment.
     */
    @Inject
    lateinit var factory: ViewModelProvider.Factory

    /**
     * Set in onCreateView. Its root is the view this fragment returns, so every requireView lookup
     * below searches inside it.
     */
    lateinit var binding: HomeBinding
    private lateinit var vm: HomeViewModel
    private lateinit var homeGoodListAdapter: HomeGoodListAdapter
    private lateinit var homeInfoAdapter: HomeInfoAdapter

    /**
     * Pages of the icon pager, one HomeIconFragment per entry of vm.homeItemList. setIconTab
     * clears and refills this same ArrayList, and HomeIconPagerAdapter holds a reference to it
     * rather than a copy.
     */
    private var mFragments: ArrayList<Fragment> = ArrayList()
    /**
     * Pages of the goods pager, one HomeGoodListFragment per entry of vm.titleList, rebuilt in
     * place by setTab.
     */
    private var goodFragments: ArrayList<Fragment> = ArrayList()
    /**
     * The change callback last added to vm.homeHorList. It is kept so the next initHorRecycle can
     * remove it before adding a new one.
     */
    private var horListCallback: ObservableList.OnListChangedCallback<ObservableArrayList<Goods>>? = null
    /**
     * Same role as horListCallback, for vm.homeInfoList and initRecycle.
     */
    private var infoListCallback: ObservableList.OnListChangedCallback<ObservableArrayList<HomeInfoData>>? = null

    /**
     * Runs after onCreateView, so requireView already returns the inflated layout that initViews
     * searches by id. Load requests go out before the event subscription is made.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initViews()
        bindEvents()
    }

    /**
     * Every handler except EVENT_REFRESH_DISMISS first checks that the fragment is attached, since
     * the activity is the context used to start screens and build indicators.
     */
    private fun bindEvents() {
        // View-model events arrive as plain strings and are matched literally. Unknown names are
        // ignored. The subscription is disposed when the view is destroyed, and stream errors are
        // only logged.
        vm.events.`as`(AutoDispose.autoDisposable<String>(AndroidLifecycleScopeProvider.from(viewLifecycleOwner, Lifecycle.Event.ON_DESTROY))).subscribe(Consumer {
            when (it) {
                "NAVIGATION_TO_INVITE" -> {
                    if (activity != null) {
                        activity?.apply {
                            // Anko builds an explicit intent with no extras. Setting flags to 0
                            // leaves it with no launch flags, so default activity launch rules
                            // apply; every launch in this class does the same.
                            startActivity(AnkoInternals.createIntent(this, InviteActivity::class.java, arrayOf<Pair<String, Any?>>()).apply {
                                flags = 0
                            })
                        }
                    }
                }
                "NAVIGATION_TO_TICKETING" -> {
                    if (activity != null) {
                        // Needs loginStatus to hold a non-null Boolean, because the !! throws
                        // otherwise. A logged-out user is sent to LoginForActivity instead of the
                        // H5 page.
                        if (vm.loginStatus.get()!!) {
                            val intent = Intent()
                            // page_type 2, a page title and page_url are the extras sent with
                            // every H5Activity launch in this class. Here the URL carries the
                            // current access token as its token query value, and a null token is
                            // written by the string template as the text null.
                            intent.putExtra("page_type", 2)
                            intent.putExtra("page_name", "权益票券")
                            intent.putExtra("page_url", "https://h5.app.example/#/ticketing?token=${vm.accessToken.get()}")
                            activity?.apply {
                                // getExtras returns a copy of the bundle built above. That copy is
                                // put on an explicit Intent for H5Activity, because the first
                                // Intent was created without a target component.
                                val extras = intent.extras
                                startActivity((if (extras != null) {
                                    Intent(this, H5Activity::class.java).apply { putExtras(extras) }
                                } else {
                                    AnkoInternals.createIntent(this, H5Activity::class.java, arrayOf<Pair<String, Any?>>())
                                }).apply {
                                    flags = 0
                                })
                            }
                        } else {
                            activity?.apply {
                                startActivity(AnkoInternals.createIntent(this, LoginForActivity::class.java, arrayOf<Pair<String, Any?>>()).apply {
                                    flags = 0
                                })
                            }
                        }
                    }
                }
                "NAVIGATION_TO_SEARCH" -> {
                    if (activity != null) {
                        val intent = Intent()
                        // Unlike the H5 pages, search has no login check. The two extras are moved
                        // onto a SearchActivity intent the same way the H5 launches move theirs.
                        intent.putExtra("searchType", 0)
                        intent.putExtra("showHistory", true)
                        activity?.apply {
                            val extras = intent.extras
                            startActivity((if (extras != null) {
                                Intent(this, SearchActivity::class.java).apply { putExtras(extras) }
                            } else {
                                AnkoInternals.createIntent(this, SearchActivity::class.java, arrayOf<Pair<String, Any?>>())
                            }).apply {
                                flags = 0
                            })
                        }
                    }
                }
                "NAVIGATION_TO_SUBSIDY" -> {
                    if (activity != null) {
                        activity?.apply {
                            startActivity(AnkoInternals.createIntent(this, SubsidyActivity::class.java, arrayOf<Pair<String, Any?>>()).apply {
                                flags = 0
                            })
                        }
                    }
                }
                "NAVIGATION_TO_SIGN" -> {
                    if (activity != null) {
                        // Same login gate and extras as the ticketing case, with a different page
                        // title and URL path.
                        if (vm.loginStatus.get()!!) {
                            val intent = Intent()
                            intent.putExtra("page_type", 2)
                            intent.putExtra("page_name", "签到抽奖")
                            intent.putExtra("page_url", "https://h5.app.example/#/signin?token=${vm.accessToken.get()}")
                            activity?.apply {
                                val extras = intent.extras
                                startActivity((if (extras != null) {
                                    Intent(this, H5Activity::class.java).apply { putExtras(extras) }
                                } else {
                                    AnkoInternals.createIntent(this, H5Activity::class.java, arrayOf<Pair<String, Any?>>())
                                }).apply {
                                    flags = 0
                                })
                            }
                        } else {
                            activity?.apply {
                                startActivity(AnkoInternals.createIntent(this, LoginForActivity::class.java, arrayOf<Pair<String, Any?>>()).apply {
                                    flags = 0
                                })
                            }
                        }
                    }
                }
                "NAVIGATION_TO_JIFEN" -> {
                    if (activity != null) {
                        // Same pattern again, differing only in title and URL path.
                        if (vm.loginStatus.get()!!) {
                            val intent = Intent()
                            intent.putExtra("page_type", 2)
                            intent.putExtra("page_name", "积分兑换")
                            intent.putExtra("page_url", "https://h5.app.example/#/memberredemption?token=${vm.accessToken.get()}")
                            activity?.apply {
                                val extras = intent.extras
                                startActivity((if (extras != null) {
                                    Intent(this, H5Activity::class.java).apply { putExtras(extras) }
                                } else {
                                    AnkoInternals.createIntent(this, H5Activity::class.java, arrayOf<Pair<String, Any?>>())
                                }).apply {
                                    flags = 0
                                })
                            }
                        } else {
                            activity?.apply {
                                startActivity(AnkoInternals.createIntent(this, LoginForActivity::class.java, arrayOf<Pair<String, Any?>>()).apply {
                                    flags = 0
                                })
                            }
                        }
                    }
                }
                "NAVIGATION_TO_SYSTEM_MSG" -> {
                    if (activity != null) {
                        activity?.apply {
                            startActivity(AnkoInternals.createIntent(this, MsgActivity::class.java, arrayOf<Pair<String, Any?>>()).apply {
                                flags = 0
                            })
                        }
                    }
                }
                "EVENT_REFRESH_DISMISS" -> {
                    // Turns the spinner off only if it is showing. This handler has no attachment
                    // check and calls requireView, which throws if the fragment has no view at
                    // that moment.
                    if (requireView().findViewById<VpSwipeRefreshLayout>(R.id.swipe_home).isRefreshing) {
                        requireView().findViewById<VpSwipeRefreshLayout>(R.id.swipe_home).isRefreshing = false
                    }
                }
                "EVENT_LOAD_HOME_BANNER" -> {
                    if (activity != null) {
                        // Rebuilds the banner from vm.bannerList as it stands when the event
                        // arrives.
                        setBanner(vm.bannerList)
                    }
                }
                "EVENT_LOAD_HOME_ITEM" -> {
                    if (activity != null) {
                        // The icon pager is built only here, after the category items are
                        // reported. The goods pager, by contrast, is also built up front in
                        // initViews.
                        setIconTab()
                        initIconMagicIndicator()
                    }
                }
                "EVENT_PLAMFORM_TYPE_ITEM_SHOW" -> {
                    if (activity != null) {
                        // Replaces the goods pager and indicator that initViews built from
                        // whatever vm.titleList held before loading.
                        setTab()
                        initMagicIndicator()
                    }
                }
            }
        }, Consumer { Logger.e(it) })
    }

    /**
     * Serves pages from a prebuilt list instead of creating them. FragmentPagerAdapter keeps
     * created pages in the child FragmentManager, tagged by position.
     */
    inner class HomeGoodListPagerAdapter(var mList: List<Fragment>, fm: FragmentManager) : FragmentPagerAdapter(fm) {

        override fun getItem(position: Int): Fragment = mList[position]

        override fun getCount(): Int = mList.size
    }

    /**
     * Same structure as HomeGoodListPagerAdapter, used for the icon category pager.
     */
    inner class HomeIconPagerAdapter(var mList: List<Fragment>, fm: FragmentManager) : FragmentPagerAdapter(fm) {

        override fun getItem(position: Int): Fragment = mList[position]

        override fun getCount(): Int = mList.size
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // ViewModelProviders scopes the model to this fragment, so the model and its observable
        // lists outlive a rebuilt view.
        vm = ViewModelProviders.of(this, factory).get(HomeViewModel::class.java)
        // Inflates fragment_layout_home into a HomeBinding and sets vm on it before returning the
        // root, so layout expressions can read view-model fields.
        binding = bind<HomeBinding>(inflater, R.layout.fragment_layout_home, container) {
            it.setVm(vm)
        }
        return binding.root
    }

    override fun onRefresh() {
        // Turns the spinner on if it is not already showing, then reruns initViews, which reloads
        // all data and rebuilds the adapters. The EVENT_REFRESH_DISMISS handler turns the spinner
        // off again.
        if (!requireView().findViewById<VpSwipeRefreshLayout>(R.id.swipe_home).isRefreshing) {
            requireView().findViewById<VpSwipeRefreshLayout>(R.id.swipe_home).isRefreshing = true
        }
        initViews()
    }

    private fun initViews() {
        // Results that arrive later are applied by the event handlers in bindEvents and by the
        // list callbacks set up below.
        vm.getBanner()
        vm.getHomeItem()
        vm.getHorList()
        vm.getHomeInfoList()
        vm.getTypeItem()
        // Both recycler setups bind to the view model's observable lists, so their rows update as
        // those lists change, without needing an event.
        initHorRecycle()
        initRecycle()
        // Built now from whatever vm.titleList holds. EVENT_PLAMFORM_TYPE_ITEM_SHOW rebuilds both
        // the pager and its indicator later.
        setTab()
        initMagicIndicator()
        requireView().findViewById<VpSwipeRefreshLayout>(R.id.swipe_home).setOnRefreshListener(this)
        requireView().findViewById<AppBarLayout>(R.id.app_bar_layout)
                .addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {

                    // Pull-to-refresh is only allowed while the app bar is fully expanded
                    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
                        // verticalOffset is 0 when the bar is fully expanded and negative as it
                        // collapses. An offset of -120 therefore disables the swipe layout until
                        // the bar is back at 0.
                        requireView().findViewById<VpSwipeRefreshLayout>(R.id.swipe_home).isEnabled = verticalOffset >= 0
                    }
                })
    }

    private fun setIconTab() {
        // The shared list is cleared and refilled. An offscreenPageLimit equal to the item count
        // keeps every page alive: with 5 categories, all 5 pages are created while page 0 shows.
        // ViewPager raises a limit of 0 to its minimum of 1.
        mFragments.clear()
        for (item in vm.homeItemList) {
            // Pages follow the order of homeItemList, which is also the order of the indicator
            // titles, so index i in one matches index i in the other.
            mFragments.add(HomeIconFragment(
            ).instance(item.id))
        }
        requireView().findViewById<androidx.viewpager.widget.ViewPager>(R.id.vp_home_icon).adapter = HomeIconPagerAdapter(
                mFragments, childFragmentManager)
        requireView().findViewById<androidx.viewpager.widget.ViewPager>(R.id.vp_home_icon).offscreenPageLimit = vm.homeItemList.size
    }

    private fun initIconMagicIndicator() {
        // Titles are read live from vm.homeItemList by index, and tapping a title selects the page
        // at that index. ViewPagerHelper.bind makes pager swipes move the indicator.
        requireView().findViewById<MagicIndicator>(R.id.magic_home_icon).setBackgroundColor(resources.getColor(R.color.transparent))
        val commonNavigator = net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator(activity)
        commonNavigator.adapter = object : net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter() {
            override fun getCount(): Int = vm.homeItemList.size

            override fun getTitleView(context: Context, index: Int): net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView {
                val colorTransitionPagerTitleView = ColorTransitionPagerTitleView(context)
                colorTransitionPagerTitleView.text = vm.homeItemList[index].name
                // The horizontal padding of 15 is converted through DensityHelper. context!!
                // throws if the fragment is detached when the title view is built.
                colorTransitionPagerTitleView.setPadding(DensityHelper.converter.toPx(this@HomeFragment.context!!, 15), 0, DensityHelper.converter.toPx(this@HomeFragment.context!!, 15), 0)
                colorTransitionPagerTitleView.normalColor = resources.getColor(R.color.color_666666)
                colorTransitionPagerTitleView.selectedColor = resources.getColor(R.color.color_D5AC6F)
                colorTransitionPagerTitleView.setOnClickListener { requireView().findViewById<androidx.viewpager.widget.ViewPager>(R.id.vp_home_icon).currentItem = index }
                return colorTransitionPagerTitleView
            }

            override fun getIndicator(context: Context): net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator {
                val linePagerIndicator = net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator(context)
                linePagerIndicator.mode = 1
                linePagerIndicator.setColors(resources.getColor(R.color.color_D5AC6F))
                return linePagerIndicator
            }
        }
        requireView().findViewById<MagicIndicator>(R.id.magic_home_icon).navigator = commonNavigator
        ViewPagerHelper.bind(requireView().findViewById<MagicIndicator>(R.id.magic_home_icon), requireView().findViewById<androidx.viewpager.widget.ViewPager>(R.id.vp_home_icon))
    }

    private fun setBanner(bannerList: List<BannerData>) {
        val bannerHomeAdapter = BannerHomeAdapter(bannerList)
        // If the layout has no home_banner view, the whole banner setup is skipped.
        if (requireView().findViewById<Banner<*, *>>(R.id.home_banner) != null) {
            // Registers this fragment as the lifecycle owner the banner observes, then installs a
            // new adapter built from the given list.
            requireView().findViewById<Banner<BannerData, BannerHomeAdapter>>(R.id.home_banner).addBannerLifecycleObserver(this)
            requireView().findViewById<Banner<BannerData, BannerHomeAdapter>>(R.id.home_banner).setAdapter(bannerHomeAdapter)
            // The tap position indexes the same bannerList passed in, so the title and URL match
            // the slide the adapter shows. Taps that isFastClick reports are ignored.
            requireView().findViewById<Banner<BannerData, BannerHomeAdapter>>(R.id.home_banner).setOnBannerListener { _, position ->
                if (!ClickHelper.ClickGuard.isFastClick()) {
                    val intent = Intent()
                    intent.putExtra("page_type", 2)
                    intent.putExtra("page_name", bannerList[position].title)
                    intent.putExtra("page_url", bannerList[position].url)
                    activity?.apply {
                        val extras = intent.extras
                        startActivity((if (extras != null) {
                            Intent(this, H5Activity::class.java).apply { putExtras(extras) }
                        } else {
                            AnkoInternals.createIntent(this, H5Activity::class.java, arrayOf<Pair<String, Any?>>())
                        }).apply {
                            flags = 0
                        })
                    }
                }
            }
        }
    }

    private fun initHorRecycle() {
        // Creates a new adapter over vm.homeHorList on every call, so a refresh replaces the
        // adapter from the previous call.
        homeGoodListAdapter = HomeGoodListAdapter(
                R.layout.item_home_good_list, vm.homeHorList)
        requireView().findViewById<RecyclerView>(R.id.rv_home_hor).layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        requireView().findViewById<RecyclerView>(R.id.rv_home_hor).adapter = homeGoodListAdapter
        // With no item animator, the range notifications below redraw items at once instead of
        // animating them.
        requireView().findViewById<RecyclerView>(R.id.rv_home_hor).itemAnimator = null
        // A tap opens ShopDetailActivity with the whole item under goods, plus three of its fields
        // as separate extras. Taps that isFastClick reports are dropped.
        homeGoodListAdapter.setOnItemClickListener { _, _, position ->
            if (!ClickHelper.ClickGuard.isFastClick()) {
                val intent = Intent()
                intent.run {
                    // The stored item must be Serializable at runtime, or this cast throws.
                    putExtra("goods", homeGoodListAdapter.data[position] as Serializable)
                    putExtra("goodsId", (homeGoodListAdapter.data[position] as Goods).goodsId) //商品ID
                    putExtra("platformCode", (homeGoodListAdapter.data[position] as Goods).platformCode) //商品平台CODE
                    putExtra("commissionShare", (homeGoodListAdapter.data[position] as Goods).commissionShare) //返利比例
                }
                activity?.apply {
                    val extras = intent.extras
                    startActivity((if (extras != null) {
                        Intent(this, ShopDetailActivity::class.java).apply { putExtras(extras) }
                    } else {
                        AnkoInternals.createIntent(this, ShopDetailActivity::class.java, arrayOf<Pair<String, Any?>>())
                    }).apply {
                        flags = 0
                    }
                    )
                }
            }
        }
        // Removes the callback from the previous call first, so repeated refreshes do not stack
        // callbacks on the view model's list, which outlives the view.
        horListCallback?.let { vm.homeHorList.removeOnListChangedCallback(it) }
        // Each callback method forwards the matching change to homeGoodListAdapter. The field is
        // read at call time, so the latest adapter receives it.
        vm.homeHorList.addOnListChangedCallback(object : ObservableList.OnListChangedCallback<ObservableArrayList<Goods>>() {
            override fun onChanged(sender: ObservableArrayList<Goods>?) {
                homeGoodListAdapter.notifyDataSetChanged()
            }

            override fun onItemRangeChanged(sender: ObservableArrayList<Goods>?, positionStart: Int, itemCount: Int) {
                homeGoodListAdapter.notifyItemRangeChanged(positionStart, itemCount)
            }

            override fun onItemRangeInserted(sender: ObservableArrayList<Goods>?, positionStart: Int, itemCount: Int) {
                homeGoodListAdapter.notifyItemRangeInserted(positionStart, itemCount)
            }

            override fun onItemRangeMoved(sender: ObservableArrayList<Goods>?, fromPosition: Int, toPosition: Int, itemCount: Int) {
                // The adapter can report only single-item moves. Moving 3 items from position 0 to
                // 5 therefore falls back to a full redraw.
                if (itemCount == 1) {
                    homeGoodListAdapter.notifyItemMoved(fromPosition, toPosition)
                } else {
                    homeGoodListAdapter.notifyDataSetChanged()
                }
            }

            override fun onItemRangeRemoved(sender: ObservableArrayList<Goods>?, positionStart: Int, itemCount: Int) {
                homeGoodListAdapter.notifyItemRangeRemoved(positionStart, itemCount)
            }
        }.also { horListCallback = it })
    }

    private fun setTab() {
        // Rebuilds one goods page per entry of vm.titleList, keyed by goodsType. A page limit
        // equal to the count keeps every tab's page loaded: 4 types give a limit of 4.
        goodFragments.clear()
        for (item in vm.titleList) {
            goodFragments.add(HomeGoodListFragment().instance(item.goodsType))
        }
        requireView().findViewById<androidx.viewpager.widget.ViewPager>(R.id.vp_home).adapter = HomeGoodListPagerAdapter(goodFragments, childFragmentManager)
        requireView().findViewById<androidx.viewpager.widget.ViewPager>(R.id.vp_home).offscreenPageLimit = vm.titleList.size
    }

    private fun initMagicIndicator() {
        requireView().findViewById<MagicIndicator>(R.id.magic_home).setBackgroundColor(resources.getColor(R.color.transparent))
        // Builds the navigator with the application context. activity!! throws if the fragment is
        // detached, which is why the event handler that calls this checks attachment first.
        val commonNavigator = CommonNavigator(activity!!.applicationContext)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int = vm.titleList.size

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val colorTransitionPagerTitleView = ScaleTransitionPagerTitleView(context)
                colorTransitionPagerTitleView.text = vm.titleList[index].typeName
                // Titles use ScaleTransitionPagerTitleView at 17 sp and change between the normal
                // and selected colors as the pager moves.
                colorTransitionPagerTitleView.textSize = 17F
                colorTransitionPagerTitleView.normalColor = resources.getColor(R.color.color_333333)
                colorTransitionPagerTitleView.selectedColor = resources.getColor(R.color.color_EE3E34)
                colorTransitionPagerTitleView.setOnClickListener { requireView().findViewById<androidx.viewpager.widget.ViewPager>(R.id.vp_home).currentItem = index }
                return colorTransitionPagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val linePagerIndicator = LinePagerIndicator(context)
                // The start and end interpolators set how the indicator line's two ends move while
                // paging.
                linePagerIndicator.startInterpolator = AccelerateInterpolator()
                linePagerIndicator.endInterpolator = DecelerateInterpolator(1.6f)
                linePagerIndicator.yOffset = UIUtil.dip2px(context, 39.0).toFloat()
                // A height of 0 dp converts to 0 px, so the line has no visible thickness. It is
                // placed with a yOffset of 39 dp.
                linePagerIndicator.lineHeight = UIUtil.dip2px(context, 0.0).toFloat()
                linePagerIndicator.setColors(resources.getColor(R.color.color_EE3E34))
                return linePagerIndicator
            }
        }
        requireView().findViewById<MagicIndicator>(R.id.magic_home).navigator = commonNavigator
        ViewPagerHelper.bind(requireView().findViewById<MagicIndicator>(R.id.magic_home), requireView().findViewById<androidx.viewpager.widget.ViewPager>(R.id.vp_home))
    }

    private fun initRecycle() {
        // Follows the same rebuild-on-each-call pattern as initHorRecycle, over vm.homeInfoList.
        homeInfoAdapter = HomeInfoAdapter(activity!!.applicationContext, vm.homeInfoList)
        requireView().findViewById<RecyclerView>(R.id.rv_home_info).layoutManager = LinearLayoutManager(activity)
        requireView().findViewById<RecyclerView>(R.id.rv_home_info).adapter = homeInfoAdapter
        requireView().findViewById<RecyclerView>(R.id.rv_home_info).itemAnimator = null
        // Child taps map to image slots: pic11 or pic21 opens imageInfoList[0], up to pic14 or
        // pic24 for [3]. For example, tapping iv_pic23 in row 4 opens data[4].imageInfoList[2].
        // The list must contain the tapped index, or the lookup throws.
        homeInfoAdapter.setOnItemChildClickListener { _, view, position ->
            if (!ClickHelper.ClickGuard.isFastClick()) {
                when (view.id) {
                    R.id.iv_pic11, R.id.iv_pic21 ->
                        navigationToPage(homeInfoAdapter.data[position].imageInfoList[0])

                    R.id.iv_pic12, R.id.iv_pic22 ->
                        navigationToPage(homeInfoAdapter.data[position].imageInfoList[1])

                    R.id.iv_pic13, R.id.iv_pic23 ->
                        navigationToPage(homeInfoAdapter.data[position].imageInfoList[2])

                    R.id.iv_pic14, R.id.iv_pic24 ->
                        navigationToPage(homeInfoAdapter.data[position].imageInfoList[3])

                    // The more label opens the block's moreAddress page instead of an image.
                    R.id.tv_more1, R.id.tv_more2 ->
                        navigationToMore(homeInfoAdapter.data[position])
                }
            }
        }
        // Removes the previous callback the same way as for homeHorList.
        infoListCallback?.let { vm.homeInfoList.removeOnListChangedCallback(it) }
        vm.homeInfoList.addOnListChangedCallback(object : ObservableList.OnListChangedCallback<ObservableArrayList<HomeInfoData>>() {
            override fun onChanged(sender: ObservableArrayList<HomeInfoData>?) {
                homeInfoAdapter.notifyDataSetChanged()
            }

            override fun onItemRangeChanged(sender: ObservableArrayList<HomeInfoData>?, positionStart: Int, itemCount: Int) {
                homeInfoAdapter.notifyItemRangeChanged(positionStart, itemCount)
            }

            override fun onItemRangeInserted(sender: ObservableArrayList<HomeInfoData>?, positionStart: Int, itemCount: Int) {
                homeInfoAdapter.notifyItemRangeInserted(positionStart, itemCount)
            }

            override fun onItemRangeMoved(sender: ObservableArrayList<HomeInfoData>?, fromPosition: Int, toPosition: Int, itemCount: Int) {
                // Handles moves the same way as the goods list: single moves are animated in
                // place, and larger moves redraw everything.
                if (itemCount == 1) {
                    homeInfoAdapter.notifyItemMoved(fromPosition, toPosition)
                } else {
                    homeInfoAdapter.notifyDataSetChanged()
                }
            }

            override fun onItemRangeRemoved(sender: ObservableArrayList<HomeInfoData>?, positionStart: Int, itemCount: Int) {
                homeInfoAdapter.notifyItemRangeRemoved(positionStart, itemCount)
            }
        }.also { infoListCallback = it })
    }

    /**
     * Opens one image's page in H5Activity, titled with its title and loaded from its address.
     * There is no login check.
     */
    private fun navigationToPage(data: ImageInfoData) {
        val intent = Intent()
        intent.putExtra("page_type", 2)
        intent.putExtra("page_name", data.title)
        intent.putExtra("page_url", data.address)
        activity?.apply {
            val extras = intent.extras
            startActivity((if (extras != null) {
                Intent(this, H5Activity::class.java).apply { putExtras(extras) }
            } else {
                AnkoInternals.createIntent(this, H5Activity::class.java, arrayOf<Pair<String, Any?>>())
            }).apply {
                flags = 0
            })
        }
    }

    /**
     * Opens a block's more page in H5Activity, using the block title and moreAddress, with the
     * same three extras as the other H5 launches.
     */
    private fun navigationToMore(data: HomeInfoData) {
        val intent = Intent()
        intent.putExtra("page_type", 2)
        intent.putExtra("page_name", data.title)
        intent.putExtra("page_url", data.moreAddress)
        activity?.apply {
            val extras = intent.extras
            startActivity((if (extras != null) {
                Intent(this, H5Activity::class.java).apply { putExtras(extras) }
            } else {
                AnkoInternals.createIntent(this, H5Activity::class.java, arrayOf<Pair<String, Any?>>())
            }).apply {
                flags = 0
            })
        }
    }
}

/*
 * Builds a shopping home screen with a top banner, a floor banner, a five-column icon grid, a
 * floor of five promo images, a horizontal popular-goods list and a row of tag tabs over a pager
 * of per-tag goods lists. onCreateView gets ShoppingViewModel from the injected factory.
 * onActivityCreated then calls initViews, which sets up the views and asks the view model for
 * every data set, and after that bindEvents, which attaches the handlers that draw the results.
 * Results arrive as string events on vm.events or as LiveData updates. Every tap on a banner, icon
 * or promo image goes through navigatorUtil, which picks the target screen from useType, and
 * navigatorTo starts it.
 */
package com.melravia.cunsheng.ui.main.shopping

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager

import com.bumptech.glide.Glide
import com.melravia.cunsheng.di.BindingHost
import com.melravia.cunsheng.databinding.HomeBinding
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.melravia.cunsheng.util.ClickHelper

import com.melravia.cunsheng.R
import com.melravia.cunsheng.adapter.BannerShoppingAdapter
import com.melravia.cunsheng.adapter.ShoppingIconAdapter
import com.melravia.cunsheng.base.BaseFragment
import com.melravia.cunsheng.base.ui_base.BaseAdapter
import com.melravia.cunsheng.base.ui_base.BaseViewHolder
import com.melravia.cunsheng.util.DensityHelper as ScreenUtils
import com.melravia.cunsheng.data.model.ShoppingBannerData
import com.melravia.cunsheng.data.model.ShoppingPopularGoods
import com.melravia.cunsheng.data.model.ShoppingTag
import com.melravia.cunsheng.ui.cart.CartActivity
import com.melravia.cunsheng.ui.goods_details.GoodsDetailsActivity
import com.melravia.cunsheng.ui.h5.H5Activity
import com.melravia.cunsheng.ui.loginfor.LoginForActivity
import com.melravia.cunsheng.ui.main.shopping.all_product.AllProductActivity
import com.melravia.cunsheng.ui.main.shopping.popular.PopularActivity
import com.melravia.cunsheng.ui.main.shopping.search.SearchShoppingActivity
import com.melravia.cunsheng.ui.main.shopping.template.TemplateActivity
import com.melravia.cunsheng.widget.ScaleTransitionPagerTitleView
import com.melravia.cunsheng.widget.VpSwipeRefreshLayout
import com.google.android.material.appbar.AppBarLayout
import com.uber.autodispose.AutoDispose
import com.youth.banner.Banner
import com.youth.banner.listener.OnBannerListener

import timber.log.Timber

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

import org.jetbrains.anko.internals.AnkoInternals

/**
 * 跳转到[T]页面，intent中有extras时一并带过去
 */
private inline fun <reified T : Activity> Activity.navigatorTo(intent: Intent = Intent()) {
    // Intent() with nothing added has null extras, so every call that passes an empty or default
    // intent takes the Anko branch. Only the extras are copied, and the action, data and flags of
    // the given intent are not carried over.
    val extras = intent.extras
    val target = if (extras != null) {
        Intent(this, T::class.java).apply { putExtras(extras) }
    } else {
        AnkoInternals.createIntent(this, T::class.java, emptyArray<Pair<String, Any?>>())
    }
    // Clearing the flags starts each target with the default launch behaviour, whichever branch
    // built the intent.
    target.flags = 0
    startActivity(target)
}

/**
 * Also acts as the pull-to-refresh listener for the swipe_shopping layout, registered in
 * initViews.
 */
class ShoppingFragment : BaseFragment(), BindingHost, SwipeRefreshLayout.OnRefreshListener {
    lateinit var binding: HomeBinding
    private lateinit var vm: ShoppingViewModel
    /**
     * Must be assigned before onCreateView reads it. Reading a lateinit property before assignment
     * throws UninitializedPropertyAccessException.
     */
    lateinit var factory: ViewModelProvider.Factory
    /**
     * One list object is used for the life of the fragment. setTab clears and refills it, then
     * passes the same instance to each new pager adapter.
     */
    private var goodFragments = ArrayList<Fragment>()

    /**
     * 订阅页面事件及数据变化
     */
    private fun bindEvents() {
        // The subscription is disposed when the view is destroyed. Stream errors are passed to Timber.e instead of
        // being thrown.
        vm.events.`as`(
            AutoDispose.autoDisposable(
                AndroidLifecycleScopeProvider.from(
                    viewLifecycleOwner,
                    Lifecycle.Event.ON_DESTROY
                )
            )
        ).subscribe(
            { event: String? ->
                when (event) {
                    "EVENT_LOAD_GOODS_BANNER" -> {
                        // Skips building the banner when the fragment is not attached to an
                        // activity.
                        if (activity != null) {
                            setBanner(vm.bannerList)
                        }
                    }
                    "EVENT_LOAD_FLOOR_BANNER" -> {
                        if (activity != null) {
                            setFloorBanner(vm.bannerFloorList)
                        }
                    }
                    "EVENT_REFRESH_DISMISS" -> {
                        // view is null once the fragment's view is gone, so the comparison is
                        // false and nothing is changed.
                        if (view?.findViewById<VpSwipeRefreshLayout>(R.id.swipe_shopping)
                                ?.isRefreshing == true
                        ) {
                            view?.findViewById<VpSwipeRefreshLayout>(R.id.swipe_shopping)
                                ?.isRefreshing = false
                        }

                    }
                }
            })
        { throwable ->
            Timber.e(
                throwable
            )
        }
        // Each emission installs a new adapter built from a copy of the list. The click handler
        // indexes the captured list, not the adapter's copy, so positions match the data as it was
        // delivered.
        vm.iconList.observe(viewLifecycleOwner, Observer { list ->
            val adapter =
                ShoppingIconAdapter(R.layout.item_home_icon1, list.toMutableList())
            requireView().findViewById<RecyclerView>(R.id.rv_category2).adapter = adapter
            adapter.setOnItemClickListener { adapter, view, position ->
                navigatorUtil(list[position].useType, list[position].iconNameZh, list[position].iconUrl)
            }
        })
        vm.floorList.observe(
            viewLifecycleOwner,
            Observer { list ->
                if (list == null) {
                    // A null floor list hides the title and content block. A non-null one shows
                    // both; the catch below hides them again if its images cannot be loaded.
                    requireView().findViewById<ImageView>(R.id.iv_active_title).visibility =
                        View.GONE
                    requireView().findViewById<ConstraintLayout>(R.id.cl_active_content).visibility =
                        View.GONE
                } else {
                    requireView().findViewById<ImageView>(R.id.iv_active_title).visibility =
                        View.VISIBLE
                    requireView().findViewById<ConstraintLayout>(R.id.cl_active_content).visibility =
                        View.VISIBLE
                }
                // Two promo images share the first row and three share the second, with the given
                // dp amounts taken off the screen width for gaps. Example: width 1080 px with 39
                // dp giving 117 px makes (1080 - 117) / 2 = 481 by integer division, so height1 =
                // 481 / 1.58 = 304.4, truncated to 304.
                val width1 =
                    (ScreenUtils.getScreenWidth(context!!) - ScreenUtils.dp2px(
                        context!!,
                        39
                    )) / 2
                val height1 = (width1 / 1.58).toInt()
                // Example: 46 dp giving 138 px on a 1080 px screen makes (1080 - 138) / 3 = 314,
                // so height2 = 314 / 0.87 = 360.9, truncated to 360, which makes these images
                // taller than they are wide.
                val width2 =
                    (ScreenUtils.getScreenWidth(context!!) - ScreenUtils.dp2px(
                        context!!,
                        46
                    )) / 3
                val height2 = (width2 / 0.87).toInt()
                // Only the heights are set here, and the widths come from the layout. The heights
                // are applied before the images load.
                requireView().findViewById<ImageView>(R.id.iv_position1).layoutParams.height = height1
                requireView().findViewById<ImageView>(R.id.iv_position2).layoutParams.height = height1
                requireView().findViewById<ImageView>(R.id.iv_position3).layoutParams.height = height2
                requireView().findViewById<ImageView>(R.id.iv_position4).layoutParams.height = height2
                requireView().findViewById<ImageView>(R.id.iv_position5).layoutParams.height = height2
                // Expects one floor with at least five images at indexes 0 to 4. If an index is
                // missing, the exception stops the remaining loads, is logged, and the title and
                // content block are hidden.
                try {
                    Glide.with(context!!)
                        .load(list[0].imageInfoList[0].imgUrl).into(requireView().findViewById<View>(
                            R.id.iv_position1
                        ) as ImageView)
                    Glide.with(context!!)
                        .load(list[0].imageInfoList[1].imgUrl)
                        .into(requireView().findViewById<View>(R.id.iv_position2) as ImageView)
                    Glide.with(context!!)
                        .load(list[0].imageInfoList[2].imgUrl)
                        .into(requireView().findViewById<View>(R.id.iv_position3) as ImageView)
                    Glide.with(context!!)
                        .load(list[0].imageInfoList[3].imgUrl)
                        .into(requireView().findViewById<View>(R.id.iv_position4) as ImageView)
                    Glide.with(context!!)
                        .load(list[0].imageInfoList[4].imgUrl)
                        .into(requireView().findViewById<View>(R.id.iv_position5) as ImageView)
                } catch (e: Exception) {
                    Timber.e(e)
                    requireView().findViewById<ImageView>(R.id.iv_active_title).visibility =
                        View.GONE
                    requireView().findViewById<ConstraintLayout>(R.id.cl_active_content).visibility =
                        View.GONE
                }
                // These listeners read the current floorList value when tapped and use getOrNull,
                // so tapping a slot with no data does nothing. Each emission replaces the
                // listeners set by the previous one.
                requireView().findViewById<ImageView>(R.id.iv_position1).setOnClickListener {
                    val data = vm.floorList.value?.getOrNull(0)?.imageInfoList?.getOrNull(0)
                    data?.let { it1 -> navigatorUtil(it1.useType, it1.title, it1.address) }
                }

                requireView().findViewById<ImageView>(R.id.iv_position2).setOnClickListener {
                    val data = vm.floorList.value?.getOrNull(0)?.imageInfoList?.getOrNull(1)
                    data?.let { it1 -> navigatorUtil(it1.useType, it1.title, it1.address) }
                }
                requireView().findViewById<ImageView>(R.id.iv_position3).setOnClickListener {
                    val data = vm.floorList.value?.getOrNull(0)?.imageInfoList?.getOrNull(2)
                    data?.let { it1 -> navigatorUtil(it1.useType, it1.title, it1.address) }
                }

                requireView().findViewById<ImageView>(R.id.iv_position4).setOnClickListener {
                    val data = vm.floorList.value?.getOrNull(0)?.imageInfoList?.getOrNull(3)
                    data?.let { it1 -> navigatorUtil(it1.useType, it1.title, it1.address) }
                }

                requireView().findViewById<ImageView>(R.id.iv_position5).setOnClickListener {
                    val data = vm.floorList.value?.getOrNull(0)?.imageInfoList?.getOrNull(4)
                    data?.let { it1 -> navigatorUtil(it1.useType, it1.title, it1.address) }
                }

            })
        // Each emission replaces the adapter with one bound to the new list. Items show name,
        // price and picture.
        vm.popularGoods.observe(viewLifecycleOwner, Observer { list ->
            requireView().findViewById<RecyclerView>(R.id.rv_recommend).adapter =
                object : BaseAdapter<ShoppingPopularGoods>(
                    R.layout.item_shopping_popular,
                    list
                ) {
                    override fun onBindViewHolder(
                        holder: BaseViewHolder,
                        list: List<ShoppingPopularGoods>?,
                        position: Int
                    ) {
                        val data = list!![position]
                        // The price is shown through plain toString, with no currency symbol or
                        // number formatting.
                        holder.setText(R.id.tv_popular_name, data.prodName)
                            .setText(R.id.tv_popular_price, data.price.toString())
                            .setImage(R.id.iv_popular, data.pic)
                    }

                    // Tapping an item opens goods details, with the item's prodId as the only
                    // extra.
                    override fun onItemClick(list: List<ShoppingPopularGoods>?, position: Int) {
                        val intent = Intent()
                        val data = list!![position]
                        intent.putExtra("prodId", data.prodId)
                        this@ShoppingFragment.activity?.apply {
                            navigatorTo<GoodsDetailsActivity>(intent)
                        }
                    }
                }
        })
        // Each tag emission rebuilds both the indicator and the pager pages. Both read
        // vm.tagList.value directly, so they always use the latest tag list.
        vm.tagList.observe(viewLifecycleOwner, Observer { list: List<ShoppingTag?>? ->
            initMagicIndicator()
            setTab()
        })

    }

    /**
     * 初始化分类列表
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun initCategory() {
        // Five icons per row. Turning off the item animator means that replacing the adapter on
        // each icon emission does not animate.
        requireView().findViewById<RecyclerView>(R.id.rv_category2)
            .layoutManager = GridLayoutManager(activity, 5)
        requireView().findViewById<RecyclerView>(R.id.rv_category2).itemAnimator = null
        // onRefresh calls loadData again.
        vm.loadData()
    }

    /**
     * 设置顶部标签tab
     */
    private fun initMagicIndicator() {
        requireView().findViewById<MagicIndicator>(R.id.magic_shopping)
            .setBackgroundColor(resources.getColor(R.color.transparent))
        // The navigator is built with the application context, while each title and indicator view
        // is built with the context passed to the adapter callbacks.
        val commonNavigator = CommonNavigator(activity!!.applicationContext)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                // Needs tagList to hold a value. This holds while the method is only called from
                // the tagList observer, which runs after a value is set.
                return vm.tagList.value!!.size
            }

            override fun getTitleView(context: Context, i: Int): IPagerTitleView {
                val simplePagerTitleView = ScaleTransitionPagerTitleView(context)
                // Title i is the specialTitle of tag i. setTab creates one page per tag in the
                // same order, so title i and page i stay in step.
                simplePagerTitleView.text = vm.tagList.value!![i].specialTitle
                simplePagerTitleView.textSize = 17f
                simplePagerTitleView.normalColor =
                    resources.getColor(R.color.color_333333)
                simplePagerTitleView.selectedColor =
                    resources.getColor(R.color.color_EE3E34)
                // Tapping a title moves the pager. The binding below carries pager swipes back to
                // the indicator.
                simplePagerTitleView.setOnClickListener {
                    requireView().findViewById<ViewPager>(R.id.vp_shopping).currentItem = i
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(1.6f)
                indicator.yOffset = UIUtil.dip2px(context, 39.0).toFloat()
                indicator.lineHeight = UIUtil.dip2px(context, 0.0).toFloat()
                indicator.setColors(resources.getColor(R.color.color_EE3E34))
                return indicator
            }
        }
        requireView().findViewById<MagicIndicator>(R.id.magic_shopping)
            .navigator = commonNavigator
        // Passes the pager's scroll and selection callbacks to the indicator so the highlighted
        // title and indicator line follow the current page.
        ViewPagerHelper.bind(
            requireView().findViewById<View>(R.id.magic_shopping) as MagicIndicator,
            requireView().findViewById<View>(R.id.vp_shopping) as ViewPager
        )

    }

    /**
     * 为你推荐的列表 横向滑动
     */
    private fun initRecommend() {
        requireView().findViewById<RecyclerView>(R.id.rv_recommend).layoutManager =
            LinearLayoutManager(
                activity, LinearLayoutManager.HORIZONTAL, false
            )
    }

    /**
     * 初始化页面视图
     */
    @SuppressLint("SetTextI18n")
    private fun initViews() {
        requireView().findViewById<VpSwipeRefreshLayout>(R.id.swipe_shopping)
            .setOnRefreshListener(this)
        // verticalOffset is 0 when the app bar is fully expanded and negative while it collapses.
        // Pull-to-refresh is therefore only possible when the bar is fully open, so scrolling back
        // up through the bar does not start a refresh.
        requireView().findViewById<AppBarLayout>(R.id.app_bar_shopping).addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { appBarLayout: AppBarLayout?, verticalOffset: Int ->
                requireView()
                    .findViewById<VpSwipeRefreshLayout>(R.id.swipe_shopping)
                    .setEnabled(
                        verticalOffset >= 0
                    )
            })
        // These loads are requested before bindEvents attaches its handlers. A LiveData observer
        // receives the latest value when it becomes active, so results that arrived earlier are
        // still drawn.
        vm.getBanner()
        vm.getFloorBanner()
        vm.getShoppingFloor()
        vm.getShoppingPopularGoods()
        vm.getShoppingTag()
        // initCategory must come after the ViewModel is set, because it calls vm.loadData.
        initCategory()
        initRecommend()
        requireView().findViewById<LinearLayout>(R.id.ll_go_search).setOnClickListener {
            val intent = Intent()
            activity?.apply {
                navigatorTo<SearchShoppingActivity>(intent)
            }
        }
        requireView().findViewById<LinearLayout>(R.id.ll_recommend_all).setOnClickListener {
            val intent = Intent()
            activity?.apply {
                navigatorTo<PopularActivity>(intent)
            }
        }
        requireView().findViewById<ImageView>(R.id.img_cart).setOnClickListener {
            // Logged-in users open the cart. Everyone else is sent to the login screen with an
            // empty intent.
            if (vm.loginStatus.get() as Boolean) {
                val intent = Intent()
                activity?.apply {
                    navigatorTo<CartActivity>(intent)
                }
            } else {
                activity?.apply {
                    navigatorTo<LoginForActivity>()
                }
            }
        }
        // Badge rule: a count of 0 or less hides it, counts from 1 to 99 are shown as they are,
        // and 100 or more shows "99+". For example, 7 shows "7" and 150 shows "99+".
        vm.cartNum.observe(this, Observer { integer: Int ->
            if (integer > 0) {
                requireView().findViewById<TextView>(R.id.tvCartNum).visibility = View.VISIBLE
                if (integer > 99) {
                    requireView().findViewById<TextView>(R.id.tvCartNum).text = "99+"
                } else {
                    requireView().findViewById<TextView>(R.id.tvCartNum).text =
                        integer.toString()
                }
            } else {
                requireView().findViewById<TextView>(R.id.tvCartNum).visibility = View.GONE
            }
        })

    }


    /**
     * Maps a target type to a screen. In the examples below, name is the title and target is the
     * URL or id. 1 opens the H5 page with page_type 2, name and URL. 2 opens a template with
     * target as templateId. 4 opens all products with target as categoryId. Every other value,
     * including 0 and 3, opens goods details with target as prodId. Nothing is opened once the
     * fragment is detached.
     */
    fun navigatorUtil(useType: Int, name: String?, target: String?) {
        val intent = Intent()
        val hostActivity = activity ?: return
        when (useType) {
            1 -> {
                intent.putExtra("page_type", 2)
                intent.putExtra("page_name", name)
                intent.putExtra("page_url", target)
                hostActivity.navigatorTo<H5Activity>(intent)
            }
            2 -> {
                intent.putExtra("templateId", target)
                intent.putExtra("templateName", name)
                hostActivity.navigatorTo<TemplateActivity>(intent)
            }
            4 -> {
                intent.putExtra("categoryId", target)
                hostActivity.navigatorTo<AllProductActivity>(intent)
            }
            else -> {
                intent.putExtra("prodId", target)
                hostActivity.navigatorTo<GoodsDetailsActivity>(intent)
            }
        }
    }


    /**
     * 设置Banner图片
     * @param list List<ShoppingBannerData>
     */
    private fun setBanner(list: List<ShoppingBannerData>) {
        // Each goods-banner event builds a new adapter and click listener over the newly delivered
        // list.
        val bannerAdapter =
            BannerShoppingAdapter(list)
        requireView().findViewById<Banner<ShoppingBannerData, BannerShoppingAdapter>>(R.id.goods_banner2)?.apply {
            // The banner is registered with this fragment's lifecycle again each time the event
            // arrives.
            addBannerLifecycleObserver(this@ShoppingFragment)
            setAdapter(bannerAdapter)
            setOnBannerListener(OnBannerListener<ShoppingBannerData> { data, position ->
                if (!ClickHelper.isFastClick()) {
                    navigatorUtil(list[position].useType, list[position].title, list[position].url)
                }
            })
        }
    }

    /**
     * 设置楼层Banner图片，列表为空时隐藏
     * @param list List<ShoppingBannerData>
     */
    private fun setFloorBanner(list: List<ShoppingBannerData>) {
        // An empty floor list hides the whole floor banner. A later non-empty event shows it again
        // and rebuilds its adapter.
        if (list.isEmpty()) {
            requireView().findViewById<Banner<*, *>>(R.id.goods_banner3).visibility = View.GONE
        } else {
            requireView().findViewById<Banner<*, *>>(R.id.goods_banner3).visibility = View.VISIBLE
            val bannerAdapter =
                BannerShoppingAdapter(list)
            requireView().findViewById<Banner<ShoppingBannerData, BannerShoppingAdapter>>(R.id.goods_banner3)?.apply {
                addBannerLifecycleObserver(this@ShoppingFragment)
                setAdapter(bannerAdapter)
                setOnBannerListener(OnBannerListener<ShoppingBannerData> { data, position ->
                    if (!ClickHelper.isFastClick()) {
                        navigatorUtil(
                            list[position].useType,
                            list[position].title,
                            list[position].url
                        )
                    }
                })

            }
        }
    }

    /**
     * 按标签设置商品分类tab
     */
    private fun setTab() {
        // Clearing first prevents pages from an earlier tag list from being kept alongside the new
        // ones.
        goodFragments.clear()
        for (s in vm.tagList.value!!) {
            // One list page per tag, in tag order, each created from the tag's id.
            goodFragments.add(ShoppingGoodListFragment().instance(s.id))
        }
        // Pages are handed to childFragmentManager, so they belong to this fragment rather than to
        // the activity.
        requireView().findViewById<ViewPager>(R.id.vp_shopping).adapter =
            ShoppingGoodListPagerAdapter(goodFragments, childFragmentManager)
        // Keeps one page on each side of the current page alive.
        requireView().findViewById<ViewPager>(R.id.vp_shopping).offscreenPageLimit = 1
    }

    /**
     * 商品分类页面 适配器
     * @property mList 各分类的商品列表页面
     */
    inner class ShoppingGoodListPagerAdapter(
        var mList: List<Fragment>,
        fm: FragmentManager
    ) : FragmentPagerAdapter(fm) {

        /**
         * FragmentPagerAdapter calls getItem only when the fragment manager has no fragment yet
         * for that item id. Item ids follow the fragment instances, so a rebuilt list gets its
         * own pages.
         */
        override fun getCount(): Int {
            return mList.size
        }

        override fun getItem(position: Int): Fragment {
            return mList[position]
        }

        override fun getItemId(position: Int): Long {
            return System.identityHashCode(mList[position]).toLong()
        }

    }


    /**
     * The view already exists at this point, so requireView and viewLifecycleOwner can be used.
     * initViews runs first so the layout managers are set before adapters arrive.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initViews()
        bindEvents()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Scoped to this fragment through the given factory, so the same ViewModel is returned
        // while the fragment is not finally destroyed.
        vm = ViewModelProviders.of(this, factory)[ShoppingViewModel::class.java]
        return inflater.inflate(R.layout.fragment_shopping, container, false)
    }

    /**
     * Shows the spinner, then re-issues every load request. The existing subscriptions and
     * observers receive the results. The spinner is cleared when
     * EVENT_REFRESH_DISMISS arrives.
     */
    override fun onRefresh() {
        // When the swipe gesture caused this call, the layout is already refreshing and the set is
        // skipped. The check matters only when onRefresh is called directly.
        if (!requireView().findViewById<VpSwipeRefreshLayout>(R.id.swipe_shopping)
                .isRefreshing
        ) {
            requireView().findViewById<VpSwipeRefreshLayout>(R.id.swipe_shopping)
                .isRefreshing =
                true
        }
        vm.getBanner()
        vm.getFloorBanner()
        vm.getShoppingFloor()
        vm.getShoppingPopularGoods()
        vm.getShoppingTag()
        // Repeats the load that initCategory made first, so the icon grid refreshes together with
        // the other sections.
        vm.loadData()
    }

    override fun onResume() {
        // Asks for a fresh cart count on every resume. The badge is hidden until a count above 0
        // arrives through the cartNum observer.
        super.onResume()
        vm.shopCardCount()
        requireView().findViewById<TextView>(R.id.tvCartNum).visibility = View.GONE
    }
}

/*
 * Shows a goods page whose header styling, category request and search index are chosen from the
 * "title" intent extra, then fills a pager with one fragment tab per category. onCreate reads the
 * extra, styles the header and asks the view model for categories. When the view model emits
 * EVENT_PLAMFORM_TYPE_ITEM_SHOW, the tabs and the indicator are built from vm.titleList. A search
 * started by the keyboard or by EVENT_SEARCH_GOODS opens SearchActivity with the typed text and
 * selectIndex. The pager, the indicator and mFragments all rely on vm.titleList keeping the same
 * size and order.
 */
package com.melravia.cunsheng.ui.goodlist.tabandsearch

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle

import androidx.fragment.app.FragmentPagerAdapter

import com.melravia.cunsheng.R
import com.melravia.cunsheng.base.BaseActivity
import com.melravia.cunsheng.databinding.ActivityTabAndSearchGoodsBinding
import com.melravia.cunsheng.ui.search.SearchActivity
import com.melravia.cunsheng.util.ActivityNavigator
import com.melravia.cunsheng.util.DensityHelper
import com.melravia.cunsheng.util.ToastUtils
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.uber.autodispose.AutoDispose

import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_tab_and_search_goods.*

import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

import org.jetbrains.anko.internals.AnkoInternals

/**
 * 苏宁，京东，天猫，淘宝商品列表与搜索页面
 * */
class TabAndSearchActivity : BaseActivity(), HasSupportFragmentInjector {
    /**
     * Returned from supportFragmentInjector so that Dagger can inject the fragments hosted in the
     * pager.
     */
    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>
    /**
     * Injected view model; it is bound to the layout, supplies searchText and titleList, and emits
     * the string events handled in bindEvents.
     */
    @Inject
    lateinit var vm: TabAndSearchViewModel

    /**
     * Holds one fragment per entry in vm.titleList, in the same order; setTab rebuilds it each
     * time categories arrive.
     */
    private val mFragments = ArrayList<Fragment>()

    private lateinit var binding: ActivityTabAndSearchGoodsBinding

    /**
     * Stays empty when the extra is missing, so initViews then matches no case.
     */
    private var pageTitle: String = ""
    /**
     * Stays 0 unless the title matches a case in initViews, which sets it to 1, 2, 3 or 5; it is
     * forwarded unchanged to SearchActivity.
     */
    private var selectIndex: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = bind(R.layout.activity_tab_and_search_goods)

        binding.vm = vm

        // getExtras must run before initViews, because initViews branches on pageTitle.
        getExtras()
        initViews()
        bindEvents()
    }

    private fun bindEvents() {
        // The subscription is disposed at ON_DESTROY, so events arriving after the activity is
        // destroyed do not touch its views.
        vm.events.`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this,
                Lifecycle.Event.ON_DESTROY))).subscribe {
            when (it) {
                "EVENT_PLAMFORM_TYPE_ITEM_SHOW" -> {
                    // Tabs come first, then the indicator: both read vm.titleList, and
                    // ViewPagerHelper.bind needs the pager whose adapter setTab has just set.
                    setTab()
                    initMagicIndicator()
                }
                "EVENT_SEARCH_GOODS" -> {
                    // A null or empty search text only shows a toast, and nothing is launched.
                    if (vm.searchText.get().isNullOrEmpty()) {
                        ToastUtils.showShort("请输入搜索内容")
                    } else {
                        val intent = Intent()
                        intent.putExtra("searchType", 0)
                        intent.putExtra("showHistory", false)
                        intent.putExtra("searchText", vm.searchText.get().toString())
                        // selectIndex reaches the search screen as is; with an unmatched title it
                        // is 0.
                        intent.putExtra("selectIndex", selectIndex)
                        val extras = intent.extras
                        // putExtra has already created the bundle above, so extras is non-null
                        // here and the first branch copies all four values into an explicit
                        // SearchActivity intent.
                        val searchIntent = if (extras != null) {
                            Intent(this, SearchActivity::class.java).apply { putExtras(extras) }
                        } else {
                            AnkoInternals.createIntent(this, SearchActivity::class.java, arrayOf<Pair<String, Any?>>())
                        }
                        // Clears any flags, so SearchActivity starts with the default launch
                        // behavior.
                        searchIntent.flags = 0
                        startActivity(searchIntent)
                        ActivityNavigator.afterNavigate(this)
                    }
                }
            }
        }
    }

    override fun supportFragmentInjector(): DispatchingAndroidInjector<Fragment> = dispatchingAndroidInjector

    /**
     * get intent extras
     */
    private fun getExtras() {
        // Only a present "title" key changes pageTitle; the !! throws if that key maps to a null
        // string.
        intent.extras?.run {
            if (containsKey("title")) {
                pageTitle = getString("title")!!
            }
        }
    }

    /**
     * Builds the tab strip. Each title view shows the typeName at its index with 15dp of padding
     * on each side, and tapping it moves the pager to that index.
     */
    private fun initMagicIndicator() {
        magic_goods_common.setBackgroundColor(resources.getColor(R.color.transparent))
        val commonNavigator = CommonNavigator(applicationContext)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            // Reads vm.titleList live, so the count matches the pager only while setTab has run on
            // the same list.
            override fun getCount(): Int = vm.titleList.size

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val colorTransitionPagerTitleView = ColorTransitionPagerTitleView(context)
                colorTransitionPagerTitleView.text = vm.titleList[index].typeName
                colorTransitionPagerTitleView.setPadding(DensityHelper.dpToPx(this@TabAndSearchActivity,
                        15), 0,
                        DensityHelper.dpToPx(this@TabAndSearchActivity, 15), 0)
                // Normal and selected colors are both white, so the selected tab is marked by the
                // line indicator, not by text color.
                colorTransitionPagerTitleView.normalColor = resources.getColor(
                        R.color.color_FFFFFF)
                colorTransitionPagerTitleView.selectedColor = resources.getColor(
                        R.color.color_FFFFFF)
                colorTransitionPagerTitleView.setOnClickListener {
                    vp_goods_common.currentItem = index
                }
                return colorTransitionPagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val linePagerIndicator = LinePagerIndicator(context)
                // MODE_WRAP_CONTENT sizes the underline to the title's content width rather than
                // to the full tab width.
                linePagerIndicator.mode = LinePagerIndicator.MODE_WRAP_CONTENT
                linePagerIndicator.setColors(resources.getColor(R.color.color_FFFFFF))
                return linePagerIndicator
            }
        }
        magic_goods_common.navigator = commonNavigator
        // Keeps the indicator and the pager in step: swipes move the indicator, and the title
        // clicks above set currentItem.
        ViewPagerHelper.bind(magic_goods_common, vp_goods_common)
    }

    private fun initViews() {
        // Each matched title sets the header drawables, requests its categories with a short code
        // and fixes selectIndex. Any other title leaves the layout's header as it is and requests
        // nothing from here.
        when (pageTitle) {
            "淘宝" -> {
                ll_top.background = resources.getDrawable(R.drawable.bg_title_tb)
                iv_title.background = resources.getDrawable(R.drawable.ic_title_tb)

                vm.getTypeItem("tb")
                selectIndex = 1
            }
            "天猫" -> {
                ll_top.background = resources.getDrawable(R.drawable.bg_title_tm)
                iv_title.background = resources.getDrawable(R.drawable.ic_title_tm)

                vm.getTypeItem("tm")
                selectIndex = 2
            }
            "京东" -> {
                ll_top.background = resources.getDrawable(R.drawable.bg_title_jd)
                iv_title.background = resources.getDrawable(R.drawable.ic_title_jd)

                vm.getTypeItem("jd")
                selectIndex = 3
            }
            "苏宁" -> {
                ll_top.background = resources.getDrawable(R.drawable.bg_title_sn)
                iv_title.background = resources.getDrawable(R.drawable.ic_title_sn)

                vm.getTypeItem("sn")
                selectIndex = 5
            }
            else -> {
            }
        }

        // Fires on the IME search action or on an Enter key event. The handling matches
        // EVENT_SEARCH_GOODS in bindEvents, so a change to the search intent has to be made in
        // both places.
        et_search.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER)) {
                if (vm.searchText.get().isNullOrEmpty()) {
                    ToastUtils.showShort("请输入搜索内容")
                } else {
                    val intent = Intent()
                    intent.putExtra("searchType", 0)
                    intent.putExtra("showHistory", false)
                    intent.putExtra("searchText", vm.searchText.get().toString())
                    intent.putExtra("selectIndex", selectIndex)
                    val extras = intent.extras
                    val searchIntent = if (extras != null) {
                        Intent(this, SearchActivity::class.java).apply { putExtras(extras) }
                    } else {
                        AnkoInternals.createIntent(this, SearchActivity::class.java, arrayOf<Pair<String, Any?>>())
                    }
                    searchIntent.flags = 0
                    startActivity(searchIntent)
                    ActivityNavigator.afterNavigate(this)
                }
                // Returning true marks the action as consumed, so the keyboard's default handling
                // is skipped; other actions return false and pass through.
                true
            } else {
                false
            }
        }
    }

    private fun setTab() {
        // Clearing first stops a repeated category event from appending a second set of fragments.
        mFragments.clear()
        for (goods in vm.titleList) {
            val tabAndSearchFragment = TabAndSearchFragment()
            // Each fragment receives the page title and its own category's goodsType.
            val fragment = tabAndSearchFragment.instance(pageTitle, goods.goodsType)
            mFragments.add(fragment)
        }

        vp_goods_common.adapter = GoodsListPagerAdapter(mFragments, supportFragmentManager)
        // Setting the limit to the tab count keeps every page alive once created; for example,
        // with 6 categories all 6 fragments keep their views instead of only the neighbors of the
        // current page.
        vp_goods_common.offscreenPageLimit = vm.titleList.size
    }

    /**
     * Serves fragments straight from the list given at construction. getCount and getItem index
     * the same list, so valid positions run from 0 to mList.size - 1.
     */
    inner class GoodsListPagerAdapter(var mList: List<Fragment>,
                                      fm: FragmentManager)
        : FragmentPagerAdapter(fm) {

        override fun getCount(): Int {
            return mList.size
        }

        /**
         * FragmentPagerAdapter calls this only when no fragment is attached yet for the position,
         * and it reuses that fragment afterwards.
         */
        override fun getItem(position: Int): Fragment {
            return mList[position]
        }
    }
}

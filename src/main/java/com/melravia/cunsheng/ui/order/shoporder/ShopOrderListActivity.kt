/*
 * Shows a five-tab order screen in which each title in mTitles gets its own ShopOrderListFragment
 * page in a ViewPager, and a MagicIndicator tab strip is bound to that pager so taps and swipes
 * stay in step. onCreate binds the layout and the injected view model, then initViews reads the
 * starting tab from the intent, builds the pages and only then builds the indicator. Every
 * activity result is forwarded to all pages, and vm.orderCount() runs again on each resume.
 */
package com.melravia.cunsheng.ui.order.shoporder

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import androidx.fragment.app.FragmentPagerAdapter

import com.melravia.cunsheng.base.BaseActivity
import com.melravia.cunsheng.databinding.ActivityShopOrderListBinding
import com.melravia.cunsheng.util.DensityHelper

import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_shop_order_list.*

import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

/**
 * 页面描述：我的订单
 */
class ShopOrderListActivity : BaseActivity(), HasSupportFragmentInjector {

    /**
     * Supplies Dagger injection to the hosted fragments through supportFragmentInjector.
     */
    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    private lateinit var binding: ActivityShopOrderListBinding

    @Inject
    lateinit var vm: ShopOrderListViewModel

    /**
     * Holds one page per title in the same order as mTitles, so tab index and page index match;
     * setTab clears it and rebuilds it.
     */
    private var mFragments = arrayListOf<Fragment>()

    // 默认选中
    private var selectIndex = 0

    /**
     * The tab count comes from this array, because both the indicator adapter and setTab iterate
     * it, so adding a title adds both a tab and a page.
     */
    private val mTitles = arrayOf(
        "全部", "待付款", "待发货", "待收货", "售后/退款"
    )


    private fun bindEvents() {
    }

    private fun initMagicIndicator() {
        magic_shop_order.setBackgroundColor(resources.getColor(com.melravia.cunsheng.R.color.color_FFFFFF))
        val commonNavigator = CommonNavigator(applicationContext)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mTitles.size
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.mode = 1
                indicator.setColors(resources.getColor(com.melravia.cunsheng.R.color.color_EE3E34))
                return indicator
            }

            // Each title view is built for its index, and a tap moves the pager to that same
            // index.
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = ColorTransitionPagerTitleView(context)
                simplePagerTitleView.text = mTitles[index]
                simplePagerTitleView.setPadding(
                    DensityHelper.dp(
                        this@ShopOrderListActivity,
                        15
                    ), 0, DensityHelper.dp(this@ShopOrderListActivity, 15), 0
                )
                simplePagerTitleView.normalColor = resources.getColor(com.melravia.cunsheng.R.color.color_666666)
                simplePagerTitleView.selectedColor = resources.getColor(com.melravia.cunsheng.R.color.color_EE3E34)
                simplePagerTitleView.setOnClickListener {
                    vp_shop_order.currentItem = index
                }
                return simplePagerTitleView
            }
        }
        magic_shop_order.navigator = commonNavigator
        // Forwards the pager's page-change callbacks to the strip, so its line indicator and title
        // colours follow swipes as well as taps.
        ViewPagerHelper.bind(magic_shop_order, vp_shop_order)
        // This works only because setTab already gave the pager an adapter; ViewPager clamps an
        // index past the last page, so selectIndex 7 opens page 4.
        vp_shop_order.currentItem = selectIndex
    }

    private fun initViews() {
        val extras = intent.extras
        // The key is optional, and without it the first tab, index 0, is shown.
        if (null != extras && extras.containsKey("selectIndex")) {
            selectIndex = extras.getInt("selectIndex")
        }
        magic_shop_order.isNestedScrollingEnabled = false
        // Must run before initMagicIndicator, since setting currentItem on a ViewPager with no
        // adapter is ignored and the starting tab would be lost.
        setTab()
        initMagicIndicator()
    }

    private fun setTab() {
        mFragments.clear()
        for (index in mTitles.indices) {
            val mFragment =
                ShopOrderListFragment().instance(mTitles[index])
            mFragments.add(mFragment)
        }
        vp_shop_order.adapter = ShopOrderListPagerAdapter(mFragments, supportFragmentManager)
        // Keeps one page on each side of the current one attached, and FragmentPagerAdapter
        // detaches pages farther away.
        vp_shop_order.offscreenPageLimit = 1
    }

    override fun supportFragmentInjector() = dispatchingAndroidInjector

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = bind(com.melravia.cunsheng.R.layout.activity_shop_order_list)
        // Exposes the injected view model to the layout's data-binding expressions.
        binding.vm = vm
        initViews()
        bindEvents()
    }

    /**
     * 联系客服
     */
    fun goService(view: View) {
        goToService()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every page receives every result, so each fragment must tell its own requests apart by
        // requestCode.
        for (mFragment in mFragments) {
            mFragment.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one after onCreate, so the call repeats
        // whenever the user comes back to this screen.
        vm.orderCount()
    }

    /**
     * Serves the prebuilt fragments as pages, and getItem returns the list entry itself rather
     * than creating a new fragment.
     */
    inner class ShopOrderListPagerAdapter(var mList: List<Fragment>, fm: FragmentManager) :
        FragmentPagerAdapter(fm) {

        override fun getCount(): Int {
            return mList!!.size
        }

        override fun getItem(position: Int): Fragment {
            return mList!![position]
        }

    }
}

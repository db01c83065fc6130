/*
 * Shows the user's orders in four swipeable pages, one OrderListFragment per title, under a
 * MagicIndicator tab strip. onCreate binds the layout and sets vm on it, then initViews reads an
 * optional start tab and builds the pages before the tab strip. The tab strip is bound to the same
 * ViewPager, so taps and swipes stay in sync. The activity also returns a Dagger injector for its
 * fragments.
 */
package com.melravia.cunsheng.ui.order

import android.content.Context
import android.os.Bundle

import androidx.viewpager.widget.ViewPager

import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.melravia.cunsheng.R
import com.melravia.cunsheng.base.BaseActivity
import com.melravia.cunsheng.databinding.ActivityOrderListBinding
import com.melravia.cunsheng.util.DensityHelper

import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

class OrderListActivity : BaseActivity(), HasSupportFragmentInjector {

    /**
     * The starting tab, which defaults to 0 (the first title); ViewPager clamps values outside
     * 0..3 when the item is set.
     */
    var selectIndex = 0
    /**
     * Indices match mTitles; the adapter receives this same list instance.
     */
    var mFragments = ArrayList<Fragment>()


    /**
     * These titles set both the page count and the tab count, so adding a title adds both a page
     * and a tab.
     */
    val mTitles = arrayOf(
        "全部订单",
        "待结算",
        "已结算",
        "已失效"
    )

    lateinit var binding: ActivityOrderListBinding

    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    lateinit var vm: OrderListViewModel

    /**
     * Dagger's support injection asks the activity for this injector when its fragments inject
     * themselves.
     */
    override fun supportFragmentInjector(): DispatchingAndroidInjector<Fragment> {
        return dispatchingAndroidInjector
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.binding = bind(R.layout.activity_order_list)
        binding.setVm(vm)
        initViews()

        bindEvents()
    }

    /**
     * Maps each pager position directly onto the fragment list it is given.
     */
    inner class OrderListPagerAdapter : FragmentPagerAdapter {

        var mList: List<Fragment> = listOf()

        constructor(mList: List<Fragment>, fm: FragmentManager) : super(fm) {
            this.mList = mList
        }

        /**
         * FragmentPagerAdapter calls this only when the fragment for position i is not already in
         * the FragmentManager.
         */
        override fun getItem(i: Int): Fragment {
            return mList.get(i)
        }

        override fun getCount(): Int {
            return mList.size
        }

    }

    private fun bindEvents() {
    }


    private fun initViews() {
        // If the key is absent, selectIndex keeps its current value.
        intent.extras?.let {
            if (it.containsKey("selectIndex")) {
                selectIndex = it.getInt("selectIndex")
            }
        }

        // setTab must run first, because initMagicIndicator ends by selecting selectIndex on the
        // pager and needs the adapter in place.
        setTab()
        initMagicIndicator()
    }


    private fun setTab() {

        // Clearing first stops a repeated call from adding a second set of four fragments.
        mFragments.clear()

        mTitles.forEach {
            mFragments.add(OrderListFragment().instance(it))
        }

        findViewById<ViewPager>(R.id.vp_order).setAdapter(OrderListPagerAdapter(mFragments, supportFragmentManager))
        // An offscreen limit equal to the title count keeps all four pages alive once they are
        // created, so switching tabs does not rebuild them.
        findViewById<ViewPager>(R.id.vp_order).setOffscreenPageLimit(mTitles.size)

    }

    private fun initMagicIndicator() {
        findViewById<MagicIndicator>(R.id.magic_order).setBackgroundColor(resources.getColor(R.color.color_FFFFFF))
        val commonNavigator = CommonNavigator(getApplicationContext())
        commonNavigator.setAdapter(object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mTitles.size
            }

            // Called once per tab index; tapping a title jumps the pager to that index.
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val colorTransitionPagerTitleView = ColorTransitionPagerTitleView(context)
                colorTransitionPagerTitleView.setText(mTitles[index])
                // 20dp of horizontal padding on each side, converted to pixels.
                colorTransitionPagerTitleView.setPadding(
                    DensityHelper.dp2px(
                        this@OrderListActivity,
                        20
                    ), 0, DensityHelper.dp2px(this@OrderListActivity, 20), 0
                )
                // The title color shifts between the normal and selected colors as the pager
                // scrolls.
                colorTransitionPagerTitleView.setNormalColor(resources.getColor(R.color.color_666666))
                colorTransitionPagerTitleView.setSelectedColor(resources.getColor(R.color.color_D5AC6F))
                colorTransitionPagerTitleView.setOnClickListener{
                    findViewById<ViewPager>(R.id.vp_order).setCurrentItem(index)
                }
                return colorTransitionPagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // In MODE_WRAP_CONTENT the underline is as wide as the title text.
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT)
                indicator.setColors(resources.getColor(R.color.color_D5AC6F))
                return indicator
            }
        })

        findViewById<MagicIndicator>(R.id.magic_order).setNavigator(commonNavigator)
        // Forwards the pager's scroll and selection callbacks to the indicator, so the highlighted
        // title and the line follow swipes.
        ViewPagerHelper.bind(findViewById<MagicIndicator>(R.id.magic_order), findViewById<ViewPager>(R.id.vp_order))
        // This runs after binding, so the indicator is notified of the starting page.
        findViewById<ViewPager>(R.id.vp_order).setCurrentItem(selectIndex)
    }
}

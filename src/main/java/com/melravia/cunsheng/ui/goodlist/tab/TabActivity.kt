/*
 * Shows a titled screen of goods tabs, chosen by the "title" extra. onCreate binds the layout and
 * reads the extra. It maps the title to a type code and asks TabViewModel for that code's type
 * items. When the view model emits EVENT_PLAMFORM_TYPE_ITEM_SHOW, the activity builds one
 * TabFragment per entry of vm.titleList and puts them in a ViewPager. It then wires a
 * MagicIndicator tab strip to that pager. It also hands Dagger's fragment injector to its child
 * fragments.
 */
package com.melravia.cunsheng.ui.goodlist.tab

import android.content.Context
import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Lifecycle
import androidx.viewpager.widget.ViewPager
import com.melravia.cunsheng.R
import com.melravia.cunsheng.base.BaseActivity
import com.uber.autodispose.AutoDispose
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import com.melravia.cunsheng.databinding.ActivityTabGoodsBinding
import com.melravia.cunsheng.util.DensityHelper as DisplayUtils
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
class TabActivity : BaseActivity(), HasSupportFragmentInjector {

    private lateinit var binding: ActivityTabGoodsBinding
    /**
     * Must be assigned before onCreate reaches binding.vm = vm, or the lateinit access throws.
     */
    lateinit var vm: TabViewModel
    /**
     * Stays empty when no title is passed; initViews then matches no branch and requests no type
     * items.
     */
    private var pageTitle = ""
    private var mFragments = arrayListOf<Fragment>()
    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    /**
     * Support fragments hosted here get their Dagger injector from this method.
     */
    override fun supportFragmentInjector(): DispatchingAndroidInjector<Fragment> = dispatchingAndroidInjector

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = bind(R.layout.activity_tab_goods)
        binding.vm = vm
        // getExtras must run before initViews, which reads pageTitle.
        getExtras()
        initViews()
        bindEvents()
    }

    private fun bindEvents() {
        // AutoDispose ends the subscription at ON_DESTROY.
        vm.events
                .`as`(AutoDispose.autoDisposable<String>(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe {
                    when (it) {
                        "EVENT_PLAMFORM_TYPE_ITEM_SHOW" -> {
                            // setTab runs first so the pager has its adapter before the indicator
                            // is bound to it; both read vm.titleList.
                            setTab()
                            initMagicIndicator()
                        }
                    }
                }
    }

    private fun getExtras() {
        /*获取上页面传过来的标题*/
        val intent = intent
        val extras = intent.extras
        if (extras != null && extras.containsKey("title")) {
            // The !! throws if the key is present but holds a null or non-string value.
            pageTitle = extras.getString("title")!!
        }
    }

    private fun initViews() {
        /*根据上页面传过来的标题初始化对应的动态title*/
        when (pageTitle) {
            "健康" -> {
                findViewById<TextView>(R.id.tv_title)
                        .text = "健康"
                // Only these three titles map to type codes; any other title leaves the screen
                // without tabs.
                vm.getTypeItem("jk")
            }
            "口碑" -> {
                findViewById<TextView>(R.id.tv_title)
                        .text = "口碑"
                vm.getTypeItem("kb")
            }
            "飞猪" -> {
                findViewById<TextView>(R.id.tv_title)
                        .text = "飞猪"
                vm.getTypeItem("fz")
            }
        }
    }

    private fun setTab() {

        // Clearing keeps a repeated event from adding a second set of fragments.
        mFragments.clear()

        for (item in vm.titleList){
            // Each tab fragment gets the page title and its item's goodsType.
            mFragments.add(TabFragment().instance(pageTitle, item.goodsType))
        }

        findViewById<ViewPager>(R.id.vp_goods_common)
                .adapter = GoodsListPagerAdapter(mFragments, supportFragmentManager)

        // With the limit equal to the tab count, every page stays alive once created; for example,
        // 5 tabs give a limit of 5.
        findViewById<ViewPager>(R.id.vp_goods_common).offscreenPageLimit = vm.titleList.size
    }

    private fun initMagicIndicator() {
        findViewById<MagicIndicator>(R.id.magic_goods_common)
                .setBackgroundColor(this.resources.getColor(R.color.transparent))

        val commonNavigator = CommonNavigator(applicationContext)
        // The adapter reads vm.titleList each time it is called, so count and titles follow the
        // list's current contents.
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return vm.titleList.size
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // In wrap-content mode the line under a tab is as wide as that tab's text.
                indicator.mode = LinePagerIndicator.MODE_WRAP_CONTENT
                indicator.setColors(resources.getColor(R.color.color_FFFFFF))
                return indicator
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = ColorTransitionPagerTitleView(context)
                simplePagerTitleView.text = vm.titleList[index].typeName
                // Adds 15dp of padding on each side, converted to pixels for this activity's
                // display.
                simplePagerTitleView.setPadding(DisplayUtils.dp(this@TabActivity, 15), 0, DisplayUtils.dp(this@TabActivity, 15), 0)
                simplePagerTitleView.normalColor = resources.getColor(R.color.color_FFFFFF)
                // Normal and selected colours are both white, so the selected tab is shown only by
                // the indicator line.
                simplePagerTitleView.selectedColor = resources.getColor(R.color.color_FFFFFF)
                simplePagerTitleView.setOnClickListener { findViewById<ViewPager>(R.id.vp_goods_common).currentItem = index }
                return simplePagerTitleView
            }
        }
        findViewById<MagicIndicator>(R.id.magic_goods_common)
                .navigator = commonNavigator
        // Forwards the pager's scroll and selection changes to the indicator.
        ViewPagerHelper.bind(findViewById<MagicIndicator>(R.id.magic_goods_common), findViewById(R.id.vp_goods_common))
    }

    /**
     * Serves prebuilt fragments by position, so getItem returns the existing instances and creates
     * none.
     */
    inner class GoodsListPagerAdapter(
            var mList: List<Fragment>,
            fm: FragmentManager
    ) : FragmentPagerAdapter(fm) {

        override fun getItem(i: Int): Fragment {
            return mList[i]
        }

        override fun getCount(): Int {
            return mList.size
        }
    }
}

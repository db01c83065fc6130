/*
 * Hosts a tab strip and a pager of goods lists whose tabs come from GoodsViewModel's titleList.
 * onCreateView gets the view model from the injected factory and binds the layout, then
 * onActivityCreated starts the platform type request and subscribes to the events. When
 * EVENT_PLAMFORM_TYPE_ITEM_SHOW arrives, setTab fills the pager with one GoodListFragment per
 * title, and initMagicIndicator attaches a CommonNavigator indicator to that pager. The two
 * navigation events start SearchActivity or H5Activity with fixed extras.
 */
package com.melravia.cunsheng.ui.main.goods

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.fragment.app.FragmentPagerAdapter
import com.melravia.cunsheng.di.BindingHost
import com.melravia.cunsheng.databinding.FragmentLayoutGoodsBinding
import com.melravia.cunsheng.util.DensityHelper
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.melravia.cunsheng.R
import com.melravia.cunsheng.base.BaseFragment
import com.melravia.cunsheng.ui.h5.H5Activity
import com.melravia.cunsheng.ui.search.SearchActivity
import com.uber.autodispose.AutoDispose.autoDisposable
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_layout_goods.view.*
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import org.jetbrains.anko.internals.AnkoInternals

class GoodsFragment : BaseFragment(), BindingHost {

    lateinit var binding: FragmentLayoutGoodsBinding
    private lateinit var vm: GoodsViewModel

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    /**
     * This list is reused across rebuilds: setTab clears and refills this same list, and the pager
     * adapter holds it by reference.
     */
    val mFragments= ArrayList<Fragment>()

    private fun bindEvents() {
        vm.events
                //当页面 onDestroy 的时候 Rx 会停止所有的任务，防止内存泄露
                .`as`(autoDisposable(AndroidLifecycleScopeProvider.from(viewLifecycleOwner, Lifecycle.Event.ON_DESTROY)))
                .subscribe {

                    // Events are matched by exact string, and any string not listed here is
                    // ignored.
                    when (it) {
                        "NAVIGATION_TO_SEARCH" -> {
                            if (activity != null) {

                                // The extras are put on a scratch Intent and then copied onto one
                                // aimed at SearchActivity, so that screen receives searchType 0
                                // and showHistory true.
                                val source = Intent().apply{
                                    putExtra("searchType", 0)
                                    putExtra("showHistory", true)
                                }
                                val host = activity ?: return@subscribe
                                val bundle = source.extras
                                val intent = if (bundle != null) {
                                    Intent(host, SearchActivity::class.java).apply { putExtras(bundle) }
                                } else {
                                    AnkoInternals.createIntent(host, SearchActivity::class.java, emptyArray<Pair<String, Any?>>())
                                }
                                intent.flags = 0
                                host.startActivity(intent)
                            }
                        }
                        "NAVIGATION_TO_VIDEO_WEB" -> {
                            if (activity != null) {

                                // Same pattern as the search case, aimed at H5Activity with
                                // page_type 0 and a fixed page_name.
                                val source = Intent().apply{
                                    putExtra("page_type", 0)
                                    putExtra("page_name", "网购省钱攻略")
                                }
                                val host = activity ?: return@subscribe
                                val bundle = source.extras
                                val intent = if (bundle != null) {
                                    Intent(host, H5Activity::class.java).apply { putExtras(bundle) }
                                } else {
                                    AnkoInternals.createIntent(host, H5Activity::class.java, emptyArray<Pair<String, Any?>>())
                                }
                                intent.flags = 0
                                host.startActivity(intent)
                            }
                        }
                        "EVENT_PLAMFORM_TYPE_ITEM_SHOW" -> {
                            if (activity != null) {
                                // setTab runs first, so the pager already has its adapter with one
                                // page per title when ViewPagerHelper.bind links the indicator to
                                // it.
                                setTab()
                                initMagicIndicator()
                            }
                        }
                    }
                }


    }


    private fun initMagicIndicator() {
        view!!.magic_indicator.setBackgroundColor(
                resources.getColor(R.color.color_FFFFFF))
        val commonNavigator = CommonNavigator(activity!!.applicationContext)
        // The adapter reads vm.titleList each time it is asked, so the count and the titles follow
        // that list, and index runs from 0 until getCount().
        commonNavigator.adapter = object : CommonNavigatorAdapter() {

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = ColorTransitionPagerTitleView(context)
                simplePagerTitleView.text = vm.titleList[index].typeName
                simplePagerTitleView.setPadding(DensityHelper.dp2px(this@GoodsFragment.context!!, 15),0,DensityHelper.dp2px(this@GoodsFragment.context!!, 15),0)

                simplePagerTitleView.normalColor = resources.getColor(R.color.color_666666)
                simplePagerTitleView.selectedColor = resources.getColor(R.color.color_D9A86A)
                // Tapping a title moves the pager to the page with the same index. This lines up
                // because setTab built page i from titleList[i].
                simplePagerTitleView.setOnClickListener { view!!.vp_goods.currentItem = index }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                val indicator = LinePagerIndicator(context)
                indicator.mode = LinePagerIndicator.MODE_WRAP_CONTENT
                indicator.setColors(resources.getColor(R.color.color_D9A86A))
                return indicator
            }

            override fun getCount(): Int {
                return vm.titleList.size
            }
        }
        view!!.magic_indicator.navigator = commonNavigator
        ViewPagerHelper.bind(view!!.magic_indicator, view!!.vp_goods)

    }

    /**
     * getTypeItem is called before bindEvents, yet its result is delivered through the main thread
     * only after this callback returns, so the subscription is in place in time. Events sent
     * before it would be lost.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        vm.getTypeItem()
        bindEvents()
    }


    /**
     * Serves fragments straight from mList by position. The list it is given is mFragments itself,
     * not a copy.
     */
    inner class GoodListPagerAdapter(var mList: List<Fragment>, fm: FragmentManager) : FragmentPagerAdapter(fm) {

        override fun getCount(): Int {
            return mList.size
        }

        override fun getItem(position: Int): Fragment {
            return mList[position]
        }


    }


    private fun setTab(){
        // Cleared first so that a repeat of the type event rebuilds the pages instead of appending
        // a second set.
        mFragments.clear()

        vm.titleList.forEach {

            // Page i is built for titleList[i].goodsType, which keeps the pages in the same order
            // as the indicator titles.
            mFragments.add(GoodListFragment().instance(it.goodsType))
        }

        view!!.vp_goods.adapter = GoodListPagerAdapter(mFragments, childFragmentManager)
        // A limit equal to the page count keeps every page's fragment alive once it is created, so
        // switching tabs does not rebuild the lists.
        view!!.vp_goods.offscreenPageLimit = vm.titleList.size
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // factory must be set before this runs, or the lateinit read throws. vm is scoped to this
        // fragment, so it survives configuration changes along with it.
        vm = ViewModelProviders.of(this, factory).get(GoodsViewModel::class.java)

        binding = bind(inflater, R.layout.fragment_layout_goods, container) {
            it.vm = vm
        }
        return binding.root
    }


}

/*
 * Shows a two-column grid of goods for a title given in the launching intent, loads it page by
 * page through OnlyTitleViewModel, and opens ShopDetailActivity when an item is tapped. onCreate
 * reads the extras before initViews because initViews ends by calling onRefresh, which picks a
 * loader from pageTitle and activity_tags. The view model's list is both the adapter's data and
 * the source of change callbacks that become adapter notifications. A stream of string events from
 * the view model drives the refresh spinner, the load-more footer and the shared page counter.
 */
package com.melravia.cunsheng.ui.goodlist.onlytitle

import android.content.Intent
import android.os.Bundle

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.melravia.cunsheng.R
import com.melravia.cunsheng.adapter.GoodListAdapter
import com.melravia.cunsheng.base.BaseActivity
import com.melravia.cunsheng.di.BindingHost
import com.melravia.cunsheng.data.model.Goods
import com.melravia.cunsheng.databinding.ActivityOnlyTitleBinding
import com.melravia.cunsheng.ui.shopdetail.ShopDetailActivity
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.chad.library.adapter.base.BaseQuickAdapter
import com.uber.autodispose.AutoDispose

import kotlinx.android.synthetic.main.activity_only_title.*

import timber.log.Timber

import org.jetbrains.anko.internals.AnkoInternals

import java.io.Serializable
import javax.inject.Inject

class OnlyTitleActivity : BaseActivity(), BindingHost, SwipeRefreshLayout.OnRefreshListener {
    private lateinit var binding: ActivityOnlyTitleBinding
    @Inject lateinit var factory: ViewModelProvider.Factory
    private lateinit var vm: OnlyTitleViewModel
    /**
     * Picks the loader: the two fixed titles get their own loaders, and any other value, including
     * the empty default when no "title" extra is given, uses the activity-tag loader.
     */
    private var pageTitle: String = ""
    /**
     * Holds the text after the first '=' of the "url" extra and is passed to the activity-tag
     * loaders.
     */
    private var activity_tags: String = ""
    private lateinit var goodListAdapter: GoodListAdapter
    /**
     * One-based page number shared by onRefresh, the load-more listener and the failure event.
     */
    private var page = 1
    /**
     * Kept so onDestroy can unregister it, since the view model can outlive this activity and
     * would otherwise keep a reference to its adapter.
     */
    private var listCallback: ObservableList.OnListChangedCallback<ObservableArrayList<Goods>>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        vm = ViewModelProviders.of(this, factory).get(OnlyTitleViewModel::class.java)
        binding = bind(R.layout.activity_only_title) { it.vm = vm }

        getExtras()
        initViews()
        bindEvents()
    }

    private fun getExtras() {
        val bundle = intent.extras
        if (bundle != null && bundle.containsKey("title")) {
            pageTitle = bundle.getString("title")!!
            tv_title.text = pageTitle
        }

        val b2 = intent.extras
        if (b2 != null && b2.containsKey("url")) {
            val str = b2.getString("url")!!
            // For example "tag=abc" gives "abc" and "a=b=c" gives "b=c"; with no '=' indexOf
            // returns -1, so substring(0) keeps the whole string.
            val name = str.substring(str.indexOf("=") + 1)
            activity_tags = name
            Timber.d("-----  $activity_tags")
        }
    }

    /*初始化view*/
    private fun initViews() {
        val data = vm.list
        // The adapter wraps vm.list itself, so the view model's changes reach the grid through the
        // list callback below.
        goodListAdapter = GoodListAdapter(R.layout.item_good_list, data)
        rv_good_list.layoutManager = GridLayoutManager(this, 2)
        rv_good_list.adapter = goodListAdapter
        rv_good_list.itemAnimator = null

        /*上拉加载更多*/
        goodListAdapter.setOnLoadMoreListener(object : BaseQuickAdapter.RequestLoadMoreListener {
            override fun onLoadMoreRequested() {
                // Pull-to-refresh stays off while a page loads, so a refresh and a load-more never
                // run together; the load-more events turn it back on.
                swipe_good_list.isEnabled = false
                // The page number advances before the request; EVENT_LOAD_MORE_FAILED steps it back
                // and onRefresh resets it to 1.
                page++

                if (goodListAdapter.data.size < 10) {/*不足一页*/
                    // With fewer than 10 items the footer is marked as ended, but the request
                    // below is still sent.
                    goodListAdapter.loadMoreEnd()
                }

                if (pageTitle == "有声") {
                    vm.loadYsMore(page)
                } else if (pageTitle == "考拉") {
                    vm.loadKlMore(page)
                } else if (pageTitle == pageTitle) {
                    vm.loadAdGoodMore(activity_tags,page)
                }
            }
        }, rv_good_list)

        /*刷新*/
        swipe_good_list.setOnRefreshListener(this)
        swipe_good_list.setColorSchemeResources(R.color.color_D9A86A)

        /*设置点击事件 跳转商品详情*/
        goodListAdapter.onItemClickListener = BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
            val intent = Intent()
            // The whole Goods object is sent along with its id, platform code and commission share
            // as separate extras.
            intent.putExtra("goods", goodListAdapter.data[position] as Serializable)
            intent.putExtra("goodsId", goodListAdapter.data[position].goodsId)
            intent.putExtra("platformCode", goodListAdapter.data[position].platformCode)
            intent.putExtra("commissionShare", goodListAdapter.data[position].commissionShare)

            val extras = intent.extras
            val detailIntent: Intent
            if (extras != null) {
                // The extras just put on the plain intent are copied onto an intent aimed at
                // ShopDetailActivity.
                detailIntent = Intent(this@OnlyTitleActivity, ShopDetailActivity::class.java)
                detailIntent.putExtras(extras)
            } else {
                detailIntent = AnkoInternals.createIntent(this@OnlyTitleActivity, ShopDetailActivity::class.java, arrayOf<Pair<String, Any?>>())
            }
            detailIntent.flags = 0
            startActivity(detailIntent)
        }

        /*数据变化监听*/
        vm.list.addOnListChangedCallback(object : ObservableList.OnListChangedCallback<ObservableArrayList<Goods>>() {
            override fun onChanged(sender: ObservableArrayList<Goods>?) {
                goodListAdapter.notifyDataSetChanged()
            }

            override fun onItemRangeChanged(sender: ObservableArrayList<Goods>?, positionStart: Int, itemCount: Int) {
                goodListAdapter.notifyItemRangeChanged(positionStart, itemCount)
            }

            override fun onItemRangeMoved(sender: ObservableArrayList<Goods>?, fromPosition: Int, toPosition: Int, itemCount: Int) {
                // notifyItemMoved moves one item, so a moved range of more than one item redraws
                // the whole list.
                if (itemCount == 1) {
                    goodListAdapter.notifyItemMoved(fromPosition, toPosition)
                } else {
                    goodListAdapter.notifyDataSetChanged()
                }
            }

            override fun onItemRangeInserted(sender: ObservableArrayList<Goods>?, positionStart: Int, itemCount: Int) {
                goodListAdapter.notifyItemRangeInserted(positionStart, itemCount)
            }

            override fun onItemRangeRemoved(sender: ObservableArrayList<Goods>?, positionStart: Int, itemCount: Int) {
                goodListAdapter.notifyItemRangeRemoved(positionStart, itemCount)
            }
        }.also { listCallback = it })
        // Starts the first load once the adapter and the listeners are in place.
        onRefresh()
    }

    private fun bindEvents() {
        /*事件监视*/
        vm.events.`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe({
                    when (it) {
                        "EVENT_NO_MORE_DATA" -> {
                            swipe_good_list.isEnabled = true
                            goodListAdapter.loadMoreEnd()
                        }
                        "EVENT_LOAD_MORE_FAILED" -> {
                            // Undoes the increment made before the request, so the next load-more
                            // asks for the same page again.
                            page--
                            swipe_good_list.isEnabled = true
                            goodListAdapter.loadMoreFail()
                        }

                        "EVENT_LOAD_MORE_COMPLETE" -> {
                            swipe_good_list.isEnabled = true
                            goodListAdapter.loadMoreComplete()
                        }

                        "EVENT_REFRESH_DISMISS" -> {
                            if (swipe_good_list.isRefreshing) {
                                swipe_good_list.isRefreshing = false
                            }
                            // Turns load-more back on after onRefresh turned it off.
                            goodListAdapter.setEnableLoadMore(true)
                        }

                        "EVENT_NO_DATA" -> {
                            val view = layoutInflater.inflate(R.layout.view_empty, rv_good_list, false)
                            goodListAdapter.emptyView = view
                            // On an empty list pull-to-refresh stays on so the list can be
                            // reloaded.
                            swipe_good_list.isEnabled = true
                        }

                        else -> {
                        }
                    }
                }, {
                    // Stream errors are only logged; under RxJava rules an error also ends the
                    // subscription, so later events are not handled.
                    Timber.e(it)
                })
    }

    /*下拉刷新*/
    override fun onRefresh() {
        page = 1
        // Load-more is off while the first page reloads and is turned back on by
        // EVENT_REFRESH_DISMISS.
        goodListAdapter.setEnableLoadMore(false)
        if (!swipe_good_list.isRefreshing) {
            swipe_good_list.isRefreshing = true
        }

        if (pageTitle == "有声") {
            vm.loadYsData(page)
        } else if (pageTitle == "考拉") {
            vm.loadKlData(page)
        } else if (pageTitle == pageTitle) {
            // Uses the same tag loader as the load-more branch, starting again from page 1.
            vm.loadAdGoodData(activity_tags,page)
        }
    }

    override fun onDestroy() {
        // Unregisters the callback from the view model's list before the activity is torn down.
        listCallback?.let { vm.list.removeOnListChangedCallback(it) }
        listCallback = null
        super.onDestroy()
    }
}

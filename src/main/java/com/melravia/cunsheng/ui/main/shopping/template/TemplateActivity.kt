/*
 * Shows the goods of one template as a paged list with an optional header image, loaded through
 * TemplateViewModel. onCreate reads the template extras, then initViews builds the list and ends
 * with the first refresh, and bindEvents subscribes to the ViewModel's string events. The
 * ViewModel's ObservableArrayList is the adapter's data, and a list-changed callback turns its
 * edits into adapter notifications. The events drive the adapter's load-more state, while this
 * class owns the page counter: refresh resets it, load-more raises it, and a failed load-more
 * lowers it.
 */
package com.melravia.cunsheng.ui.main.shopping.template

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.bumptech.glide.Glide
import com.melravia.cunsheng.R
import com.melravia.cunsheng.adapter.TemplateGoodsListAdapter
import com.melravia.cunsheng.base.BaseActivity
import com.melravia.cunsheng.util.LogUtil as LogPrinter
import com.melravia.cunsheng.data.model.ShoppingGoodsList
import com.melravia.cunsheng.di.BindingHost
import com.melravia.cunsheng.ui.goods_details.GoodsDetailsActivity
import com.melravia.cunsheng.util.ClickHelper
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.uber.autodispose.AutoDispose

import io.reactivex.functions.Consumer

import kotlinx.android.synthetic.main.activity_more_recommend.*

import org.jetbrains.anko.internals.AnkoInternals

import timber.log.Timber

class TemplateActivity : BaseActivity(), BindingHost, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Sent as the type argument of every load, and left as "-1" when the intent has no templateId
     * extra.
     */
    private var templateId = "-1"

    /**
     * Holds the last requested page. For example, after pages 1 and 2 the listener raises it to 3,
     * and a failed request brings it back to 2.
     */
    private var page: Int = 1

    lateinit var vm: TemplateViewModel

    lateinit var factory: ViewModelProvider.Factory

    private lateinit var goodListAdapter: TemplateGoodsListAdapter

    /**
     * Kept so onDestroy can unregister this exact instance, because the ViewModel can outlive this
     * activity across a configuration change.
     */
    private var listCallback: ObservableList.OnListChangedCallback<ObservableArrayList<ShoppingGoodsList>>? = null

    /*
    * 绑定事件
    * */
    private fun bindEvents() {
        // Disposed at ON_DESTROY. Since events is a PublishSubject, anything emitted before this
        // subscribe is lost.
        vm.events.`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
            .subscribe(Consumer {
                when (it) {
                    "EVENT_NO_MORE_DATA" -> goodListAdapter.loadMoreEnd()
                    "EVENT_LOAD_MORE_FAILED" -> {
                        // Undoes the listener's increment so the next attempt asks for the same
                        // page.
                        --page
                        goodListAdapter.loadMoreFail()
                    }
                    "EVENT_LOAD_MORE_COMPLETE" -> {
                        goodListAdapter.loadMoreComplete()
                    }
                    "EVENT_REFRESH_DISMISS" -> {
                        // Turns paging back on after onRefresh switched it off. The ViewModel
                        // sends this after every refresh, failed or not.
                        goodListAdapter.setEnableLoadMore(true)
                    }
                    "EVENT_NO_DATA" -> {
                        // attachToRoot is false, so the list only supplies layout params and the
                        // adapter adds the view itself.
                        val emptyView = layoutInflater.inflate(
                            R.layout.view_empty,
                            rv_good_list,
                            false
                        )
                        goodListAdapter.setEmptyView(emptyView)
                    }
                }
            }, Consumer { Timber.e(it) })

    }

    /*
    * 初始化作品列表
    * */
    @SuppressLint("NotifyDataSetChanged")
    private fun initViews() {
        vm.imgUrl.observe(this, Observer {
            // Only a non-empty URL reveals and loads the picture.
            if (it.isNotEmpty()) {
                iv_pic.visibility = View.VISIBLE
                Glide.with(this@TemplateActivity)
                    .load(it)
                    .into(iv_pic)
            }
        })

        //local data
        val listData = vm.list

        // The adapter shares the ViewModel's own list, so changes there only need the
        // notifications registered below.
        goodListAdapter =
            TemplateGoodsListAdapter(R.layout.item_template_id_list, listData)

        rv_good_list.layoutManager = LinearLayoutManager(this)

        rv_good_list.adapter = goodListAdapter

        rv_good_list.itemAnimator = null

        goodListAdapter.setOnLoadMoreListener({
            // The page is advanced before the request. It is moved back when the request fails.
            ++page
            // A page holds up to 10 rows, so fewer than 10 rows in total means the first page was
            // short and paging is marked ended. The request below is still sent.
            if (goodListAdapter.data.size < 10) {
                goodListAdapter.loadMoreEnd()
            }
            vm.loadMore(templateId, page)
        }, rv_good_list)

        goodListAdapter.setOnItemChildClickListener { _, view, position ->
            // 防暴力点击
            if (!ClickHelper.isFastClick()) {
                when (view.id) {
                    //作品点击
                    R.id.btn_go_detail -> {
                        val intent = Intent()
                        // position indexes vm.list directly, which works because that list is the
                        // adapter's data.
                        intent.putExtra("prodId", vm.list[position].prodId)
                        LogPrinter.error("ypt", "--------" + vm.list[position].prodId)
                        //跳转商品详情
                        val extras = intent.extras
                        val detailIntent: Intent
                        // Extras are non-null right after putExtra, so this branch carries prodId
                        // to the detail screen.
                        if (extras != null) {
                            detailIntent = Intent(this, GoodsDetailsActivity::class.java)
                            detailIntent.putExtras(extras)
                        } else {
                            detailIntent = AnkoInternals.createIntent(
                                this,
                                GoodsDetailsActivity::class.java,
                                arrayOf()
                            )
                        }
                        detailIntent.flags = 0
                        startActivity(detailIntent)
                    }
                }
            }
        }

        //观察者
        vm.list.addOnListChangedCallback(object :
            ObservableList.OnListChangedCallback<ObservableArrayList<ShoppingGoodsList>>() {
            override fun onChanged(m: ObservableArrayList<ShoppingGoodsList>) {
                goodListAdapter.notifyDataSetChanged()
            }

            override fun onItemRangeChanged(
                m: ObservableArrayList<ShoppingGoodsList>,
                i: Int,
                c: Int
            ) {
                goodListAdapter.notifyItemRangeChanged(i, c)
            }

            override fun onItemRangeInserted(
                m: ObservableArrayList<ShoppingGoodsList>,
                i: Int,
                c: Int
            ) {
                goodListAdapter.notifyItemRangeInserted(i, c)
            }

            override fun onItemRangeMoved(
                m: ObservableArrayList<ShoppingGoodsList>,
                f: Int,
                t: Int,
                c: Int
            ) {
                // RecyclerView has no ranged move notification, so only a single-row move is
                // animated and larger moves redraw everything.
                if (c == 1) goodListAdapter.notifyItemMoved(f, t)
                else goodListAdapter.notifyDataSetChanged()
            }

            override fun onItemRangeRemoved(
                m: ObservableArrayList<ShoppingGoodsList>,
                i: Int,
                c: Int
            ) {
                goodListAdapter.notifyItemRangeRemoved(i, c)
            }
        }.also { listCallback = it })

        onRefresh()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_more_recommend)
        vm = ViewModelProviders.of(this, factory).get(TemplateViewModel::class.java)
        val bundle: Bundle? = intent.extras
        if (bundle != null) {
            if (bundle.containsKey("templateName")) {
                tv_title.text = intent.getStringExtra("templateName")
            }
            if (bundle.containsKey("templateId")) {
                templateId = intent.getStringExtra("templateId")!!
            }
        }
        // initViews must run after templateId is read, because it starts the first load. It must
        // also run before bindEvents, whose handlers use the adapter it creates. The asynchronous
        // reply arrives after bindEvents has subscribed.
        initViews()
        bindEvents()


    }

    override fun onRefresh() {
        page = 1
        // Paging stays off until EVENT_REFRESH_DISMISS, so no new load-more starts while page 1 is
        // fetched.
        goodListAdapter.setEnableLoadMore(false)
        vm.loadData(templateId, page)
    }

    override fun onDestroy() {
        listCallback?.let { vm.list.removeOnListChangedCallback(it) }
        listCallback = null
        super.onDestroy()
    }
}

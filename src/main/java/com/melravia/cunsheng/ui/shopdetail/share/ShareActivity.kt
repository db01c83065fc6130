/*
 * Shows a share screen for one goods item. onCreate gets ShareViewModel from the injected factory,
 * binds the layout to it, copies the intent extras into the view model's observable fields and
 * then subscribes to its event stream. The goods' small images become a horizontal list in which
 * one item is marked selected, and oldPos tracks that item. A share event passes the URL, the
 * goods and the selected index to ShareHelper, which shares to a chat or to the timeline.
 */
package com.melravia.cunsheng.ui.shopdetail.share

import android.os.Bundle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.melravia.cunsheng.R
import com.melravia.cunsheng.adapter.ShopShareImageAdapter
import com.melravia.cunsheng.base.BaseActivity
import com.melravia.cunsheng.data.model.Goods
import com.melravia.cunsheng.data.model.ShopShareData

import com.melravia.cunsheng.databinding.ShareActivityBinding
import com.melravia.cunsheng.di.BindingHost
import com.melravia.cunsheng.util.ShareHelper
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.uber.autodispose.AutoDispose

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_share.*

class ShareActivity : BaseActivity(),BindingHost{
    private lateinit var binding: ShareActivityBinding
    private lateinit var vm: ShareViewModel
    private lateinit var shopShareImageAdapter: ShopShareImageAdapter
    // Index of the selected image, passed to ShareHelper; it starts at 0 because initViews creates
    // only the first ShareData as selected.
    private  var oldPos = 0
    @Inject
    lateinit var factory: ViewModelProvider.Factory
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        vm = ViewModelProviders.of(this, factory).get(ShareViewModel::class.java)
        // The view model must exist before binding sets it. initViews then fills the fields the
        // layout observes, and bindEvents subscribes last.
        binding = bind(R.layout.activity_share) { it.vm = vm }
        initViews()
        bindEvents()
    }

    private fun bindEvents() {
        // The subscription lives until ON_DESTROY; both cases call sharePYQ and differ only in the
        // ShareHelper target constant.
        vm.events
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
            .subscribe { event ->
                when (event) {
                    //分享链接给微信好友
                    "shareWx" -> ShareHelper.getInstance()
                        .sharePYQ(this,vm.url.get().toString(),ShareHelper.share_wechat,vm.shopInfo.get()!!,oldPos)
                    //分享链接到朋友圈
                    "sharePyq" -> ShareHelper.getInstance()
                        .sharePYQ(this,vm.url.get().toString(),ShareHelper.share_timeline,vm.shopInfo.get()!!,oldPos)

                }
            }
    }

    private fun initImageDetail(){
        //图片的 RecyclerView
        shopShareImageAdapter = ShopShareImageAdapter(R.layout.item_good_share_img,vm.imgList)
         rv_shop_share_image.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL,false)
        rv_shop_share_image.adapter = shopShareImageAdapter
        // With no item animator, the two notifyItemChanged calls rebind rows without the default
        // change animation.
        rv_shop_share_image.itemAnimator = null
        // Tapping the already selected image does nothing. For example, with oldPos 0 and a tap on
        // 2, item 0 is cleared, item 2 is set, both rows are rebound and oldPos becomes 2.
        shopShareImageAdapter.setOnItemClickListener { adapter, view, position ->
            if(oldPos != position){
                (shopShareImageAdapter.data[oldPos] as ShopShareData).isSelect = false
                (shopShareImageAdapter.data[position] as ShopShareData).isSelect = true
                shopShareImageAdapter.notifyItemChanged(oldPos)
                shopShareImageAdapter.notifyItemChanged(position)
                oldPos = position
            }

        }
    }
    private fun initViews() {
        // Requires extras holding a "shareUrl" string and a "goods" Goods object.
        vm.url.set(intent.extras!!.getString("shareUrl"))
        vm.shopInfo.set(intent.extras!!.get("goods") as Goods)
        vm.shopName.set(vm.shopInfo.get()?.goodsName)
        vm.platformName.set(vm.shopInfo.get()?.platformName)
        vm.price.set(vm.shopInfo.get()?.sharePrice.toString())
        vm.marketPrice.set(vm.shopInfo.get()?.marketPrice.toString())
        vm.sales.set("已售" + vm.shopInfo.get()?.sales.toString())
        // Clearing first keeps a repeated call from duplicating images; with three images the
        // selected flags become true, false, false.
        vm.imgList.clear()
        for (i in 0..vm.shopInfo.get()?.smallImages!!.size-1){
            val shareData: ShopShareData = ShopShareData(vm.shopInfo.get()?.smallImages!!.get(i),i == 0)
            vm.imgList.add(shareData)
        }
        initImageDetail()

    }
}

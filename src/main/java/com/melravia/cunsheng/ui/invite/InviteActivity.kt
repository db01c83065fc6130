/*
 * Shows an invite summary and a paged invite list, and drives a swipe-to-refresh layout and the
 * adapter's load-more footer from string events that InviteViewModel emits. onCreate must create
 * the view model before binding and before initViews, because initViews reads vm.list and starts
 * the first requests. The activity owns the page counter: onRefresh resets it to 1 and calls
 * loadData, each load-more request increments it and calls loadMore, and a failed load-more steps
 * it back. Changes to the view model's observable list reach the adapter through a callback that
 * initViews registers and onDestroy removes. Other events open the bill or rules screen or start a
 * share.
 */
package com.melravia.cunsheng.ui.invite

import android.content.Intent
import android.os.Bundle

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener

import com.melravia.cunsheng.R
import com.melravia.cunsheng.adapter.InviteAdapter
import com.melravia.cunsheng.base.BaseActivity
import com.melravia.cunsheng.data.model.InviteList
import com.melravia.cunsheng.ui.h5.H5Activity
import com.melravia.cunsheng.ui.invite.bill.BillActivity
import com.chad.library.adapter.base.BaseQuickAdapter

import com.melravia.cunsheng.di.BindingHost
import com.melravia.cunsheng.databinding.ActivityInviteBinding
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.melravia.cunsheng.util.ShareHelper

import com.uber.autodispose.AutoDispose

import kotlinx.android.synthetic.main.activity_invite.*

import org.jetbrains.anko.internals.AnkoInternals

import com.melravia.cunsheng.util.LogUtil as Logger

class InviteActivity : BaseActivity(), BindingHost, OnRefreshListener {

    private lateinit var binding: ActivityInviteBinding

    private lateinit var vm: InviteViewModel

    private lateinit var inviteAdapter: InviteAdapter

    /**
     * Nothing in this class assigns it, so it must be set before onCreate runs; reading an
     * unassigned lateinit at the provider call throws.
     */
    lateinit var factory: ViewModelProvider.Factory

    /**
     * One-based number of the list page last requested.
     */
    private var page= 1

    /**
     * Kept as a field so that onDestroy can remove the same instance that initViews registered.
     */
    private lateinit var listCallback: ObservableList.OnListChangedCallback<ObservableArrayList<InviteList>>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ViewModelProviders scopes the view model to this activity, so vm.list and its fields
        // survive configuration changes.
        vm= ViewModelProviders.of(this,factory)[InviteViewModel::class.java]
        binding= bind(R.layout.activity_invite){
            it.vm= vm
        }
        initViews()
        bindEvents()
    }


    //绑定事件
    private fun bindEvents() {
        // The subject does not replay earlier events. Results from loadData are posted to the main
        // thread after onCreate returns, so this subscription is already in place when they
        // arrive. It is disposed at ON_DESTROY.
        vm.events
                .`as`((AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY))))
                .subscribe({
                   when(it){
                       // Swipe stays disabled, so an empty list cannot be pulled to refresh again.
                       InviteViewModel.EVENT_NO_DATA->{
                           //空布局
                           val view = layoutInflater.inflate(R.layout.view_empty, rv_invite,false)
                           inviteAdapter.setEmptyView(view)
                           swipe_invite.isEnabled= false
                       }

                       // Turns load-more back on after onRefresh switched it off, so a refresh and
                       // a load-more never overlap.
                       InviteViewModel.EVENT_REFRESH_DISMISS->{
                           if(swipe_invite.isRefreshing){
                               swipe_invite.isRefreshing= false
                           }
                           inviteAdapter.setEnableLoadMore(true)
                       }

                       // Swipe was disabled in onLoadMoreRequested, and each load-more outcome
                       // turns it back on.
                       InviteViewModel.EVENT_LOAD_MORE_COMPLETE->{
                           swipe_invite.isEnabled= true
                           inviteAdapter.loadMoreComplete()
                       }

                       InviteViewModel.EVENT_LOAD_MORE_FAILED->{
                           page--
                           swipe_invite.isEnabled= true
                           inviteAdapter.loadMoreFail()
                       }

                       InviteViewModel.EVENT_NO_MORE_DATA->{
                           swipe_invite.isEnabled= true
                           inviteAdapter.loadMoreEnd()
                       }

                       InviteViewModel.NAVIGATION_TO_BILL->{
                           // putExtra creates the extras bundle, so extras is non-null and
                           // BillActivity gets shareUrl, which is null if getInviteInfo has not
                           // set it yet.
                           val params= Intent()
                           params.putExtra("shareUrl",vm.shareUrl.get())
                           val extras= params.extras
                           val billIntent= if(extras!=null){
                               Intent(this,BillActivity::class.java).apply { putExtras(extras) }
                           }else{
                               AnkoInternals.createIntent(this,BillActivity::class.java, arrayOf<Pair<String,Any?>>())
                           }
                           // Clears every flag, so the screen starts with default launch
                           // behaviour.
                           billIntent.flags= 0
                           startActivity(billIntent)
                       }

                       "shareUrl"->{
                           // If getInviteInfo has not set shareUrl yet, nothing is shared.
                           vm.shareUrl.get()?.let { url ->
                               ShareHelper.INSTANCE.share(this,url.toString(),"好物推荐","点击领取尊享会员试用资格，隐藏优惠、高额返佣，直击商品底价。",ShareHelper.COVER)
                           }
                       }

                       "rule"->{
                           val params= Intent()
                           // H5Activity receives only these three extras.
                           params.putExtra("page_type",2)
                           params.putExtra("page_name","邀请规则")
                           params.putExtra("page_url","https://h5.shop.example/#/invitationrules")
                           val extras= params.extras
                           val ruleIntent= if(extras!=null){
                               Intent(this,H5Activity::class.java).apply { putExtras(extras) }
                           }else{
                               AnkoInternals.createIntent(this,H5Activity::class.java, arrayOf<Pair<String,Any?>>())
                           }
                           ruleIntent.flags= 0
                           startActivity(ruleIntent)
                       }
                   }
                }
                ,{
                   // After onError the subscription ends, so no later events are handled.
                   Logger.log(it)
                })
    }


    /**
     * Resets to page 1 and disables load-more until EVENT_REFRESH_DISMISS turns it back on.
     */
    override fun onRefresh() {
        page= 1
        inviteAdapter.setEnableLoadMore(false)
        // When called from initViews the spinner is not yet showing, so it is started here.
        if(!swipe_invite.isRefreshing){
            swipe_invite.isRefreshing= true
        }
        vm.loadData(page)
    }

    private fun initViews() {
        // Fetches the summary fields, separately from the paged list.
        vm.getData()
        inviteAdapter= InviteAdapter(R.layout.item_invite_data,vm.list)
        rv_invite.layoutManager= LinearLayoutManager(this)
        rv_invite.adapter =inviteAdapter
        // With no animator, notify calls from the list callback redraw rows without animation.
        rv_invite.itemAnimator =null
        var request=object :BaseQuickAdapter.RequestLoadMoreListener{
            override fun onLoadMoreRequested() {
                swipe_invite.isEnabled= false
                // page advances before the request and is rolled back on
                // EVENT_LOAD_MORE_FAILED.
                page++
                if (inviteAdapter.data.size<5){
                    inviteAdapter.loadMoreEnd()
                }
                vm.loadMore(page)
            }
        }
        inviteAdapter.setOnLoadMoreListener(request, rv_invite)
        // Disabled until a load-more outcome enables it; EVENT_REFRESH_DISMISS does not re-enable
        // swipe.
        swipe_invite.isEnabled= false
        // Forwards each kind of list change to the matching adapter notification, so vm.list and
        // the adapter stay in step.
        listCallback= object :ObservableList.OnListChangedCallback<ObservableArrayList<InviteList>>(){
            override fun onChanged(sender: ObservableArrayList<InviteList>?) {
                inviteAdapter.notifyDataSetChanged()
            }

            override fun onItemRangeChanged(sender: ObservableArrayList<InviteList>?, positionStart: Int, itemCount: Int) {
                inviteAdapter.notifyItemRangeChanged(positionStart, itemCount)
            }

            override fun onItemRangeInserted(sender: ObservableArrayList<InviteList>?, positionStart: Int, itemCount: Int) {
                inviteAdapter.notifyItemRangeInserted(positionStart, itemCount)
            }

            override fun onItemRangeMoved(sender: ObservableArrayList<InviteList>?, fromPosition: Int, toPosition: Int, itemCount: Int) {
                // A single-item move maps to notifyItemMoved; moves of more items fall back to a
                // full rebind.
                if(itemCount==1){
                    inviteAdapter.notifyItemMoved(fromPosition, toPosition)
                }else{
                    inviteAdapter.notifyDataSetChanged()
                }
            }

            override fun onItemRangeRemoved(sender: ObservableArrayList<InviteList>?, positionStart: Int, itemCount: Int) {
                inviteAdapter.notifyItemRangeRemoved(positionStart, itemCount)
            }
        }
        vm.list.addOnListChangedCallback(listCallback)
        // Starts the first page load.
        onRefresh()
    }

    override fun onDestroy() {
        // The view model outlives the activity, and the callback holds this activity's adapter, so
        // it is removed here.
        vm.list.removeOnListChangedCallback(listCallback)
        super.onDestroy()
    }

}

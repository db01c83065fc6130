/*
 * Shows a paged list of withdrawal records, with pull-to-refresh and load-more. A refresh resets
 * the page to 1 and calls loadData. Load-more increments the page and calls loadMore. The
 * ViewModel reports each outcome as a string on `events`, and bindEvents maps those to swipe and
 * adapter state. Rows are never handed to the adapter directly: `vm.list` is shared, and a
 * list-changed callback turns each change into a matching adapter notification. initViews must run
 * before any event arrives, because the handlers use the adapter it creates.
 */
package com.melravia.cunsheng.ui.earnings.withdrawLog

import android.content.Intent
import android.os.Bundle

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.melravia.cunsheng.R
import com.melravia.cunsheng.adapter.WithdrawLogAdapter
import com.melravia.cunsheng.base.BaseActivity
import com.melravia.cunsheng.data.model.WithdrawLog
import com.melravia.cunsheng.databinding.ActivityWithdrawLogBinding
import com.melravia.cunsheng.di.BindingHost as Injectable
import com.melravia.cunsheng.ui.h5.H5Activity
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.uber.autodispose.AutoDispose

import timber.log.Timber

import org.jetbrains.anko.internals.AnkoInternals

import javax.inject.Inject

class WithdrawLogActivity : BaseActivity(), Injectable, SwipeRefreshLayout.OnRefreshListener {

	@Inject
	lateinit var factory: ViewModelProvider.Factory

	private lateinit var vm: WithdrawLogViewModel

	private lateinit var binding: ActivityWithdrawLogBinding

	/**
	 * Page to request next. Refresh resets it to 1, load-more adds 1, and a failed load-more takes
	 * 1 back.
	 */
	private var page = 1

	private lateinit var withdrawLogAdapter: WithdrawLogAdapter

	/**
	 * Kept so onDestroy can detach the callback from the ViewModel's list.
	 */
	private var listCallback: ObservableList.OnListChangedCallback<ObservableArrayList<WithdrawLog>>? = null

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		vm = ViewModelProviders.of(this, factory).get(WithdrawLogViewModel::class.java)
		binding = bind<ActivityWithdrawLogBinding>(R.layout.activity_withdraw_log) {
			it.vm = vm
		}
		initViews()
		bindEvents()
	}

	private fun bindEvents() {
		// Events stop reaching this screen at ON_DESTROY; stream errors go to Timber.e.
		vm.events.`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
			.subscribe({ event ->
				when (event) {
					WithdrawLogViewModel.EVENT_NO_DATA -> {
						val emptyView = layoutInflater.inflate(
							R.layout.view_empty,
							binding.rvWithdrawLog,
							false
						)
						withdrawLogAdapter.setEmptyView(emptyView)
						// With no records, pull-to-refresh stays enabled so the user can refresh
						// again.
						binding.swipeWithdrawLog.isEnabled = true
					}
					WithdrawLogViewModel.EVENT_REFRESH_DISMISS -> {
						if (binding.swipeWithdrawLog.isRefreshing) binding.swipeWithdrawLog.isRefreshing =
							false
						withdrawLogAdapter.setEnableLoadMore(true)
					}
					WithdrawLogViewModel.EVENT_LOAD_MORE_FAILED -> {
						// Rolls back the increment made in the load-more listener so that a retry
						// asks for the same page. For example, page 1 becomes 2 on load-more,
						// returns to 1 on failure, and becomes 2 again on retry.
						page--
						binding.swipeWithdrawLog.isEnabled = true
						withdrawLogAdapter.loadMoreFail()
					}
					WithdrawLogViewModel.EVENT_LOAD_MORE_COMPLETE -> {
						binding.swipeWithdrawLog.isEnabled = true
						withdrawLogAdapter.loadMoreComplete()
					}
					WithdrawLogViewModel.EVENT_NO_MORE_DATA -> {
						binding.swipeWithdrawLog.isEnabled = true
						withdrawLogAdapter.loadMoreEnd()
					}
					WithdrawLogViewModel.NAVIGATION_TO_WITHDRAW_DESC -> {
						val intent = Intent()
						intent.putExtra("page_type", 0)
						intent.putExtra("page_name", "提现说明")
						// Never null here, because two extras were just added, so the first branch
						// is the one taken.
						val extras = intent.extras
						// Carry the prepared extras over to the H5 page when present
						val target = if (extras != null) {
							Intent(this, H5Activity::class.java).apply { putExtras(extras) }
						} else {
							AnkoInternals.createIntent(this, H5Activity::class.java, arrayOf())
						}
						// Clears every intent flag, so the H5 page opens with default launch
						// behaviour.
						target.flags = 0
						startActivity(target)
					}
				}
			}, { Timber.e(it) })
	}

	private fun initViews() {
		withdrawLogAdapter = WithdrawLogAdapter(
			R.layout.item_withdraw_log,
			vm.list
		)
		with(binding.rvWithdrawLog) {
			layoutManager = LinearLayoutManager(this@WithdrawLogActivity)
			adapter = withdrawLogAdapter
			// No animator, so the range notifications from the list callback apply without item
			// animations.
			itemAnimator = null
		}
		withdrawLogAdapter.setOnLoadMoreListener({
			// Swipe stays disabled while a page is loading, so a refresh can't overlap it. Every
			// load-more outcome event turns it back on.
			binding.swipeWithdrawLog.isEnabled = false
			page++
			if (withdrawLogAdapter.data.size < 10) {
				withdrawLogAdapter.loadMoreEnd()
			}
			vm.loadMore(page)
		}, binding.rvWithdrawLog)

		binding.swipeWithdrawLog.setOnRefreshListener(this)
		binding.swipeWithdrawLog.setColorSchemeResources(R.color.color_D9A86A)

		with(vm.list) {
			addOnListChangedCallback(object : ObservableList.OnListChangedCallback<ObservableArrayList<WithdrawLog>>() {
				override fun onChanged(sender: ObservableArrayList<WithdrawLog>) {
					withdrawLogAdapter.notifyDataSetChanged()
				}

				override fun onItemRangeChanged(

					sender: ObservableArrayList<WithdrawLog>,
					positionStart: Int,
					itemCount: Int
				) {
					withdrawLogAdapter.notifyItemRangeChanged(
						positionStart,
						itemCount
					)
				}

				override fun onItemRangeInserted(

					sender: ObservableArrayList<WithdrawLog>,
					positionStart: Int,
					itemCount: Int
				) {
					withdrawLogAdapter.notifyItemRangeInserted(
						positionStart,
						itemCount
					)
				}

				override fun onItemRangeMoved(

					sender: ObservableArrayList<WithdrawLog>,
					fromPosition: Int,
					toPosition: Int,
					itemCount: Int
				) {
					// RecyclerView has no range-move notification, so only a single-item move maps
					// to notifyItemMoved; anything larger redraws the whole list.
					if (itemCount == 1) {
						withdrawLogAdapter.notifyItemMoved(fromPosition, toPosition)
					} else {
						withdrawLogAdapter.notifyDataSetChanged()
					}
				}

				override fun onItemRangeRemoved(

					sender: ObservableArrayList<WithdrawLog>,
					positionStart: Int,
					itemCount: Int
				) {
					withdrawLogAdapter.notifyItemRangeRemoved(positionStart, itemCount)
				}

			}.also { listCallback = it })
		}
		// Runs the first load right away, after the adapter and callback exist, so the initial
		// rows reach the adapter.
		onRefresh()
	}

	override fun onRefresh() {
		page = 1
		// Load-more stays off during a refresh and is switched back on by EVENT_REFRESH_DISMISS.
		withdrawLogAdapter.setEnableLoadMore(false)
		if (!binding.swipeWithdrawLog.isRefreshing) binding.swipeWithdrawLog.isRefreshing = true
		vm.loadData(page)
	}

	override fun onDestroy() {
		// The ViewModel's list can outlive this activity, so the callback is removed to stop it
		// from calling into this screen's adapter.
		listCallback?.let { vm.list.removeOnListChangedCallback(it) }
		listCallback = null
		super.onDestroy()
	}
}

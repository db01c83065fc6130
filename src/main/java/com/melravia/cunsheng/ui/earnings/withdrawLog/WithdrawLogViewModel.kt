/*
 * Loads withdrawal records one page at a time from UserRepository. Requests run on the io
 * scheduler and results come back on the main thread. A refresh replaces the shared `list`, while
 * load-more appends to it, and each result is also announced as a string on `events` for the
 * screen to act on. Every subscription goes into `disposables`.
 */
package com.melravia.cunsheng.ui.earnings.withdrawLog

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField

import com.melravia.cunsheng.base.BaseViewModel
import com.melravia.cunsheng.data.ErrorHandler
import com.melravia.cunsheng.data.model.WithdrawLog
import com.melravia.cunsheng.data.repository.UserRepository

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

class WithdrawLogViewModel(private val user: UserRepository) : BaseViewModel() {

	/**
	 * A PublishSubject keeps no backlog, so an event sent while nobody is subscribed is dropped.
	 */
	val events: PublishSubject<String> = PublishSubject.create<String>()
	val pageName = ObservableField<String>("提现记录")

	val list = ObservableArrayList<WithdrawLog>()

	/**
	 * Page and size are sent as strings. The page size defaults to 10.
	 */
	fun loadData(page: Int, pageSize: Int = 10) {
		val dispose = user.withdrawLogs().fetchPage(
			page.toString(),
			pageSize.toString()
		).subscribeOn(
			Schedulers.io()
		).observeOn(AndroidSchedulers.mainThread()).subscribe({
			// Sent before the response code is checked, so the refresh spinner stops on any reply.
			// On a non-200 code the list is left as it was and no other event follows.
			events.onNext(EVENT_REFRESH_DISMISS)
			if (it.code == 200) {
				if (it.data.isNullOrEmpty()) {
					list.clear()
					events.onNext(EVENT_NO_DATA)
				} else {
					// Rows are replaced by a non-empty page; an empty result clears old rows.
					list.clear()
					list.addAll(it.data)
				}
			}
		}, {
			ErrorHandler.handle(it)
			events.onNext(EVENT_REFRESH_DISMISS)
		})
		disposables.add(dispose)
	}

	fun loadMore(page: Int, pageSize: Int = 10) {
		val dispose = user.withdrawLogs().fetchPage(
			page.toString(),
			pageSize.toString()
		).subscribeOn(
			Schedulers.io()
		).observeOn(AndroidSchedulers.mainThread()).subscribe({
			if (it.code == 200) {
				if (it.data.isNullOrEmpty()) {
					events.onNext(EVENT_NO_MORE_DATA)
				} else {
					// Sent before the rows are added, so the adapter's footer resets first and the
					// insert notifications come after.
					events.onNext(EVENT_LOAD_MORE_COMPLETE)
					list.addAll(it.data)
				}
			} else {
				// A non-200 load-more response reports a failed load.
				events.onNext(EVENT_LOAD_MORE_FAILED)
			}
		}, {
			ErrorHandler.handle(it)
			events.onNext(EVENT_LOAD_MORE_FAILED)
		})
		disposables.add(dispose)
	}

	/**
	 * 提现说明
	 */
	fun withdrawDesc() {
		// The screen handles this by opening the H5 page.
		events.onNext(NAVIGATION_TO_WITHDRAW_DESC)
	}

	companion object {

		const val EVENT_REFRESH_DISMISS = "EVENT_REFRESH_DISMISS"
		const val EVENT_LOAD_MORE_FAILED = "EVENT_LOAD_MORE_FAILED"
		const val EVENT_LOAD_MORE_COMPLETE = "EVENT_LOAD_MORE_COMPLETE"
		const val EVENT_NO_MORE_DATA = "EVENT_NO_MORE_DATA"
		const val EVENT_NO_DATA = "EVENT_NO_DATA"

		const val NAVIGATION_TO_WITHDRAW_DESC = "NAVIGATION_TO_WITHDRAW_DESC"
	}
}

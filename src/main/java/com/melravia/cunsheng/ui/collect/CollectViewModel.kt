package com.melravia.cunsheng.ui.collect

import app.core.common.network.ErrorReporter
import app.core.common.network.repository.UserRepository
import app.core.common.util.ToastUtils
import b.k.m_2
import com.melravia.cunsheng.base.BaseViewModel
import com.melravia.cunsheng.data.model.Goods
import com.melravia.cunsheng.data.model.Result
import g.a.d.f_2
import g.a.k.b_2

/**
 * Collected goods: loads them page by page, deletes them, and reports outcomes to the screen as
 * string events.
 */
class CollectViewModel(private val user: UserRepository) : BaseViewModel() {

    val events: b_2<String> = b_2.i()
    val list: m_2<Goods> = m_2()

    fun deleteData(ids: List<String>) {
        m.a.b_2.b("-------   list is $ids")
        disposables.b(
            user.deleteCollects(ids).b(g.a.j.b_2.b())
                .a(g.a.a.b.b_2.a())
                .a(f_2<Result<String>> { it ->
                    if (it.code == 200) {
                        // Only a code of 200 counts as success; any other code shows the server's
                        // message instead.
                        events.onNext("EVENT_DELETE_COLLECT_SUCCESS")
                    } else {
                        ToastUtils.toast.show(it.msg)
                    }
                }, f_2<Throwable> {
                    ErrorReporter.logger.log(it)
                })
        )
    }

    /**
     * Replaces the list with one page. The list is cleared before the code is checked, so a
     * non-200 reply leaves it empty.
     */
    fun loadData(page: Int, pageSize: Int = 10) {
        disposables.b(
            user.collectList().page(page, pageSize).b(g.a.j.b_2.b())
                .a(g.a.a.b.b_2.a())
                .a(f_2<Result<List<Goods>>> { it ->
                    list.clear()
                    // Sent on every reply and on error, so the refresh indicator always stops.
                    events.onNext("EVENT_REFRESH_DISMISS")
                    if (it.code == 200) {
                        if (it.data.isNullOrEmpty()) {
                            events.onNext("EVENT_COLLECT_EMPTY")
                        } else {
                            list.addAll(it.data!!)
                        }
                    }
                }, f_2<Throwable> {
                    ErrorReporter.logger.log(it)
                    events.onNext("EVENT_REFRESH_DISMISS")
                })
        )
    }

    /**
     * Appends a page without clearing. An empty or null page means there is nothing further to
     * load.
     */
    fun loadMore(page: Int, pageSize: Int = 10) {
        disposables.b(
            user.collectList().page(page, pageSize).b(g.a.j.b_2.b())
                .a(g.a.a.b.b_2.a())
                .a(f_2<Result<List<Goods>>> { it ->
                    if (it.code == 200) {
                        if (it.data.isNullOrEmpty()) {
                            events.onNext("EVENT_NO_MORE_DATA")
                        } else {
                            events.onNext("EVENT_LOAD_MORE_COMPLETE")
                            list.addAll(it.data!!)
                        }
                    }
                }, f_2<Throwable> {
                    ErrorReporter.logger.log(it)
                    events.onNext("EVENT_LOAD_MORE_FAILED")
                })
        )
    }
}

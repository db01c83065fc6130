/*
 * Loads two paged message lists, system messages into sysList and activity messages into
 * activeList, and marks all messages read. Each list has a load method that replaces its contents
 * and a load-more method that appends the next page. Every request runs off the main thread, and
 * the lists change on it. Results go out on events as "NAME:1" or "NAME:2", naming the list they
 * belong to; EVENT_ALL_MESSAGE_READ has no suffix.
 */
package com.melravia.cunsheng.ui.msg

import androidx.databinding.ObservableArrayList
import com.melravia.cunsheng.base.BaseViewModel
import com.melravia.cunsheng.data.model.SysMsgRecords
import com.melravia.cunsheng.data.ErrorReporter
import com.melravia.cunsheng.data.repository.UserRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

class MsgViewModel(
    private val user: UserRepository
) : BaseViewModel() {

    companion object {
        const val EVENT_LOAD_MORE_COMPLETE = "EVENT_LOAD_MORE_COMPLETE"
        const val EVENT_NO_MORE_DATA = "EVENT_NO_MORE_DATA"
        const val EVENT_NO_DATA = "EVENT_NO_DATA"
        const val EVENT_REFRESH_DISMISS = "EVENT_REFRESH_DISMISS"
        const val EVENT_LOAD_MORE_FAILED = "EVENT_LOAD_MORE_FAILED"
        const val EVENT_ALL_MESSAGE_READ = "EVENT_ALL_MESSAGE_READ"
    }

    /**
     * Nothing is kept, so an observer must subscribe before the loads it cares about finish.
     */
    val events: PublishSubject<String> = PublishSubject.create()
    /**
     * ObservableArrayList, so each clear and addAll notifies its registered listeners.
     */
    val sysList = ObservableArrayList<SysMsgRecords>()
    val activeList = ObservableArrayList<SysMsgRecords>()

    /**
     * p is the page size, 10 unless given; page is passed straight to the API.
     */
    fun loadDataActive(page: Int, p: Int = 10) {
        disposables.add(
            user.api().activeMessages(page, p)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Sent for every response, whatever its code, and again on error, so the
                    // refresh state always ends. A non-200 code sends nothing else and leaves
                    // activeList unchanged.
                    events.onNext("$EVENT_REFRESH_DISMISS:2")
                    if (it.code == 200) {
                        // A null or empty result clears the list; otherwise new items replace it.
                        if (it.data.isNullOrEmpty()) {
                            activeList.clear()
                            events.onNext("$EVENT_NO_DATA:2")
                        } else {
                            activeList.clear()
                            // data was checked non-empty just above, so !! cannot throw here.
                            activeList.addAll(it.data!!)
                        }
                    }
                }, {
                    ErrorReporter.log(it)
                    events.onNext("$EVENT_REFRESH_DISMISS:2")
                })
        )
    }

    /**
     * Mirrors loadDataActive for sysList. Both share the same events; each ends with the list it
     * came from, ":1" for sysList and ":2" for activeList.
     */
    fun loadDataSys(page: Int, p: Int = 10) {
        disposables.add(
            user.api().sysMessages(page, p)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    events.onNext("$EVENT_REFRESH_DISMISS:1")
                    if (it.code == 200) {
                        if (it.data.isNullOrEmpty()) {
                            sysList.clear()
                            events.onNext("$EVENT_NO_DATA:1")
                        } else {
                            sysList.clear()
                            sysList.addAll(it.data!!)
                        }
                    }
                }, {
                    ErrorReporter.log(it)
                    events.onNext("$EVENT_REFRESH_DISMISS:1")
                })
        )
    }

    /**
     * Appends instead of replacing. For example, loadMoreActive(3) returning 4 items emits
     * "EVENT_LOAD_MORE_COMPLETE:2" and activeList grows by 4. An empty page emits
     * "EVENT_NO_MORE_DATA:2" and changes nothing.
     */
    fun loadMoreActive(page: Int, p: Int = 10) {
        disposables.add(
            user.api().activeMessages(page, p)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.code == 200) {
                        if (it.data.isNullOrEmpty()) {
                            events.onNext("$EVENT_NO_MORE_DATA:2")
                        } else {
                            // The event goes out before the items are added, so an observer
                            // handling it synchronously still sees the old list size.
                            events.onNext("$EVENT_LOAD_MORE_COMPLETE:2")
                            activeList.addAll(it.data!!)
                        }
                    } else {
                        // Unlike the load methods, a non-200 code here reports failure, just as an
                        // error does.
                        events.onNext("$EVENT_LOAD_MORE_FAILED:2")
                    }
                }, {
                    ErrorReporter.log(it)
                    events.onNext("$EVENT_LOAD_MORE_FAILED:2")
                })
        )
    }

    fun loadMoreSys(page: Int, p: Int = 10) {
        disposables.add(
            user.api().sysMessages(page, p)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.code == 200) {
                        if (it.data.isNullOrEmpty()) {
                            events.onNext("$EVENT_NO_MORE_DATA:1")
                        } else {
                            events.onNext("$EVENT_LOAD_MORE_COMPLETE:1")
                            // Same order as loadMoreActive: event first, then the new items.
                            sysList.addAll(it.data!!)
                        }
                    } else {
                        events.onNext("$EVENT_LOAD_MORE_FAILED:1")
                    }
                }, {
                    ErrorReporter.log(it)
                    events.onNext("$EVENT_LOAD_MORE_FAILED:1")
                })
        )
    }

    /**
     * Only a 200 emits EVENT_ALL_MESSAGE_READ. Neither list is changed here, and errors are logged
     * without any event.
     */
    fun messageRead() {
        disposables.add(
            user.api().readAll()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.code == 200) {
                        events.onNext(EVENT_ALL_MESSAGE_READ)
                    }
                }, {
                    ErrorReporter.log(it)
                })
        )
    }
}

package com.melravia.cunsheng.ui.goodlist.tab

import io.reactivex.functions.Consumer
import timber.log.Timber

/**
 * Shared error handler that passes each Throwable to Timber.e.
 */
object ErrorLogConsumer : Consumer<Throwable>{
    override fun accept(t: Throwable) {
        Timber.e(t)
    }
}

package com.melravia.cunsheng.ui.goodlist.tab

import g.a.d.Consumer
import m.a.b_2

/**
 * Shared error handler that passes each Throwable to b_2.a.
 */
object ErrorLogConsumer : Consumer<Throwable>{
    override fun accept(t: Throwable) {
        b_2.a(t)
    }
}

package com.melravia.cunsheng.data

import timber.log.Timber

/**
 * Where the ViewModels send the errors of their remote calls: each one is written to the log.
 * The callers use several spellings; they all end in report().
 */
object ErrorReporter {

    val logger = Logger()

    val logTree: Logger
        get() = logger

    fun report(t: Throwable) {
        Timber.e(t)
    }

    fun log(t: Throwable) = report(t)

    fun logger(t: Throwable) = report(t)

    fun handle(t: Throwable) = report(t)

    fun handleError(t: Throwable) = report(t)

    fun toReport(t: Throwable) = report(t)

    class Logger {
        fun log(t: Throwable) = report(t)

        fun e(t: Throwable) = report(t)
    }
}

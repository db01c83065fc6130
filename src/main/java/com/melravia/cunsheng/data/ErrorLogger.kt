package com.melravia.cunsheng.data

/**
 * Same role as ErrorReporter.
 */
object ErrorLogger {
    fun log(t: Throwable) = ErrorReporter.report(t)
}

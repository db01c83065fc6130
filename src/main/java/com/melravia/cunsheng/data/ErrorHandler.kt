package com.melravia.cunsheng.data

/**
 * Same role as ErrorReporter.
 */
object ErrorHandler {
    fun handle(t: Throwable) = ErrorReporter.report(t)
}

package com.melravia.cunsheng.util

/**
 * An event of the app's [EventBus]: a code (also read as [type] and [what]) and an optional
 * payload (also read as [value]).
 */
class BusEvent @JvmOverloads constructor(val code: Int, val data: Any? = null) {
    val type: Int get() = code
    val what: Int get() = code
    val value: Any? get() = data
}

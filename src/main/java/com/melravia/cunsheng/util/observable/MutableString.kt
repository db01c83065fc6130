package com.melravia.cunsheng.util.observable

import androidx.databinding.ObservableField

/** An observable value the view models set and the fragments read back as `value`. */
class MutableString<T> : ObservableField<T>() {
    val value: T?
        get() = get()
}

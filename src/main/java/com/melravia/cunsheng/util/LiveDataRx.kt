package com.melravia.cunsheng.util

import androidx.databinding.ObservableField
import io.reactivex.Observable

/**
 * Turns an ObservableField into an Rx stream of the non-null values set on it after subscribing.
 */
object LiveDataRx {
    fun <T : Any> toObservable(field: ObservableField<T>): Observable<T> = Observable.create { emitter ->
        val callback = object : androidx.databinding.Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: androidx.databinding.Observable?, propertyId: Int) {
                field.get()?.let { emitter.onNext(it) }
            }
        }
        field.addOnPropertyChangedCallback(callback)
        emitter.setCancellable { field.removeOnPropertyChangedCallback(callback) }
    }
}

/*
 * Relays every property change of a data-binding Observable to onChange, and removes that callback
 * once the owner's lifecycle reaches ON_DESTROY; onChange is not called for the current value.
 */
package com.melravia.cunsheng.ext

import androidx.databinding.Observable
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Calls onChange with the field each time it changes, until the owner is destroyed.
 */
fun <T : Observable> LifecycleOwner.observe(field: T, onChange: (T) -> Unit) {
    val callback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            // Passes the captured field, not sender, and ignores propertyId, so a change to any
            // property fires it.
            onChange(field)
        }
    }
    field.addOnPropertyChangedCallback(callback)
    lifecycle.addObserver(LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) field.removeOnPropertyChangedCallback(callback)
    })
}

package com.melravia.cunsheng.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

/**
 * The AutoDispose scope of a lifecycle owner: streams bound to it are disposed when the owner
 * reaches the given event. Callers reach it under several names (AutoDisposeProvider,
 * LifecycleScopes, ScopeProviders, ActivityScopeProvider, provideFragment, the top-level
 * from / scopeProvider); each name is one of the functions below.
 */
object AutoDisposeHelper {
    @JvmStatic
    fun from(owner: LifecycleOwner, event: Lifecycle.Event): AndroidLifecycleScopeProvider =
        AndroidLifecycleScopeProvider.from(owner, event)

    fun create(owner: LifecycleOwner, event: Lifecycle.Event) = from(owner, event)
    fun of(owner: LifecycleOwner, event: Lifecycle.Event) = from(owner, event)
    fun provide(owner: LifecycleOwner, event: Lifecycle.Event) = from(owner, event)
    fun forActivity(owner: LifecycleOwner, event: Lifecycle.Event) = from(owner, event)
    fun provideScopeProvider(owner: LifecycleOwner, event: Lifecycle.Event) = from(owner, event)
    fun scopeProvider(owner: LifecycleOwner, event: Lifecycle.Event) = from(owner, event)
    fun autoDisposable(owner: LifecycleOwner, event: Lifecycle.Event) = from(owner, event)

    /** The nested form `AutoDisposeHelper.AutoDisposeProvider.from(...)`. */
    val AutoDisposeProvider: AutoDisposeHelper get() = this
}

package com.melravia.cunsheng.ui.main.shopping.search;

import b.m.a.i_2;

import e.a.DispatchingAndroidInjector;
import e.MembersInjector;

import h.a.Provider;

/**
 * Sets only the dispatching injector; no view model is injected into this activity, unlike the
 * search activity.
 */
public final class SearchShoppingListActivity_MembersInjector implements MembersInjector<SearchShoppingListActivity> {
    public final Provider<DispatchingAndroidInjector<i_2>> dispatchingAndroidInjectorProvider;

    public SearchShoppingListActivity_MembersInjector(Provider<DispatchingAndroidInjector<i_2>> dispatchingAndroidInjectorProvider) {
        this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    }

    public static MembersInjector<SearchShoppingListActivity> create(
            Provider<DispatchingAndroidInjector<i_2>> dispatchingAndroidInjectorProvider) {
        return new SearchShoppingListActivity_MembersInjector(dispatchingAndroidInjectorProvider);
    }

    @Override
    public void injectMembers(SearchShoppingListActivity instance) {
        // The provider is asked once per injected instance. The field is assigned directly, so it
        // has to stay visible to this package.
        injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    }

    public static void injectDispatchingAndroidInjector(SearchShoppingListActivity instance, DispatchingAndroidInjector<i_2> dispatchingAndroidInjector) {
        instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
    }
}

/*
 * Sets the dispatchingAndroidInjector field of a SearchShoppingListActivity: create wraps a
 * provider of a fragment DispatchingAndroidInjector, and injectMembers takes one value from it and
 * passes it to the static setter, which callers can also use directly with an injector already in
 * hand.
 */
package com.melravia.cunsheng.ui.main.shopping.search;

import androidx.fragment.app.Fragment;

import dagger.android.DispatchingAndroidInjector;
import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchShoppingListActivity_MembersInjector implements MembersInjector<SearchShoppingListActivity> {
    public final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

    public SearchShoppingListActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider) {
        this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    }

    public static MembersInjector<SearchShoppingListActivity> create(
            Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider) {
        return new SearchShoppingListActivity_MembersInjector(dispatchingAndroidInjectorProvider);
    }

    @Override
    public void injectMembers(SearchShoppingListActivity instance) {
        // The provider is queried on every call, so repeated injection can replace the field with
        // a different injector.
        injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    }

    public static void injectDispatchingAndroidInjector(SearchShoppingListActivity instance, DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector) {
        instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
    }
}

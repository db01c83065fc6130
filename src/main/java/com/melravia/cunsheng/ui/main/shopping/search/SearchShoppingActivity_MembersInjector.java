/*
 * Fills two fields of a SearchShoppingActivity from two held providers: a fragment
 * DispatchingAndroidInjector and a SearchShoppingViewModel. injectMembers draws one value from
 * each provider and routes it through a static setter per field. The setters can also be called
 * alone to assign a value without a provider.
 */
package com.melravia.cunsheng.ui.main.shopping.search;

import androidx.fragment.app.Fragment;

import dagger.android.DispatchingAndroidInjector;
import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchShoppingActivity_MembersInjector implements MembersInjector<SearchShoppingActivity> {
    public final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;
    public final Provider<SearchShoppingViewModel> vmProvider;

    public SearchShoppingActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
            Provider<SearchShoppingViewModel> vmProvider) {
        this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
        this.vmProvider = vmProvider;
    }

    public static MembersInjector<SearchShoppingActivity> create(
            Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
            Provider<SearchShoppingViewModel> vmProvider) {
        return new SearchShoppingActivity_MembersInjector(dispatchingAndroidInjectorProvider, vmProvider);
    }

    @Override
    public void injectMembers(SearchShoppingActivity instance) {
        // The fragment injector is assigned before the view model. Both providers are queried on
        // every injection, so each call may assign new objects.
        injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
        injectVm(instance, vmProvider.get());
    }

    public static void injectDispatchingAndroidInjector(SearchShoppingActivity instance, DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector) {
        instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
    }

    public static void injectVm(SearchShoppingActivity instance, SearchShoppingViewModel vm) {
        instance.vm = vm;
    }
}

/*
 * Fills a MainActivity's two injectable fields from two providers. injectMembers asks each
 * provider for a value: a MainViewModel and a fragment DispatchingAndroidInjector. It writes them
 * into the activity's vm and dispatchingAndroidInjector fields through the static inject helpers.
 * Those helpers can also be called on their own with values already in hand.
 */
package com.melravia.cunsheng.ui.main;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
    public final Provider<MainViewModel> vmProvider;

    public final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

    public MainActivity_MembersInjector(Provider<MainViewModel> vmProvider, Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider) {
        this.vmProvider = vmProvider;
        this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    }

    public static MembersInjector<MainActivity> create(Provider<MainViewModel> vmProvider, Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider) {
        return new MainActivity_MembersInjector(vmProvider, dispatchingAndroidInjectorProvider);
    }

    public static void injectDispatchingAndroidInjector(MainActivity instance, DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector) {
        instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
    }

    public static void injectVm(MainActivity instance, MainViewModel vm) {
        instance.vm = vm;
    }

    /**
     * Each call asks both providers again, so whether activities share one view model depends on
     * what the providers return; vm is assigned before dispatchingAndroidInjector.
     */
    public void injectMembers(MainActivity instance) {
        injectVm(instance, vmProvider.get());
        injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    }
}

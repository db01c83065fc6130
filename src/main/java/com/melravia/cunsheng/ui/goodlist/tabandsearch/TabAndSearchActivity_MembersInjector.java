/*
 * Fills two fields of a TabAndSearchActivity: a DispatchingAndroidInjector for Fragment types, and
 * a TabAndSearchViewModel. The constructor stores one provider for each. injectMembers fetches one
 * value from each provider per call and passes it to a static setter that only assigns the field.
 */
package com.melravia.cunsheng.ui.goodlist.tabandsearch;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class TabAndSearchActivity_MembersInjector implements MembersInjector<TabAndSearchActivity> {
  public final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  /**
   * The activity gets its view model object directly from this provider rather than through a
   * ViewModelProvider.Factory, unlike TabAndSearchFragment.
   */
  public final Provider<TabAndSearchViewModel> vmProvider;

  public TabAndSearchActivity_MembersInjector(
          Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
          Provider<TabAndSearchViewModel> vmProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.vmProvider = vmProvider;
  }

  public static MembersInjector<TabAndSearchActivity> create(
          Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
          Provider<TabAndSearchViewModel> vmProvider) {
    return new TabAndSearchActivity_MembersInjector(dispatchingAndroidInjectorProvider, vmProvider);
  }

  @Override
  public void injectMembers(TabAndSearchActivity instance) {
    // The fragment injector is set first, so if vmProvider.get() then throws, the activity holds
    // dispatchingAndroidInjector but not vm. Each call also fetches both values again, so repeated
    // injection may replace objects set earlier.
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectVm(instance, vmProvider.get());
  }

  public static void injectDispatchingAndroidInjector(
          TabAndSearchActivity instance, DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  public static void injectVm(TabAndSearchActivity instance, TabAndSearchViewModel vm) {
    instance.vm = vm;
  }
}

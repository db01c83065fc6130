/*
 * Fills two fields of a TabActivity: a DispatchingAndroidInjector for Fragment types, and a
 * TabViewModel. The constructor keeps one provider for each. injectMembers fetches one value from
 * each provider per call and passes it to a static setter, which only assigns the matching field.
 */
package com.melravia.cunsheng.ui.goodlist.tab;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class TabActivity_MembersInjector implements MembersInjector<TabActivity> {
  public final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  /**
   * The activity receives its TabViewModel object straight from this provider, with no
   * ViewModelProvider.Factory in between, unlike the fragment injectors in this package.
   */
  public final Provider<TabViewModel> vmProvider;

  public TabActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<TabViewModel> vmProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.vmProvider = vmProvider;
  }

  public static MembersInjector<TabActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<TabViewModel> vmProvider) {
    return new TabActivity_MembersInjector(dispatchingAndroidInjectorProvider, vmProvider);
  }

  @Override
  public void injectMembers(TabActivity instance) {
    // The fragment injector is assigned before the view model is fetched, so if vmProvider.get()
    // throws, the activity is left with only dispatchingAndroidInjector set.
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectVm(instance, vmProvider.get());
  }

  public static void injectDispatchingAndroidInjector(
      TabActivity instance, DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  public static void injectVm(TabActivity instance, TabViewModel vm) {
    instance.vm = vm;
  }
}

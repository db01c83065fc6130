/*
 * Fills two fields of a SearchActivity: a DispatchingAndroidInjector for Fragment and a
 * SearchViewModel instance. injectMembers reads each value from its own Provider, the dispatcher
 * first and the view model second, and writes them through the matching static inject methods.
 * Unlike the other activities here, this one receives the view model itself rather than a
 * ViewModelProvider.Factory.
 */
package com.melravia.cunsheng.ui.search;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SearchActivity_MembersInjector implements MembersInjector<SearchActivity> {
  public final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  public final Provider<SearchViewModel> vmProvider;

  public SearchActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<SearchViewModel> vmProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.vmProvider = vmProvider;
  }

  public static MembersInjector<SearchActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<SearchViewModel> vmProvider) {
    return new SearchActivity_MembersInjector(dispatchingAndroidInjectorProvider, vmProvider);
  }

  @Override
  public void injectMembers(SearchActivity instance) {
    // The dispatcher is assigned before the view model. The two assignments do not depend on each
    // other in this code.
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectVm(instance, vmProvider.get());
  }

  /**
   * In dagger.android, a DispatchingAndroidInjector<Fragment> routes injection requests from
   * hosted fragments to the injector registered for each fragment class.
   */
  public static void injectDispatchingAndroidInjector(
      SearchActivity instance, DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  /**
   * The view model comes straight from its Provider rather than through ViewModelProvider, so how
   * long it lives depends on that Provider's binding.
   */
  public static void injectVm(SearchActivity instance, SearchViewModel vm) {
    instance.vm = vm;
  }
}

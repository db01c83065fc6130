/*
 * Supplies a HomeGoodListFragment with its ViewModelProvider.Factory. It stores a Provider at
 * construction and, on each injectMembers call, fetches one factory and assigns it through
 * injectFactory.
 */
package com.melravia.cunsheng.ui.main.home;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeGoodListFragment_MembersInjector implements MembersInjector<HomeGoodListFragment> {
  public final Provider<ViewModelProvider.Factory> factoryProvider;

  public HomeGoodListFragment_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<HomeGoodListFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new HomeGoodListFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(HomeGoodListFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(HomeGoodListFragment instance,
      ViewModelProvider.Factory factory) {
    // Because this is a direct assignment, the field cannot be private to HomeGoodListFragment and
    // must be reachable from this package.
    instance.factory = factory;
  }
}

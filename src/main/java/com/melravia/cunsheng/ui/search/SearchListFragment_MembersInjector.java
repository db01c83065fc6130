/*
 * Gives a SearchListFragment its ViewModelProvider.Factory. injectMembers pulls one factory from
 * the stored Provider each time it is called and passes it to the static injectFactory, which
 * writes the fragment's factory field. create wraps a Provider in a new injector.
 */
package com.melravia.cunsheng.ui.search;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchListFragment_MembersInjector
    implements MembersInjector<SearchListFragment> {
  public final Provider<ViewModelProvider.Factory> factoryProvider;

  public SearchListFragment_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<SearchListFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new SearchListFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(SearchListFragment instance) {
    // Each injection calls get again, so the Provider's binding decides whether fragments share
    // one factory.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(
      SearchListFragment instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}

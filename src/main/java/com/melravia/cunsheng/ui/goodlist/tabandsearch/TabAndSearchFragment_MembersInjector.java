/*
 * Sets the factory field of a TabAndSearchFragment to a ViewModelProvider.Factory taken from a
 * stored provider. create wraps that provider, and injectMembers passes one fetched factory to
 * injectFactory.
 */
package com.melravia.cunsheng.ui.goodlist.tabandsearch;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TabAndSearchFragment_MembersInjector implements MembersInjector<TabAndSearchFragment> {
  public final Provider<ViewModelProvider.Factory> factoryProvider;

  public TabAndSearchFragment_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<TabAndSearchFragment> create(Provider<ViewModelProvider.Factory> factoryProvider) {
    return new TabAndSearchFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(TabAndSearchFragment instance) {
    // The provider is queried on every injection, so the provider supplied decides whether
    // fragments share one factory.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(TabAndSearchFragment instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}

/*
 * Sets the factory field of a TabFragment to a ViewModelProvider.Factory from a stored provider.
 * create wraps the provider, and injectMembers hands one fetched factory to injectFactory.
 */
package com.melravia.cunsheng.ui.goodlist.tab;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TabFragment_MembersInjector implements MembersInjector<TabFragment> {
  public final Provider<ViewModelProvider.Factory> factoryProvider;

  public TabFragment_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<TabFragment> create(Provider<ViewModelProvider.Factory> factoryProvider) {
    return new TabFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(TabFragment instance) {
    // A fresh get() runs for each fragment, so sharing of the factory depends on the provider
    // passed in.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(TabFragment instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}

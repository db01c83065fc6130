/*
 * Sets the factory field of a GoodListFragment from a stored Provider of
 * ViewModelProvider.Factory. injectMembers fetches one value from that Provider on each call and
 * hands it to the static injectFactory.
 */
package com.melravia.cunsheng.ui.main.goods;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoodListFragment_MembersInjector implements MembersInjector<GoodListFragment> {
  public final Provider<ViewModelProvider.Factory> factoryProvider;

  public GoodListFragment_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<GoodListFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new GoodListFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(GoodListFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(GoodListFragment instance,
      ViewModelProvider.Factory factory) {
    // This is a plain field write with no null check, so a null factory is stored as given.
    instance.factory = factory;
  }
}

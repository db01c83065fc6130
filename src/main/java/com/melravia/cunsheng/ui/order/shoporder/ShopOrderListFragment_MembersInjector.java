/*
 * Gives a ShopOrderListFragment its ViewModelProvider.Factory. injectMembers asks the stored
 * Provider for one factory on each call and hands it to injectFactory. injectFactory only writes
 * the field, so it can also be called with a factory the caller built.
 */
package com.melravia.cunsheng.ui.order.shoporder;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopOrderListFragment_MembersInjector implements MembersInjector<ShopOrderListFragment> {
  public final Provider<ViewModelProvider.Factory> factoryProvider;

  public ShopOrderListFragment_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<ShopOrderListFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new ShopOrderListFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(ShopOrderListFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(
      ShopOrderListFragment instance, ViewModelProvider.Factory factory) {
    // Plain field write from outside the class, so the field cannot be private; any earlier value
    // is replaced.
    instance.factory = factory;
  }
}

/*
 * Fills an OrderListFragment's factory field with a ViewModelProvider.Factory. injectMembers
 * fetches a factory from the stored provider on each call, then hands it to the static
 * injectFactory, which assigns the field directly.
 */
package com.melravia.cunsheng.ui.order;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderListFragment_MembersInjector implements MembersInjector<OrderListFragment> {
  public final Provider<ViewModelProvider.Factory> factoryProvider;

  public OrderListFragment_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<OrderListFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new OrderListFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(OrderListFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(OrderListFragment instance,
      ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}

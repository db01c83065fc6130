/*
 * Gives an OrderDetailsActivity its ViewModelProvider.Factory. injectMembers takes one factory
 * from the stored Provider per call and passes it to injectFactory, which only sets the field.
 * That static method can also be called with a factory the caller built.
 */
package com.melravia.cunsheng.ui.order.shoporder.order_detail;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderDetailsActivity_MembersInjector implements MembersInjector<OrderDetailsActivity> {
  public final Provider<ViewModelProvider.Factory> factoryProvider;

  public OrderDetailsActivity_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<OrderDetailsActivity> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new OrderDetailsActivity_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(OrderDetailsActivity instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(
      OrderDetailsActivity instance, ViewModelProvider.Factory factory) {
    // Direct field write, so the field must be visible within this package; a second injection
    // replaces the first value.
    instance.factory = factory;
  }
}

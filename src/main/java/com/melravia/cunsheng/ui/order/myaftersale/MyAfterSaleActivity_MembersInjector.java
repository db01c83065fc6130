/*
 * Sets a MyAfterSaleActivity's factory field to a ViewModelProvider.Factory. create wraps the
 * provider, and injectMembers pulls a factory from it on each call. The static injectFactory then
 * assigns the field, so it can also be called with a factory the caller already holds.
 */
package com.melravia.cunsheng.ui.order.myaftersale;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyAfterSaleActivity_MembersInjector implements MembersInjector<MyAfterSaleActivity> {
  public final Provider<ViewModelProvider.Factory> factoryProvider;

  public MyAfterSaleActivity_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<MyAfterSaleActivity> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new MyAfterSaleActivity_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(MyAfterSaleActivity instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(MyAfterSaleActivity instance,
      ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}

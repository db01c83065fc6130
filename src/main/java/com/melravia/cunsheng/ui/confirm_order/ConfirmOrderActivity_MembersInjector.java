/*
 * Sets the factory field on a ConfirmOrderActivity. injectMembers obtains a
 * ViewModelProvider.Factory from the provider given at creation and delegates the assignment to
 * injectFactory.
 */
package com.melravia.cunsheng.ui.confirm_order;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfirmOrderActivity_MembersInjector implements MembersInjector<ConfirmOrderActivity> {
  public final Provider<ViewModelProvider.Factory> factoryProvider;

  public ConfirmOrderActivity_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<ConfirmOrderActivity> create(Provider<ViewModelProvider.Factory> factoryProvider) {
    return new ConfirmOrderActivity_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(ConfirmOrderActivity instance) {
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Static, so a factory can be assigned without any provider; nothing here checks the factory for
   * null.
   */
  public static void injectFactory(ConfirmOrderActivity instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}

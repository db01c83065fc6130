/*
 * Sets the view model factory on an EarningsDetailActivity. The provider is stored once through
 * the constructor or create. Each injectMembers call asks it for a factory and passes that to
 * injectFactory, which assigns the activity's factory field directly.
 */
package com.melravia.cunsheng.ui.earnings.detail;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EarningsDetailActivity_MembersInjector implements MembersInjector<EarningsDetailActivity> {
  public final Provider<ViewModelProvider.Factory> factoryProvider;

  public EarningsDetailActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<EarningsDetailActivity> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new EarningsDetailActivity_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(EarningsDetailActivity instance) {
    // get() runs again on every call, so each activity gets whatever the provider returns at that
    // moment.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(EarningsDetailActivity instance,
      ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}

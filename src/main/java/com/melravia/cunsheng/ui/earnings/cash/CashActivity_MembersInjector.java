/*
 * Sets the activity's factory field from a stored Provider of ViewModelProvider.Factory:
 * injectMembers gets one value per call and passes it to the static injectFactory, which writes
 * the field.
 */
package com.melravia.cunsheng.ui.earnings.cash;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CashActivity_MembersInjector implements MembersInjector<CashActivity> {
  public final Provider<ViewModelProvider.Factory> factoryProvider;

  public CashActivity_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<CashActivity> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new CashActivity_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(CashActivity instance) {
    // The provider is read at injection time, not when this injector is created.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(CashActivity instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}

/*
 * Injects the ViewModelProvider.Factory into an OilActivity for Dagger. injectMembers reads the
 * held provider and forwards the value to the static injectFactory, which writes the activity's
 * factory field.
 */
package com.melravia.cunsheng.ui.oil;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OilActivity_MembersInjector implements MembersInjector<OilActivity> {
  public final Provider<ViewModelProvider.Factory> factoryProvider;

  public OilActivity_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<OilActivity> create(Provider<ViewModelProvider.Factory> factoryProvider) {
    return new OilActivity_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(OilActivity instance) {
    // A fresh provider lookup happens on each injection; any sharing comes from the provider's
    // scope.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(OilActivity instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}

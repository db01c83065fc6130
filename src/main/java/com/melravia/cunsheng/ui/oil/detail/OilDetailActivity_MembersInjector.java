/*
 * Fills the factory field of an OilDetailActivity with a ViewModelProvider.Factory. create wraps a
 * provider in a new injector. injectMembers asks that provider for a factory on each call and
 * passes it to the static injectFactory, which writes the field directly.
 */
package com.melravia.cunsheng.ui.oil.detail;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OilDetailActivity_MembersInjector implements MembersInjector<OilDetailActivity> {
  public final Provider<ViewModelProvider.Factory> factoryProvider;

  public OilDetailActivity_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<OilDetailActivity> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new OilDetailActivity_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(OilDetailActivity instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(OilDetailActivity instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}

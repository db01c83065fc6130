/*
 * Sets the ViewModelProvider.Factory field of a MeiTuanActivity for Dagger. injectMembers takes
 * one value from the held provider and passes it to injectFactory, which assigns the activity's
 * factory field directly.
 */
package com.melravia.cunsheng.ui.meituan;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeiTuanActivity_MembersInjector implements MembersInjector<MeiTuanActivity> {
  public final Provider<ViewModelProvider.Factory> factoryProvider;

  public MeiTuanActivity_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<MeiTuanActivity> create(Provider<ViewModelProvider.Factory> factoryProvider) {
    return new MeiTuanActivity_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(MeiTuanActivity instance) {
    // The provider is asked on every call, so whether several activities share one factory depends
    // on how that provider is scoped.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(MeiTuanActivity instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}

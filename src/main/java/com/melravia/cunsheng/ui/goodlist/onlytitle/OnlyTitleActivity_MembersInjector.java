/*
 * Sets the factory field of an OnlyTitleActivity to a ViewModelProvider.Factory taken from a
 * stored provider. create wraps the provider, and injectMembers hands one fetched factory to the
 * static injectFactory.
 */
package com.melravia.cunsheng.ui.goodlist.onlytitle;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnlyTitleActivity_MembersInjector implements MembersInjector<OnlyTitleActivity> {
  public final Provider<ViewModelProvider.Factory> factoryProvider;

  public OnlyTitleActivity_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<OnlyTitleActivity> create(Provider<ViewModelProvider.Factory> factoryProvider) {
    return new OnlyTitleActivity_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(OnlyTitleActivity instance) {
    // The provider is asked again for each activity injected, so the provider given decides
    // whether activities share one factory.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(OnlyTitleActivity instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}

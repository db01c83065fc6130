/*
 * Sets the factory field of an OnlySearchActivity to a ViewModelProvider.Factory taken from a
 * stored provider. create wraps the provider, and injectMembers passes one fetched factory to the
 * static injectFactory.
 */
package com.melravia.cunsheng.ui.goodlist.onlysearch;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnlySearchActivity_MembersInjector implements MembersInjector<OnlySearchActivity> {
  public final Provider<ViewModelProvider.Factory> factoryProvider;

  public OnlySearchActivity_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<OnlySearchActivity> create(Provider<ViewModelProvider.Factory> factoryProvider) {
    return new OnlySearchActivity_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(OnlySearchActivity instance) {
    // The provider is asked again on every injection, so the provider passed in decides whether
    // activities share one factory.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(OnlySearchActivity instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}

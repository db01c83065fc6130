/*
 * Writes a ViewModelProvider.Factory into a HomeIconFragment's factory field. The stored Provider
 * is consulted once per injectMembers call, and the static injectFactory does the assignment.
 */
package com.melravia.cunsheng.ui.main.home;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeIconFragment_MembersInjector implements MembersInjector<HomeIconFragment> {
  public final Provider<ViewModelProvider.Factory> factoryProvider;

  public HomeIconFragment_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<HomeIconFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new HomeIconFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(HomeIconFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(HomeIconFragment instance, ViewModelProvider.Factory factory) {
    // A caller that already holds a factory can call this directly instead of going through a
    // Provider.
    instance.factory = factory;
  }
}

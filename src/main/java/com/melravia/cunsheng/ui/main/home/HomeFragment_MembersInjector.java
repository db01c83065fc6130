/*
 * Assigns a ViewModelProvider.Factory to a HomeFragment's factory field. create or the constructor
 * stores the Provider, and each injectMembers call takes one factory from it and writes it through
 * injectFactory.
 */
package com.melravia.cunsheng.ui.main.home;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  public final Provider<ViewModelProvider.Factory> factoryProvider;

  public HomeFragment_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new HomeFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(HomeFragment instance, ViewModelProvider.Factory factory) {
    // This overwrites any factory already set, so repeated injection keeps only the latest one.
    instance.factory = factory;
  }
}

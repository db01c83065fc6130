/*
 * Gives a HomeRightFragment its ViewModelProvider.Factory by holding a Provider. On injectMembers
 * it reads one factory from that Provider and stores it in the fragment's factory field via
 * injectFactory.
 */
package com.melravia.cunsheng.ui.main.home;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeRightFragment_MembersInjector implements MembersInjector<HomeRightFragment> {
  public final Provider<ViewModelProvider.Factory> factoryProvider;

  public HomeRightFragment_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<HomeRightFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new HomeRightFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(HomeRightFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(HomeRightFragment instance, ViewModelProvider.Factory factory) {
    // The instance must be non-null, or this field write throws NullPointerException.
    instance.factory = factory;
  }
}

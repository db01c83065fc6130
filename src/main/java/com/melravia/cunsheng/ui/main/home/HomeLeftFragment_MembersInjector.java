/*
 * Injects the factory field of a HomeLeftFragment. injectMembers reads the stored Provider of
 * ViewModelProvider.Factory and hands the result to the static injectFactory for assignment.
 */
package com.melravia.cunsheng.ui.main.home;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeLeftFragment_MembersInjector implements MembersInjector<HomeLeftFragment> {
  public final Provider<ViewModelProvider.Factory> factoryProvider;

  public HomeLeftFragment_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<HomeLeftFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new HomeLeftFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(HomeLeftFragment instance) {
    // Nothing prevents calling this twice; each call asks the Provider again and replaces the
    // field.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(HomeLeftFragment instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}

/*
 * Sets the ViewModelProvider.Factory on a ShoppingFragment: injectMembers asks the stored Provider
 * for one factory each time it runs and passes it to injectFactory, which can also be called
 * directly with a ready factory.
 */
package com.melravia.cunsheng.ui.main.shopping;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShoppingFragment_MembersInjector implements MembersInjector<ShoppingFragment> {
  public final Provider<ViewModelProvider.Factory> factoryProvider;

  public ShoppingFragment_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<ShoppingFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new ShoppingFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(ShoppingFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(ShoppingFragment instance, ViewModelProvider.Factory factory) {
    // Direct field write, so ShoppingFragment.factory must not be private.
    instance.factory = factory;
  }
}

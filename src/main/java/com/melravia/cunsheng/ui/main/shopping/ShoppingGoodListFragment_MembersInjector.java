/*
 * Fills the factory field of a ShoppingGoodListFragment. The stored Provider is resolved inside
 * injectMembers, not in the constructor, so the factory is looked up at injection time rather than
 * when the injector is built.
 */
package com.melravia.cunsheng.ui.main.shopping;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShoppingGoodListFragment_MembersInjector implements MembersInjector<ShoppingGoodListFragment> {
  public final Provider<ViewModelProvider.Factory> factoryProvider;

  public ShoppingGoodListFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<ShoppingGoodListFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new ShoppingGoodListFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(ShoppingGoodListFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(ShoppingGoodListFragment instance,
      ViewModelProvider.Factory factory) {
    // Writes the field with no null check; a null instance fails with NullPointerException here.
    instance.factory = factory;
  }
}

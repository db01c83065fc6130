/*
 * Injects a CartActivity by reading one ViewModelProvider.Factory from its provider on each
 * injectMembers call and writing it into the activity's factory field.
 */
package com.melravia.cunsheng.ui.cart;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CartActivity_MembersInjector implements MembersInjector<CartActivity> {
  public final Provider<ViewModelProvider.Factory> factoryProvider;

  public CartActivity_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  /**
   * Static entry that wraps the provider in a new injector; no state is shared between injector
   * instances.
   */
  public static MembersInjector<CartActivity> create(Provider<ViewModelProvider.Factory> factoryProvider) {
    return new CartActivity_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(CartActivity instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(CartActivity instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}

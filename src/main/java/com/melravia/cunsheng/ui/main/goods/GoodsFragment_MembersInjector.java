/*
 * Injects a ViewModelProvider.Factory into the factory field of a GoodsFragment. injectMembers
 * resolves the Provider stored since construction and passes the result to the static
 * injectFactory.
 */
package com.melravia.cunsheng.ui.main.goods;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoodsFragment_MembersInjector implements MembersInjector<GoodsFragment> {
  public final Provider<ViewModelProvider.Factory> factoryProvider;

  public GoodsFragment_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<GoodsFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new GoodsFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(GoodsFragment instance) {
    // The Provider is queried at injection time rather than at construction, so each call may see
    // a different factory.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(GoodsFragment instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}

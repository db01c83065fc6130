/*
 * Fills the factory field of a GoodsDetailsActivity with a ViewModelProvider.Factory, implementing
 * Dagger's MembersInjector. injectMembers pulls a factory from the stored provider on each call
 * and passes it to injectFactory, which does nothing but assign the field.
 */
package com.melravia.cunsheng.ui.goods_details;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoodsDetailsActivity_MembersInjector implements MembersInjector<GoodsDetailsActivity> {
  public final Provider<ViewModelProvider.Factory> factoryProvider;

  public GoodsDetailsActivity_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public void injectMembers(GoodsDetailsActivity instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static MembersInjector<GoodsDetailsActivity> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new GoodsDetailsActivity_MembersInjector(factoryProvider);
  }

  public static void injectFactory(GoodsDetailsActivity instance,
      ViewModelProvider.Factory factory) {
    // A plain field write, so the activity's factory field must be visible to this package; a
    // second injection overwrites the first.
    instance.factory = factory;
  }
}

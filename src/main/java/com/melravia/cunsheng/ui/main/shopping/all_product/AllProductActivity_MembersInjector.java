/*
 * Supplies an AllProductActivity with its ViewModelProvider.Factory: injectMembers fetches one
 * factory from the Provider and stores it through injectFactory.
 */
package com.melravia.cunsheng.ui.main.shopping.all_product;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllProductActivity_MembersInjector implements MembersInjector<AllProductActivity> {
  public final Provider<ViewModelProvider.Factory> factoryProvider;

  public AllProductActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<AllProductActivity> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new AllProductActivity_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(AllProductActivity instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(AllProductActivity instance,
      ViewModelProvider.Factory factory) {
    // Assigns the activity's factory field directly, so that field must stay non-private, and
    // until injection runs the activity sees that field unset.
    instance.factory = factory;
  }
}

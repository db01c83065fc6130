/*
 * Assigns a PopularActivity's factory field: injectMembers pulls one ViewModelProvider.Factory
 * from the held provider and passes it to injectFactory, which writes the field.
 */
package com.melravia.cunsheng.ui.main.shopping.popular;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PopularActivity_MembersInjector implements MembersInjector<PopularActivity> {
  public final Provider<ViewModelProvider.Factory> factoryProvider;

  public PopularActivity_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<PopularActivity> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new PopularActivity_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(PopularActivity instance) {
    // The provider is queried anew on every call, so repeated injections may assign different
    // factories.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(PopularActivity instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}

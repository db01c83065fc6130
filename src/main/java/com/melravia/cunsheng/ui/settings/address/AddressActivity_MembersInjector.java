/*
 * Injects the ViewModelProvider.Factory into an AddressActivity. injectMembers fetches the factory
 * from the Provider and passes it to injectFactory, which performs the plain field assignment.
 */
package com.melravia.cunsheng.ui.settings.address;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddressActivity_MembersInjector implements MembersInjector<AddressActivity> {
  public final Provider<ViewModelProvider.Factory> factoryProvider;

  public AddressActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<AddressActivity> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new AddressActivity_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(AddressActivity instance) {
    // The provider is asked each time, so reuse of one factory across activities comes only from
    // the provider's scoping.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(AddressActivity instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}

/*
 * Sets the activity's factory field from a Provider of ViewModelProvider.Factory held in a final
 * field; injectMembers asks the provider for a value each time and passes it to the static
 * injectFactory, which writes the field.
 */
package com.melravia.cunsheng.ui.customer;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomerServiceActivity_MembersInjector implements MembersInjector<CustomerServiceActivity> {
  public final Provider<ViewModelProvider.Factory> factoryProvider;

  public CustomerServiceActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<CustomerServiceActivity> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new CustomerServiceActivity_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(CustomerServiceActivity instance) {
    // The provider is read at injection time, not when this injector is constructed.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(CustomerServiceActivity instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}

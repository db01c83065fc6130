/*
 * Fills the activity's factory field from a stored Provider of ViewModelProvider.Factory:
 * injectMembers pulls one value from it per call and hands it to the static injectFactory, which
 * only assigns the field.
 */
package com.melravia.cunsheng.ui.confirm_order.select_address;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectAddressActivity_MembersInjector implements MembersInjector<SelectAddressActivity> {
  public final Provider<ViewModelProvider.Factory> factoryProvider;

  public SelectAddressActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<SelectAddressActivity> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new SelectAddressActivity_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(SelectAddressActivity instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(SelectAddressActivity instance, ViewModelProvider.Factory factory) {
    // Plain field assignment with no null check, so whatever the provider returned, null included,
    // is stored.
    instance.factory = factory;
  }
}

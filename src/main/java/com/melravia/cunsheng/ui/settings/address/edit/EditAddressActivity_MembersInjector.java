/*
 * Sets an EditAddressActivity's ViewModelProvider.Factory field. injectMembers obtains the factory
 * from the stored Provider on each call, and the static injectFactory then assigns it to the
 * activity.
 */
package com.melravia.cunsheng.ui.settings.address.edit;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditAddressActivity_MembersInjector implements MembersInjector<EditAddressActivity> {
  public final Provider<ViewModelProvider.Factory> factoryProvider;

  public EditAddressActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<EditAddressActivity> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new EditAddressActivity_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(EditAddressActivity instance) {
    // Because this provider lookup repeats per injection, any sharing of the factory between
    // activities depends on the provider's scope.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(EditAddressActivity instance,
      ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}

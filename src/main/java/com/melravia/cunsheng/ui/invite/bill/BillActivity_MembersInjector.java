/*
 * Implements Dagger's MembersInjector for BillActivity. injectMembers obtains a
 * ViewModelProvider.Factory from the stored provider on every call and passes it to injectFactory.
 */
package com.melravia.cunsheng.ui.invite.bill;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BillActivity_MembersInjector implements MembersInjector<BillActivity> {
  public final Provider<ViewModelProvider.Factory> factoryProvider;

  public BillActivity_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public void injectMembers(BillActivity instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static MembersInjector<BillActivity> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new BillActivity_MembersInjector(factoryProvider);
  }

  public static void injectFactory(BillActivity instance, ViewModelProvider.Factory factory) {
    // A direct assignment with no null check, so the field must be accessible from this package.
    instance.factory = factory;
  }
}

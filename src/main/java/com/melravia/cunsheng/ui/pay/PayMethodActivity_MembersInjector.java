/*
 * Gives a PayMethodActivity its ViewModelProvider.Factory through Dagger's MembersInjector
 * contract. injectMembers pulls one factory from the stored Provider and passes it to the static
 * injectFactory, which writes straight into the activity's factory field. create is the static way
 * to wrap a Provider in this injector.
 */
package com.melravia.cunsheng.ui.pay;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayMethodActivity_MembersInjector
    implements MembersInjector<PayMethodActivity> {
  public final Provider<ViewModelProvider.Factory> factoryProvider;

  public PayMethodActivity_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<PayMethodActivity> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new PayMethodActivity_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(PayMethodActivity instance) {
    // The Provider is asked again on each injection, so whether activities share one factory
    // depends on how that Provider is bound.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(PayMethodActivity instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}

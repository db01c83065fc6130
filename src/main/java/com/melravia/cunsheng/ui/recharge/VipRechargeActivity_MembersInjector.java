/*
 * Gives a VipRechargeActivity its ViewModelProvider.Factory. injectMembers pulls one factory from
 * the stored Provider on each call and passes it to the static injectFactory, which assigns the
 * activity's factory field. create wraps a Provider in a new injector.
 */
package com.melravia.cunsheng.ui.recharge;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VipRechargeActivity_MembersInjector
    implements MembersInjector<VipRechargeActivity> {
  public final Provider<ViewModelProvider.Factory> factoryProvider;

  public VipRechargeActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<VipRechargeActivity> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new VipRechargeActivity_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(VipRechargeActivity instance) {
    // A fresh get on every injection means the binding behind the Provider decides whether the
    // factory is shared.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(
      VipRechargeActivity instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}

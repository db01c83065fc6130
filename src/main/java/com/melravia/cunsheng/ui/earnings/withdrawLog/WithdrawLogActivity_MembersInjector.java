/*
 * Sets the view model factory on a WithdrawLogActivity. The provider is kept from the constructor
 * or create. injectMembers fetches a factory from it on each call and passes it to injectFactory,
 * which assigns the activity's factory field directly.
 */
package com.melravia.cunsheng.ui.earnings.withdrawLog;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WithdrawLogActivity_MembersInjector implements MembersInjector<WithdrawLogActivity> {
  public final Provider<ViewModelProvider.Factory> factoryProvider;

  public WithdrawLogActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<WithdrawLogActivity> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new WithdrawLogActivity_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(WithdrawLogActivity instance) {
    // get() runs once per injectMembers call, and its result is not cached here.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(WithdrawLogActivity instance,
      ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}

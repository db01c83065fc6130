/*
 * Assigns an AccountActivity's ViewModelProvider.Factory field. injectMembers pulls one value from
 * the stored Provider and passes it to the static injectFactory, which writes the field.
 */
package com.melravia.cunsheng.ui.settings.account;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountActivity_MembersInjector implements MembersInjector<AccountActivity> {
  public final Provider<ViewModelProvider.Factory> factoryProvider;

  public AccountActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<AccountActivity> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new AccountActivity_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(AccountActivity instance) {
    // A fresh provider lookup happens on each call, so whether activities share a factory depends
    // on how the provider is scoped.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(AccountActivity instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}

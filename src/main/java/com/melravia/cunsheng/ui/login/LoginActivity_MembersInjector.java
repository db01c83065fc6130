/*
 * Implements Dagger's MembersInjector for LoginActivity. The stored provider is queried for a
 * ViewModelProvider.Factory on each injectMembers call, and injectFactory writes the result into
 * the activity.
 */
package com.melravia.cunsheng.ui.login;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  public final Provider<ViewModelProvider.Factory> factoryProvider;

  public LoginActivity_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static MembersInjector<LoginActivity> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new LoginActivity_MembersInjector(factoryProvider);
  }

  public static void injectFactory(LoginActivity instance, ViewModelProvider.Factory factory) {
    // The field must be visible to this package; a later injection overwrites the earlier factory.
    instance.factory = factory;
  }
}

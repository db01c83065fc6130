/*
 * Gives a RegisterActivity its ViewModelProvider.Factory. injectMembers reads the stored Provider
 * once per call and passes the result to the static injectFactory, which writes the activity's
 * factory field. create wraps a Provider in a new injector.
 */
package com.melravia.cunsheng.ui.register;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterActivity_MembersInjector
    implements MembersInjector<RegisterActivity> {
  public final Provider<ViewModelProvider.Factory> factoryProvider;

  public RegisterActivity_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<RegisterActivity> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new RegisterActivity_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(RegisterActivity instance) {
    // The factory comes from a new Provider.get on each injection, so the binding decides whether
    // it is shared.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(
      RegisterActivity instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}

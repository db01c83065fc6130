/*
 * Implements Dagger's MembersInjector for LoginForActivity. Each injectMembers call pulls a
 * ViewModelProvider.Factory from the stored provider and passes it to injectFactory, whose only
 * job is to assign the activity's field.
 */
package com.melravia.cunsheng.ui.loginfor;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginForActivity_MembersInjector implements MembersInjector<LoginForActivity> {
  public final Provider<ViewModelProvider.Factory> factoryProvider;

  public LoginForActivity_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public void injectMembers(LoginForActivity instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static MembersInjector<LoginForActivity> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new LoginForActivity_MembersInjector(factoryProvider);
  }

  public static void injectFactory(LoginForActivity instance, ViewModelProvider.Factory factory) {
    // The field must be reachable from this package, and injecting twice keeps only the second
    // factory.
    instance.factory = factory;
  }
}

/*
 * Sets the view model factory on a ForgetPassActivity. The provider is held from the constructor
 * or create. Each injectMembers call fetches a factory and passes it to injectFactory, which
 * assigns the activity's factory field directly.
 */
package com.melravia.cunsheng.ui.forgetpass;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgetPassActivity_MembersInjector implements MembersInjector<ForgetPassActivity> {
  public final Provider<ViewModelProvider.Factory> factoryProvider;

  public ForgetPassActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<ForgetPassActivity> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new ForgetPassActivity_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(ForgetPassActivity instance) {
    // get() is called anew on every injection rather than being cached.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(ForgetPassActivity instance,
      ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}

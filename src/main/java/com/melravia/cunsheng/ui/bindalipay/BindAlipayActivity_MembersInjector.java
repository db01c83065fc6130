/*
 * Fills the factory field of a BindAlipayActivity. injectMembers takes a ViewModelProvider.Factory
 * from the stored provider and passes it to the static injectFactory, which does the assignment.
 */
package com.melravia.cunsheng.ui.bindalipay;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindAlipayActivity_MembersInjector implements MembersInjector<BindAlipayActivity> {
  public final Provider<ViewModelProvider.Factory> factoryProvider;

  public BindAlipayActivity_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<BindAlipayActivity> create(Provider<ViewModelProvider.Factory> factoryProvider) {
    return new BindAlipayActivity_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(BindAlipayActivity instance) {
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Assigns the field directly, so the activity's factory must be reachable from this package, and
   * a null factory is stored unchanged.
   */
  public static void injectFactory(BindAlipayActivity instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}

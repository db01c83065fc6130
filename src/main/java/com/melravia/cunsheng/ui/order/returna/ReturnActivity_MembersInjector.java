/*
 * Fills a ReturnActivity's factory field with a ViewModelProvider.Factory. injectMembers gets a
 * factory from the stored provider on every call and passes it to the static injectFactory, which
 * performs the field assignment.
 */
package com.melravia.cunsheng.ui.order.returna;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReturnActivity_MembersInjector implements MembersInjector<ReturnActivity> {
  public final Provider<ViewModelProvider.Factory> factoryProvider;

  public ReturnActivity_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<ReturnActivity> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new ReturnActivity_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(ReturnActivity instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(ReturnActivity instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}

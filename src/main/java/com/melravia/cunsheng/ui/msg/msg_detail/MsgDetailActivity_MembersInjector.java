/*
 * Fills the factory field of a MsgDetailActivity for Dagger. injectMembers fetches a
 * ViewModelProvider.Factory from the stored provider and passes it to injectFactory, which sets
 * the field on the given activity.
 */
package com.melravia.cunsheng.ui.msg.msg_detail;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MsgDetailActivity_MembersInjector implements MembersInjector<MsgDetailActivity> {
  public final Provider<ViewModelProvider.Factory> factoryProvider;

  public MsgDetailActivity_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<MsgDetailActivity> create(Provider<ViewModelProvider.Factory> factoryProvider) {
    return new MsgDetailActivity_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(MsgDetailActivity instance) {
    // The provider is called on each injection, so its own scoping decides whether the same
    // factory is reused.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(MsgDetailActivity instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}

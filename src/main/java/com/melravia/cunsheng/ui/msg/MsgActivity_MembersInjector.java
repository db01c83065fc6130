/*
 * Supplies a MsgActivity with its ViewModelProvider.Factory for Dagger. injectMembers reads the
 * stored provider once per call and hands the result to the static injectFactory, which writes the
 * activity's factory field.
 */
package com.melravia.cunsheng.ui.msg;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MsgActivity_MembersInjector implements MembersInjector<MsgActivity> {
  public final Provider<ViewModelProvider.Factory> factoryProvider;

  public MsgActivity_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<MsgActivity> create(Provider<ViewModelProvider.Factory> factoryProvider) {
    return new MsgActivity_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(MsgActivity instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(MsgActivity instance, ViewModelProvider.Factory factory) {
    // Plain field assignment, so a null factory is stored without any check.
    instance.factory = factory;
  }
}

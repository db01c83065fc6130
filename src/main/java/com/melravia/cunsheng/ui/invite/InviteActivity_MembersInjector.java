/*
 * Implements Dagger's MembersInjector for InviteActivity. The constructor stores a provider of
 * ViewModelProvider.Factory, and injectMembers asks it for a factory on each call before handing
 * that factory to injectFactory.
 */
package com.melravia.cunsheng.ui.invite;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InviteActivity_MembersInjector implements MembersInjector<InviteActivity> {
  public final Provider<ViewModelProvider.Factory> factoryProvider;

  public InviteActivity_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public void injectMembers(InviteActivity instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static MembersInjector<InviteActivity> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new InviteActivity_MembersInjector(factoryProvider);
  }

  public static void injectFactory(InviteActivity instance, ViewModelProvider.Factory factory) {
    // The field must be reachable from this package; repeated injection replaces the earlier
    // factory.
    instance.factory = factory;
  }
}

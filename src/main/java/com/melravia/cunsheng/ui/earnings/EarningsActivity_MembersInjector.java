/*
 * Assigns the activity's factory field from a stored Provider of ViewModelProvider.Factory:
 * injectMembers fetches one value per call and forwards it to the static injectFactory, which does
 * the assignment.
 */
package com.melravia.cunsheng.ui.earnings;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EarningsActivity_MembersInjector implements MembersInjector<EarningsActivity> {
  public final Provider<ViewModelProvider.Factory> factoryProvider;

  public EarningsActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<EarningsActivity> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new EarningsActivity_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(EarningsActivity instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(EarningsActivity instance, ViewModelProvider.Factory factory) {
    // Direct field write with no check, so a null from the provider is stored as is.
    instance.factory = factory;
  }
}

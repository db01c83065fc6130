/*
 * Implements Dagger's MembersInjector for H5Activity by setting its factory field. injectMembers
 * takes a fresh ViewModelProvider.Factory from the stored provider each time and delegates to
 * injectFactory.
 */
package com.melravia.cunsheng.ui.h5;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class H5Activity_MembersInjector implements MembersInjector<H5Activity> {
  public final Provider<ViewModelProvider.Factory> factoryProvider;

  public H5Activity_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public void injectMembers(H5Activity instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static MembersInjector<H5Activity> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new H5Activity_MembersInjector(factoryProvider);
  }

  public static void injectFactory(H5Activity instance, ViewModelProvider.Factory factory) {
    // Only assigns the field and does no null check, so whatever the provider returned ends up in
    // the activity.
    instance.factory = factory;
  }
}

/*
 * Fills the ViewModelProvider.Factory field of a SettingsActivity from a Provider. Each
 * injectMembers call asks the provider for a value and hands it to the static injectFactory
 * helper, which assigns the field directly.
 */
package com.melravia.cunsheng.ui.settings;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
  public final Provider<ViewModelProvider.Factory> factoryProvider;

  public SettingsActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<SettingsActivity> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new SettingsActivity_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(SettingsActivity instance) {
    // get() runs on every injection, so the provider's own scoping decides whether separate
    // activities receive the same factory.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(SettingsActivity instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}

/*
 * Supplies an AboutActivity with its ViewModelProvider.Factory. The injector holds a provider, and
 * on injectMembers it pulls a factory from that provider and stores it in the activity's factory
 * field.
 */
package com.melravia.cunsheng.ui.about;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutActivity_MembersInjector implements MembersInjector<AboutActivity> {
  public final Provider<ViewModelProvider.Factory> factoryProvider;

  public AboutActivity_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<AboutActivity> create(Provider<ViewModelProvider.Factory> factoryProvider) {
    return new AboutActivity_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(AboutActivity instance) {
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Static, so a ready factory can be assigned without a provider. Writing the field directly
   * needs the activity's factory field to be visible within this package.
   */
  public static void injectFactory(AboutActivity instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}

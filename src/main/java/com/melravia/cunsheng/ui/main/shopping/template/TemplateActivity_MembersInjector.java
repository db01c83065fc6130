/*
 * Assigns a TemplateActivity's factory field: injectMembers takes one ViewModelProvider.Factory
 * from the held provider and passes it to injectFactory, which performs the field write.
 */
package com.melravia.cunsheng.ui.main.shopping.template;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TemplateActivity_MembersInjector implements MembersInjector<TemplateActivity> {
  public final Provider<ViewModelProvider.Factory> factoryProvider;

  public TemplateActivity_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<TemplateActivity> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new TemplateActivity_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(TemplateActivity instance) {
    // The provider is queried on every call, so injecting the same activity twice may assign a
    // different factory.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(TemplateActivity instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}

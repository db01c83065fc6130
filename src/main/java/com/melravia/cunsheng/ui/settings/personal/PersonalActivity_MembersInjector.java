/*
 * Writes a ViewModelProvider.Factory into a PersonalActivity. injectMembers reads a value from the
 * Provider and passes it to the static injectFactory, which sets the activity's field.
 */
package com.melravia.cunsheng.ui.settings.personal;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalActivity_MembersInjector implements MembersInjector<PersonalActivity> {
  public final Provider<ViewModelProvider.Factory> factoryProvider;

  public PersonalActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<PersonalActivity> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new PersonalActivity_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(PersonalActivity instance) {
    // The provider is queried on every injection; sharing of the factory comes only from how the
    // provider is scoped.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(PersonalActivity instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}

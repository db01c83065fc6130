/*
 * Sets the view model factory on a PayManagerActivity. The constructor or create keeps the
 * provider. Each injectMembers call fetches a factory from it, and injectFactory writes it
 * straight into the activity's factory field.
 */
package com.melravia.cunsheng.ui.earnings.manager;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayManagerActivity_MembersInjector implements MembersInjector<PayManagerActivity> {
  public final Provider<ViewModelProvider.Factory> factoryProvider;

  public PayManagerActivity_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<PayManagerActivity> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new PayManagerActivity_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(PayManagerActivity instance) {
    // Each call to injectMembers calls get() again instead of reusing a cached factory.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(PayManagerActivity instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}

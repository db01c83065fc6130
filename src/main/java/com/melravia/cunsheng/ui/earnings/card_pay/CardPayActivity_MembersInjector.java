/*
 * Fills the activity's factory field from a Provider of ViewModelProvider.Factory held in a final
 * field; injectMembers reads the provider on each call and hands the value to the static
 * injectFactory.
 */
package com.melravia.cunsheng.ui.earnings.card_pay;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CardPayActivity_MembersInjector implements MembersInjector<CardPayActivity> {
  public final Provider<ViewModelProvider.Factory> factoryProvider;

  public CardPayActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<CardPayActivity> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new CardPayActivity_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(CardPayActivity instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(CardPayActivity instance, ViewModelProvider.Factory factory) {
    // Only assigns the field, with no null check, so the provider's value is stored exactly as
    // returned.
    instance.factory = factory;
  }
}

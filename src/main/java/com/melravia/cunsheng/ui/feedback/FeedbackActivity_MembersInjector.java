/*
 * Sets the view model factory on a FeedbackActivity. The constructor or create stores the
 * provider. injectMembers asks it for a factory each time and hands that to injectFactory, which
 * writes the activity's factory field directly.
 */
package com.melravia.cunsheng.ui.feedback;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedbackActivity_MembersInjector implements MembersInjector<FeedbackActivity> {
  public final Provider<ViewModelProvider.Factory> factoryProvider;

  public FeedbackActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<FeedbackActivity> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new FeedbackActivity_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(FeedbackActivity instance) {
    // A fresh get() per call, so nothing is cached between injections.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(FeedbackActivity instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}

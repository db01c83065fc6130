/*
 * Sets the ViewModelProvider.Factory field of a TrackActivity. injectMembers reads the stored
 * Provider once per call and passes the factory to injectFactory. The static method can also be
 * used alone with any factory.
 */
package com.melravia.cunsheng.ui.order.track;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrackActivity_MembersInjector implements MembersInjector<TrackActivity> {
  public final Provider<ViewModelProvider.Factory> factoryProvider;

  public TrackActivity_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<TrackActivity> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new TrackActivity_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(TrackActivity instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(
      TrackActivity instance, ViewModelProvider.Factory factory) {
    // The field cannot be private, since this class writes it directly.
    instance.factory = factory;
  }
}

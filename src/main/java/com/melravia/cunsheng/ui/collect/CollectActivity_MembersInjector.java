/*
 * Gives a CollectActivity its ViewModelProvider.Factory by resolving the held provider inside
 * injectMembers and handing the result to injectFactory for the field write.
 */
package com.melravia.cunsheng.ui.collect;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollectActivity_MembersInjector implements MembersInjector<CollectActivity> {
  public final Provider<ViewModelProvider.Factory> factoryProvider;

  public CollectActivity_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  /**
   * Each call returns a new injector around the given provider; nothing is resolved until
   * injectMembers runs.
   */
  public static MembersInjector<CollectActivity> create(Provider<ViewModelProvider.Factory> factoryProvider) {
    return new CollectActivity_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(CollectActivity instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(CollectActivity instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}

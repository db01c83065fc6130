/*
 * Sets the ViewModelProvider.Factory on a MineFragment: injectMembers pulls one factory from the
 * stored Provider and hands it to the static injectFactory, which writes the fragment's factory
 * field directly.
 */
package com.melravia.cunsheng.ui.main.mine;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineFragment_MembersInjector implements MembersInjector<MineFragment> {
  public final Provider<ViewModelProvider.Factory> factoryProvider;

  public MineFragment_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<MineFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new MineFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(MineFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(MineFragment instance, ViewModelProvider.Factory factory) {
    // Plain field write, so MineFragment.factory must stay non-private; a null instance throws
    // NullPointerException here.
    instance.factory = factory;
  }
}

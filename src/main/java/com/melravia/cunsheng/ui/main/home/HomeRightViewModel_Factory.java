/*
 * Constructs HomeRightViewModel objects around a ShoppingRepository. The Provider stays unresolved
 * until get runs provideInstance. newHomeRightViewModel is the direct route when a repository is
 * already at hand.
 */
package com.melravia.cunsheng.ui.main.home;

import com.melravia.cunsheng.data.repository.ShoppingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeRightViewModel_Factory implements Factory<HomeRightViewModel> {
  public final Provider<ShoppingRepository> goodsProvider;

  public HomeRightViewModel_Factory(Provider<ShoppingRepository> goodsProvider) {
    this.goodsProvider = goodsProvider;
  }

  @Override
  public HomeRightViewModel get() {
    return provideInstance(goodsProvider);
  }

  public static HomeRightViewModel_Factory create(Provider<ShoppingRepository> goodsProvider) {
    return new HomeRightViewModel_Factory(goodsProvider);
  }

  public static HomeRightViewModel provideInstance(
      Provider<ShoppingRepository> goodsProvider) {
    // A fresh repository lookup and a fresh view model happen on every call, and nothing is cached
    // here.
    return new HomeRightViewModel(goodsProvider.get());
  }

  public static HomeRightViewModel newHomeRightViewModel(ShoppingRepository goods) {
    return new HomeRightViewModel(goods);
  }
}

/*
 * Makes HomeLeftViewModel instances whose only dependency is a ShoppingRepository. get goes
 * through provideInstance, which resolves the stored Provider and constructs the view model.
 * newHomeLeftViewModel only constructs, using a repository the caller supplies.
 */
package com.melravia.cunsheng.ui.main.home;

import com.melravia.cunsheng.data.repository.ShoppingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeLeftViewModel_Factory implements Factory<HomeLeftViewModel> {
  public final Provider<ShoppingRepository> goodsProvider;

  public HomeLeftViewModel_Factory(Provider<ShoppingRepository> goodsProvider) {
    this.goodsProvider = goodsProvider;
  }

  @Override
  public HomeLeftViewModel get() {
    // Each call yields a separate view model instance.
    return provideInstance(goodsProvider);
  }

  public static HomeLeftViewModel_Factory create(Provider<ShoppingRepository> goodsProvider) {
    return new HomeLeftViewModel_Factory(goodsProvider);
  }

  public static HomeLeftViewModel provideInstance(Provider<ShoppingRepository> goodsProvider) {
    return new HomeLeftViewModel(goodsProvider.get());
  }

  public static HomeLeftViewModel newHomeLeftViewModel(ShoppingRepository goods) {
    return new HomeLeftViewModel(goods);
  }
}

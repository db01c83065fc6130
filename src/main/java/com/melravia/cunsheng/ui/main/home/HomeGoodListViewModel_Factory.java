/*
 * Produces HomeGoodListViewModel instances from a ShoppingRepository. get calls provideInstance,
 * which resolves the stored Provider, so each get both fetches a repository and constructs a new
 * view model. newHomeGoodListViewModel is the Provider-free path for a known repository.
 */
package com.melravia.cunsheng.ui.main.home;

import com.melravia.cunsheng.data.repository.ShoppingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeGoodListViewModel_Factory implements Factory<HomeGoodListViewModel> {
  public final Provider<ShoppingRepository> goodsProvider;

  public HomeGoodListViewModel_Factory(Provider<ShoppingRepository> goodsProvider) {
    this.goodsProvider = goodsProvider;
  }

  @Override
  public HomeGoodListViewModel get() {
    return provideInstance(goodsProvider);
  }

  public static HomeGoodListViewModel_Factory create(
      Provider<ShoppingRepository> goodsProvider) {
    return new HomeGoodListViewModel_Factory(goodsProvider);
  }

  public static HomeGoodListViewModel provideInstance(
      Provider<ShoppingRepository> goodsProvider) {
    // The repository is taken from the Provider only at this point, never at construction.
    return new HomeGoodListViewModel(goodsProvider.get());
  }

  public static HomeGoodListViewModel newHomeGoodListViewModel(ShoppingRepository goods) {
    return new HomeGoodListViewModel(goods);
  }
}

/*
 * Builds GoodListViewModel instances from a Provider of ShoppingRepository. get delegates to
 * provideInstance, which asks the Provider for a repository on each call; newGoodListViewModel
 * takes a repository the caller already holds.
 */
package com.melravia.cunsheng.ui.main.goods;

import com.melravia.cunsheng.data.repository.ShoppingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoodListViewModel_Factory implements Factory<GoodListViewModel> {
  public final Provider<ShoppingRepository> goodsProvider;

  public GoodListViewModel_Factory(Provider<ShoppingRepository> goodsProvider) {
    this.goodsProvider = goodsProvider;
  }

  @Override
  public GoodListViewModel get() {
    return provideInstance(goodsProvider);
  }

  public static GoodListViewModel_Factory create(Provider<ShoppingRepository> goodsProvider) {
    return new GoodListViewModel_Factory(goodsProvider);
  }

  public static GoodListViewModel provideInstance(
      Provider<ShoppingRepository> goodsProvider) {
    // A new view model is made on every call, and nothing here caches it, so any reuse has to come
    // from the caller.
    return new GoodListViewModel(goodsProvider.get());
  }

  public static GoodListViewModel newGoodListViewModel(ShoppingRepository goods) {
    return new GoodListViewModel(goods);
  }
}

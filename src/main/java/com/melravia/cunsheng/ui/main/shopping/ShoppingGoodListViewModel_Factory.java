/*
 * Creates ShoppingGoodListViewModel objects from a ShoppingRepository Provider; get and
 * provideInstance resolve the Provider on each call, while newShoppingGoodListViewModel takes a
 * repository already in hand and skips the Provider entirely.
 */
package com.melravia.cunsheng.ui.main.shopping;

import com.melravia.cunsheng.data.repository.ShoppingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShoppingGoodListViewModel_Factory implements Factory<ShoppingGoodListViewModel> {
  public final Provider<ShoppingRepository> goodsProvider;

  public ShoppingGoodListViewModel_Factory(Provider<ShoppingRepository> goodsProvider) {
    this.goodsProvider = goodsProvider;
  }

  @Override
  public ShoppingGoodListViewModel get() {
    return provideInstance(goodsProvider);
  }

  public static ShoppingGoodListViewModel provideInstance(
      Provider<ShoppingRepository> goodsProvider) {
    // A new view model is built per call; whether the repository is shared rests on the Provider's
    // own scoping.
    return new ShoppingGoodListViewModel(goodsProvider.get());
  }

  public static ShoppingGoodListViewModel_Factory create(
      Provider<ShoppingRepository> goodsProvider) {
    return new ShoppingGoodListViewModel_Factory(goodsProvider);
  }

  public static ShoppingGoodListViewModel newShoppingGoodListViewModel(ShoppingRepository goods) {
    return new ShoppingGoodListViewModel(goods);
  }
}

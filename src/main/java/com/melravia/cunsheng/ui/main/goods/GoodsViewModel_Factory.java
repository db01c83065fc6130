/*
 * Creates GoodsViewModel objects backed by a ShoppingRepository. create wraps a repository
 * Provider in this factory, and get resolves that Provider through provideInstance.
 * newGoodsViewModel skips the Provider when a repository is already built.
 */
package com.melravia.cunsheng.ui.main.goods;

import com.melravia.cunsheng.data.repository.ShoppingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoodsViewModel_Factory implements Factory<GoodsViewModel> {
  public final Provider<ShoppingRepository> goodsProvider;

  public GoodsViewModel_Factory(Provider<ShoppingRepository> goodsProvider) {
    this.goodsProvider = goodsProvider;
  }

  @Override
  public GoodsViewModel get() {
    return provideInstance(goodsProvider);
  }

  public static GoodsViewModel_Factory create(Provider<ShoppingRepository> goodsProvider) {
    return new GoodsViewModel_Factory(goodsProvider);
  }

  public static GoodsViewModel provideInstance(Provider<ShoppingRepository> goodsProvider) {
    return new GoodsViewModel(goodsProvider.get());
  }

  public static GoodsViewModel newGoodsViewModel(ShoppingRepository goods) {
    // Uses the same constructor as provideInstance but without the Provider lookup.
    return new GoodsViewModel(goods);
  }
}

/*
 * Builds OnlySearchViewModel instances from a ShoppingRepository. get goes through
 * provideInstance, which takes the repository from the stored provider. newOnlySearchViewModel
 * builds from a repository the caller already holds, and create only wraps a provider.
 */
package com.melravia.cunsheng.ui.goodlist.onlysearch;

import com.melravia.cunsheng.data.repository.ShoppingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnlySearchViewModel_Factory implements Factory<OnlySearchViewModel> {
  public final Provider<ShoppingRepository> goodsProvider;

  public OnlySearchViewModel_Factory(Provider<ShoppingRepository> goodsProvider) {
    this.goodsProvider = goodsProvider;
  }

  @Override
  public OnlySearchViewModel get() {
    return provideInstance(goodsProvider);
  }

  public static OnlySearchViewModel provideInstance(
      Provider<ShoppingRepository> goodsProvider) {
    // The repository is fetched and a new view model is built on each call, and this class caches
    // neither.
    return new OnlySearchViewModel(goodsProvider.get());
  }

  public static OnlySearchViewModel_Factory create(
      Provider<ShoppingRepository> goodsProvider) {
    return new OnlySearchViewModel_Factory(goodsProvider);
  }

  public static OnlySearchViewModel newOnlySearchViewModel(ShoppingRepository goods) {
    return new OnlySearchViewModel(goods);
  }
}

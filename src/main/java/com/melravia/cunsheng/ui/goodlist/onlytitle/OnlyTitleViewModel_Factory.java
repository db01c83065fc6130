/*
 * Builds OnlyTitleViewModel instances, each holding a ShoppingRepository. get delegates to
 * provideInstance, which fetches the repository from the stored provider. newOnlyTitleViewModel
 * takes a repository directly, and create only wraps a provider.
 */
package com.melravia.cunsheng.ui.goodlist.onlytitle;

import com.melravia.cunsheng.data.repository.ShoppingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnlyTitleViewModel_Factory implements Factory<OnlyTitleViewModel> {
  public final Provider<ShoppingRepository> goodsProvider;

  public OnlyTitleViewModel_Factory(Provider<ShoppingRepository> goodsProvider) {
    this.goodsProvider = goodsProvider;
  }

  @Override
  public OnlyTitleViewModel get() {
    return provideInstance(goodsProvider);
  }

  public static OnlyTitleViewModel provideInstance(
      Provider<ShoppingRepository> goodsProvider) {
    // Every call yields a new view model built from a freshly fetched repository, and this class
    // caches neither.
    return new OnlyTitleViewModel(goodsProvider.get());
  }

  public static OnlyTitleViewModel_Factory create(
      Provider<ShoppingRepository> goodsProvider) {
    return new OnlyTitleViewModel_Factory(goodsProvider);
  }

  public static OnlyTitleViewModel newOnlyTitleViewModel(ShoppingRepository goods) {
    return new OnlyTitleViewModel(goods);
  }
}

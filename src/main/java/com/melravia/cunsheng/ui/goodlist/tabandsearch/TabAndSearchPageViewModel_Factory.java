/*
 * Builds TabAndSearchPageViewModel instances, each from a ShoppingRepository. get goes through
 * provideInstance, which fetches the repository from the stored provider.
 * newTabAndSearchPageViewModel accepts a repository the caller already holds, and create only
 * wraps a provider.
 */
package com.melravia.cunsheng.ui.goodlist.tabandsearch;

import com.melravia.cunsheng.data.repository.ShoppingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TabAndSearchPageViewModel_Factory implements Factory<TabAndSearchPageViewModel> {
  public final Provider<ShoppingRepository> goodsProvider;

  public TabAndSearchPageViewModel_Factory(Provider<ShoppingRepository> goodsProvider) {
    this.goodsProvider = goodsProvider;
  }

  @Override
  public TabAndSearchPageViewModel get() {
    return provideInstance(goodsProvider);
  }

  public static TabAndSearchPageViewModel provideInstance(
      Provider<ShoppingRepository> goodsProvider) {
    // Each call asks the provider for a repository again and builds a new view model, and this
    // class caches neither.
    return new TabAndSearchPageViewModel(goodsProvider.get());
  }

  public static TabAndSearchPageViewModel_Factory create(Provider<ShoppingRepository> goodsProvider) {
    return new TabAndSearchPageViewModel_Factory(goodsProvider);
  }

  public static TabAndSearchPageViewModel newTabAndSearchPageViewModel(ShoppingRepository goods) {
    return new TabAndSearchPageViewModel(goods);
  }
}

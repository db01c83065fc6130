/*
 * Builds SearchShoppingViewModel instances from a ShoppingRepository provider held as
 * goodsProvider: get delegates to provideInstance, which fetches the repository and passes it to
 * the constructor; newSearchShoppingViewModel does the same with a repository supplied directly.
 */
package com.melravia.cunsheng.ui.main.shopping.search;

import com.melravia.cunsheng.data.repository.ShoppingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchShoppingViewModel_Factory implements Factory<SearchShoppingViewModel> {
  public final Provider<ShoppingRepository> goodsProvider;

  public SearchShoppingViewModel_Factory(Provider<ShoppingRepository> goodsProvider) {
    this.goodsProvider = goodsProvider;
  }

  @Override
  public SearchShoppingViewModel get() {
    return provideInstance(goodsProvider);
  }

  public static SearchShoppingViewModel provideInstance(Provider<ShoppingRepository> goodsProvider) {
    // Each call does a fresh repository lookup and returns a new view model.
    return new SearchShoppingViewModel(goodsProvider.get());
  }

  public static SearchShoppingViewModel_Factory create(
      Provider<ShoppingRepository> goodsProvider) {
    return new SearchShoppingViewModel_Factory(goodsProvider);
  }

  public static SearchShoppingViewModel newSearchShoppingViewModel(
      ShoppingRepository goods) {
    return new SearchShoppingViewModel(goods);
  }
}

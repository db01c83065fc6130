/*
 * Builds SearchViewModel objects from a ShoppingRepository Provider. get forwards to
 * provideInstance, which reads the repository once and calls the constructor, so each get gives a
 * new instance. create wraps a Provider, and newSearchViewModel builds from a resolved repository.
 */
package com.melravia.cunsheng.ui.search;

import com.melravia.cunsheng.data.repository.ShoppingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  public final Provider<ShoppingRepository> goodsProvider;

  public SearchViewModel_Factory(Provider<ShoppingRepository> goodsProvider) {
    this.goodsProvider = goodsProvider;
  }

  @Override
  public SearchViewModel get() {
    return provideInstance(goodsProvider);
  }

  public static SearchViewModel provideInstance(Provider<ShoppingRepository> goodsProvider) {
    return new SearchViewModel(goodsProvider.get());
  }

  public static SearchViewModel_Factory create(Provider<ShoppingRepository> goodsProvider) {
    return new SearchViewModel_Factory(goodsProvider);
  }

  /**
   * Takes the repository already resolved, so no Provider is consulted.
   */
  public static SearchViewModel newSearchViewModel(ShoppingRepository goods) {
    return new SearchViewModel(goods);
  }
}

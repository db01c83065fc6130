/*
 * Builds SearchListViewModel objects from a ShoppingRepository Provider. get forwards to
 * provideInstance, which reads the repository once and calls the constructor, so every get returns
 * a new view model. create wraps a Provider, and newSearchListViewModel takes a resolved
 * repository instead.
 */
package com.melravia.cunsheng.ui.search;

import com.melravia.cunsheng.data.repository.ShoppingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchListViewModel_Factory implements Factory<SearchListViewModel> {
  public final Provider<ShoppingRepository> goodsProvider;

  public SearchListViewModel_Factory(Provider<ShoppingRepository> goodsProvider) {
    this.goodsProvider = goodsProvider;
  }

  @Override
  public SearchListViewModel get() {
    return provideInstance(goodsProvider);
  }

  public static SearchListViewModel provideInstance(Provider<ShoppingRepository> goodsProvider) {
    return new SearchListViewModel(goodsProvider.get());
  }

  public static SearchListViewModel_Factory create(Provider<ShoppingRepository> goodsProvider) {
    return new SearchListViewModel_Factory(goodsProvider);
  }

  /**
   * Builds the view model directly from a repository, without any Provider.
   */
  public static SearchListViewModel newSearchListViewModel(ShoppingRepository goods) {
    return new SearchListViewModel(goods);
  }
}

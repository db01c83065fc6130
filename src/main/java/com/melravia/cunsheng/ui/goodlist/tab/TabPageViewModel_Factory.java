/*
 * Builds TabPageViewModel instances from a ShoppingRepository. get routes through provideInstance,
 * which pulls the repository from the stored provider. newTabPageViewModel builds from a
 * repository already in hand, and create only wraps a provider.
 */
package com.melravia.cunsheng.ui.goodlist.tab;

import com.melravia.cunsheng.data.repository.ShoppingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TabPageViewModel_Factory implements Factory<TabPageViewModel> {
  public final Provider<ShoppingRepository> goodsProvider;

  public TabPageViewModel_Factory(Provider<ShoppingRepository> goodsProvider) {
    this.goodsProvider = goodsProvider;
  }

  @Override
  public TabPageViewModel get() {
    return provideInstance(goodsProvider);
  }

  public static TabPageViewModel provideInstance(
      Provider<ShoppingRepository> goodsProvider) {
    // Each call fetches the repository again and returns a new view model, and this class caches
    // neither.
    return new TabPageViewModel(goodsProvider.get());
  }

  public static TabPageViewModel_Factory create(Provider<ShoppingRepository> goodsProvider) {
    return new TabPageViewModel_Factory(goodsProvider);
  }

  public static TabPageViewModel newTabPageViewModel(ShoppingRepository goods) {
    return new TabPageViewModel(goods);
  }
}

/*
 * Builds TabAndSearchViewModel instances from a ShoppingRepository. A dagger Factory is a
 * Provider, so an instance of this class fits the Provider<TabAndSearchViewModel> taken by
 * TabAndSearchActivity_MembersInjector. get delegates to provideInstance, and
 * newTabAndSearchViewModel uses a given repository.
 */
package com.melravia.cunsheng.ui.goodlist.tabandsearch;

import com.melravia.cunsheng.data.repository.ShoppingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TabAndSearchViewModel_Factory implements Factory<TabAndSearchViewModel> {
  public final Provider<ShoppingRepository> goodsProvider;

  public TabAndSearchViewModel_Factory(Provider<ShoppingRepository> goodsProvider) {
    this.goodsProvider = goodsProvider;
  }

  @Override
  public TabAndSearchViewModel get() {
    return provideInstance(goodsProvider);
  }

  public static TabAndSearchViewModel provideInstance(
          Provider<ShoppingRepository> goodsProvider) {
    // Every call fetches the repository and returns a new view model.
    return new TabAndSearchViewModel(goodsProvider.get());
  }

  public static TabAndSearchViewModel_Factory create(Provider<ShoppingRepository> goodsProvider) {
    return new TabAndSearchViewModel_Factory(goodsProvider);
  }

  public static TabAndSearchViewModel newTabAndSearchViewModel(ShoppingRepository goods) {
    return new TabAndSearchViewModel(goods);
  }
}

/*
 * Builds TabViewModel instances from a ShoppingRepository. Because a dagger Factory is a Provider,
 * an instance of this class fits the Provider<TabViewModel> that TabActivity_MembersInjector
 * takes. get delegates to provideInstance, and newTabViewModel builds from a given repository.
 */
package com.melravia.cunsheng.ui.goodlist.tab;

import com.melravia.cunsheng.data.repository.ShoppingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TabViewModel_Factory implements Factory<TabViewModel> {
  public final Provider<ShoppingRepository> goodsProvider;

  public TabViewModel_Factory(Provider<ShoppingRepository> goodsProvider) {
    this.goodsProvider = goodsProvider;
  }

  @Override
  public TabViewModel get() {
    return provideInstance(goodsProvider);
  }

  public static TabViewModel provideInstance(
      Provider<ShoppingRepository> goodsProvider) {
    // Each call fetches the repository and builds a new view model.
    return new TabViewModel(goodsProvider.get());
  }

  public static TabViewModel_Factory create(
      Provider<ShoppingRepository> goodsProvider) {
    return new TabViewModel_Factory(goodsProvider);
  }

  public static TabViewModel newTabViewModel(ShoppingRepository goods) {
    return new TabViewModel(goods);
  }
}

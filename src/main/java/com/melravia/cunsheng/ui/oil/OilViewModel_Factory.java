/*
 * Produces OilViewModel objects for Dagger from a held ShoppingRepository provider. get delegates
 * to provideInstance, which resolves the repository and constructs the view model.
 */
package com.melravia.cunsheng.ui.oil;

import com.melravia.cunsheng.data.repository.ShoppingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OilViewModel_Factory implements Factory<OilViewModel> {
  public final Provider<ShoppingRepository> goodsProvider;

  public OilViewModel_Factory(Provider<ShoppingRepository> goodsProvider) {
    this.goodsProvider = goodsProvider;
  }

  @Override
  public OilViewModel get() {
    // Each get returns a new view model and reads the provider again, because no instance is
    // cached here.
    return provideInstance(goodsProvider);
  }

  public static OilViewModel provideInstance(Provider<ShoppingRepository> goodsProvider) {
    return new OilViewModel(goodsProvider.get());
  }

  public static OilViewModel_Factory create(Provider<ShoppingRepository> goodsProvider) {
    return new OilViewModel_Factory(goodsProvider);
  }

  /**
   * Uses a repository the caller has already resolved, with no provider involved.
   */
  public static OilViewModel newOilViewModel(ShoppingRepository goods) {
    return new OilViewModel(goods);
  }
}

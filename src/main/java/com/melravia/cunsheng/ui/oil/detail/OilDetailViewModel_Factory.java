/*
 * Builds OilDetailViewModel objects from a ShoppingRepository provider. get delegates to the
 * static provideInstance, which reads the provider only when a view model is built, so every get
 * asks the provider again. newOilDetailViewModel skips the provider for callers that already hold
 * a repository.
 */
package com.melravia.cunsheng.ui.oil.detail;

import com.melravia.cunsheng.data.repository.ShoppingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OilDetailViewModel_Factory implements Factory<OilDetailViewModel> {
  public final Provider<ShoppingRepository> goodsProvider;

  public OilDetailViewModel_Factory(Provider<ShoppingRepository> goodsProvider) {
    this.goodsProvider = goodsProvider;
  }

  @Override
  public OilDetailViewModel get() {
    return provideInstance(goodsProvider);
  }

  public static OilDetailViewModel provideInstance(Provider<ShoppingRepository> goodsProvider) {
    return new OilDetailViewModel(goodsProvider.get());
  }

  public static OilDetailViewModel_Factory create(Provider<ShoppingRepository> goodsProvider) {
    return new OilDetailViewModel_Factory(goodsProvider);
  }

  public static OilDetailViewModel newOilDetailViewModel(ShoppingRepository goods) {
    return new OilDetailViewModel(goods);
  }
}

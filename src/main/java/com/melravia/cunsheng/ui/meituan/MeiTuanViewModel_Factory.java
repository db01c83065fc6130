/*
 * Creates MeiTuanViewModel objects for Dagger from a held ShoppingRepository provider. get
 * forwards to the static provideInstance, which reads the repository and calls the constructor.
 */
package com.melravia.cunsheng.ui.meituan;

import com.melravia.cunsheng.data.repository.ShoppingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MeiTuanViewModel_Factory implements Factory<MeiTuanViewModel> {
  public final Provider<ShoppingRepository> goodsProvider;

  public MeiTuanViewModel_Factory(Provider<ShoppingRepository> goodsProvider) {
    this.goodsProvider = goodsProvider;
  }

  @Override
  public MeiTuanViewModel get() {
    // No instance is cached, so each get yields a new view model and queries the repository
    // provider again.
    return provideInstance(goodsProvider);
  }

  public static MeiTuanViewModel provideInstance(Provider<ShoppingRepository> goodsProvider) {
    return new MeiTuanViewModel(goodsProvider.get());
  }

  public static MeiTuanViewModel_Factory create(Provider<ShoppingRepository> goodsProvider) {
    return new MeiTuanViewModel_Factory(goodsProvider);
  }

  /**
   * Skips providers entirely; the caller passes the repository to the constructor.
   */
  public static MeiTuanViewModel newMeiTuanViewModel(ShoppingRepository goods) {
    return new MeiTuanViewModel(goods);
  }
}

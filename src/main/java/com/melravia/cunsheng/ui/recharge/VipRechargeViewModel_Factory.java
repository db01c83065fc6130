/*
 * Builds VipRechargeViewModel objects from a single ShoppingRepository Provider. get forwards to
 * provideInstance, which reads the repository once and passes it to the constructor, so each get
 * yields a new view model. create and newVipRechargeViewModel are static ways to build it from a
 * Provider or from a resolved repository.
 */
package com.melravia.cunsheng.ui.recharge;

import com.melravia.cunsheng.data.repository.ShoppingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VipRechargeViewModel_Factory implements Factory<VipRechargeViewModel> {
  public final Provider<ShoppingRepository> goodsProvider;

  public VipRechargeViewModel_Factory(Provider<ShoppingRepository> goodsProvider) {
    this.goodsProvider = goodsProvider;
  }

  @Override
  public VipRechargeViewModel get() {
    return provideInstance(goodsProvider);
  }

  public static VipRechargeViewModel provideInstance(
      Provider<ShoppingRepository> goodsProvider) {
    return new VipRechargeViewModel(goodsProvider.get());
  }

  public static VipRechargeViewModel_Factory create(
      Provider<ShoppingRepository> goodsProvider) {
    return new VipRechargeViewModel_Factory(goodsProvider);
  }

  /**
   * Takes the repository directly, so no Provider is consulted.
   */
  public static VipRechargeViewModel newVipRechargeViewModel(ShoppingRepository goods) {
    return new VipRechargeViewModel(goods);
  }
}

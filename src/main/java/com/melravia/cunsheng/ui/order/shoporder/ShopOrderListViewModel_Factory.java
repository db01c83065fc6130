/*
 * Creates ShopOrderListViewModel objects. get hands the stored UserRepository Provider to
 * provideInstance, which calls get on it once and passes the result to the constructor. Every call
 * yields a separate view model, because no result is kept.
 */
package com.melravia.cunsheng.ui.order.shoporder;

import com.melravia.cunsheng.data.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopOrderListViewModel_Factory implements Factory<ShopOrderListViewModel> {
  public final Provider<UserRepository> userProvider;

  public ShopOrderListViewModel_Factory(Provider<UserRepository> userProvider) {
    this.userProvider = userProvider;
  }

  @Override
  public ShopOrderListViewModel get() {
    return provideInstance(userProvider);
  }

  public static ShopOrderListViewModel provideInstance(Provider<UserRepository> userProvider) {
    return new ShopOrderListViewModel(userProvider.get());
  }

  public static ShopOrderListViewModel_Factory create(Provider<UserRepository> userProvider) {
    return new ShopOrderListViewModel_Factory(userProvider);
  }

  /**
   * Same construction as provideInstance, but with a repository the caller already has.
   */
  public static ShopOrderListViewModel newShopOrderListViewModel(UserRepository user) {
    return new ShopOrderListViewModel(user);
  }
}

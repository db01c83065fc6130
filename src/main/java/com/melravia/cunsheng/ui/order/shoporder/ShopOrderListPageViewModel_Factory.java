/*
 * Builds ShopOrderListPageViewModel objects from a UserRepository Provider. get delegates to the
 * static provideInstance, which reads one repository from the Provider and passes it to the
 * constructor. Nothing is cached, so each get returns a new view model.
 */
package com.melravia.cunsheng.ui.order.shoporder;

import com.melravia.cunsheng.data.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopOrderListPageViewModel_Factory implements Factory<ShopOrderListPageViewModel> {
  public final Provider<UserRepository> userProvider;

  public ShopOrderListPageViewModel_Factory(Provider<UserRepository> userProvider) {
    this.userProvider = userProvider;
  }

  @Override
  public ShopOrderListPageViewModel get() {
    return provideInstance(userProvider);
  }

  /**
   * Static so that code holding only the Provider can build a view model without creating a
   * factory object.
   */
  public static ShopOrderListPageViewModel provideInstance(Provider<UserRepository> userProvider) {
    return new ShopOrderListPageViewModel(userProvider.get());
  }

  public static ShopOrderListPageViewModel_Factory create(Provider<UserRepository> userProvider) {
    return new ShopOrderListPageViewModel_Factory(userProvider);
  }

  /**
   * Skips the Provider and passes the given repository straight to the constructor.
   */
  public static ShopOrderListPageViewModel newShopOrderListPageViewModel(UserRepository user) {
    return new ShopOrderListPageViewModel(user);
  }
}

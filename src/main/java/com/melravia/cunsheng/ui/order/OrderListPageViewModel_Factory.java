package com.melravia.cunsheng.ui.order;

import com.melravia.cunsheng.data.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds OrderListPageViewModel objects from a UserRepository provider. get delegates to the
 * static provideInstance, which calls the provider's get at construction time, so each view model
 * asks the provider anew. newOrderListPageViewModel accepts a repository the caller already has.
 */
public final class OrderListPageViewModel_Factory implements Factory<OrderListPageViewModel> {
  public final Provider<UserRepository> userProvider;

  public OrderListPageViewModel_Factory(Provider<UserRepository> userProvider) {
    this.userProvider = userProvider;
  }

  @Override
  public OrderListPageViewModel get() {
    return provideInstance(userProvider);
  }

  public static OrderListPageViewModel provideInstance(Provider<UserRepository> userProvider) {
    return new OrderListPageViewModel(userProvider.get());
  }

  public static OrderListPageViewModel_Factory create(Provider<UserRepository> userProvider) {
    return new OrderListPageViewModel_Factory(userProvider);
  }

  public static OrderListPageViewModel newOrderListPageViewModel(UserRepository user) {
    return new OrderListPageViewModel(user);
  }
}

/*
 * Builds CustomerServiceViewModel from a single UserRepository provider: get forwards to the
 * static provideInstance, which reads the provider once and calls the constructor, while create
 * wraps a provider and newCustomerServiceViewModel takes a repository directly.
 */
package com.melravia.cunsheng.ui.customer;

import com.melravia.cunsheng.data.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * 客服视图模型工厂类。
 * {@link CustomerServiceViewModel}
 */
public final class CustomerServiceViewModel_Factory implements Factory<CustomerServiceViewModel> {
  public final Provider<UserRepository> userProvider;

  public CustomerServiceViewModel_Factory(Provider<UserRepository> userProvider) {
    this.userProvider = userProvider;
  }

  @Override
  public CustomerServiceViewModel get() {
    return provideInstance(userProvider);
  }

  public static CustomerServiceViewModel provideInstance(
      Provider<UserRepository> userProvider) {
    // A new view model is constructed on every call; the result is not cached.
    return new CustomerServiceViewModel(userProvider.get());
  }

  public static CustomerServiceViewModel_Factory create(
      Provider<UserRepository> userProvider) {
    return new CustomerServiceViewModel_Factory(userProvider);
  }

  public static CustomerServiceViewModel newCustomerServiceViewModel(UserRepository user) {
    return new CustomerServiceViewModel(user);
  }
}

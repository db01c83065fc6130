/*
 * Builds CashViewModel from one UserRepository provider: get calls the static provideInstance,
 * which reads the provider once and constructs the view model, while create and newCashViewModel
 * are static shortcuts for making the factory and for direct construction.
 */
package com.melravia.cunsheng.ui.earnings.cash;

import com.melravia.cunsheng.data.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * 提现视图模型工厂类。
 * @see CashViewModel
 */
public final class CashViewModel_Factory implements Factory<CashViewModel> {
  public final Provider<UserRepository> userProvider;

  public CashViewModel_Factory(Provider<UserRepository> userProvider) {
    this.userProvider = userProvider;
  }

  @Override
  public CashViewModel get() {
    return provideInstance(userProvider);
  }

  public static CashViewModel provideInstance(Provider<UserRepository> userProvider) {
    // A fresh instance is made on every call; nothing is cached.
    return new CashViewModel(userProvider.get());
  }

  public static CashViewModel_Factory create(Provider<UserRepository> userProvider) {
    return new CashViewModel_Factory(userProvider);
  }

  public static CashViewModel newCashViewModel(UserRepository user) {
    return new CashViewModel(user);
  }
}

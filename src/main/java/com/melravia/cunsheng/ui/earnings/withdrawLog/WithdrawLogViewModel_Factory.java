/*
 * Creates WithdrawLogViewModel objects from a provider of UserRepository. get calls the static
 * provideInstance, which takes one repository from the provider and hands it to the constructor.
 * create wraps a provider in a new factory. newWithdrawLogViewModel builds from a repository the
 * caller supplies, with no provider involved.
 */
package com.melravia.cunsheng.ui.earnings.withdrawLog;

import com.melravia.cunsheng.data.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WithdrawLogViewModel_Factory implements Factory<WithdrawLogViewModel> {
  public final Provider<UserRepository> userProvider;

  public WithdrawLogViewModel_Factory(Provider<UserRepository> userProvider) {
    this.userProvider = userProvider;
  }

  @Override
  public WithdrawLogViewModel get() {
    return provideInstance(userProvider);
  }

  public static WithdrawLogViewModel provideInstance(Provider<UserRepository> userProvider) {
    // Because the provider is read inside this call, each get() yields a separate view model.
    return new WithdrawLogViewModel(userProvider.get());
  }

  public static WithdrawLogViewModel_Factory create(Provider<UserRepository> userProvider) {
    return new WithdrawLogViewModel_Factory(userProvider);
  }

  public static WithdrawLogViewModel newWithdrawLogViewModel(UserRepository user) {
    return new WithdrawLogViewModel(user);
  }
}

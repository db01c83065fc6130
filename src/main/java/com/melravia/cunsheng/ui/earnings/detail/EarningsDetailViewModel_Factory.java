/*
 * Builds EarningsDetailViewModel instances from a provider of UserRepository. get hands the stored
 * provider to the static provideInstance, which takes one repository from it and passes that to
 * the constructor. create wraps a provider in a new factory. newEarningsDetailViewModel skips the
 * provider and uses a repository the caller already has.
 */
package com.melravia.cunsheng.ui.earnings.detail;

import com.melravia.cunsheng.data.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EarningsDetailViewModel_Factory implements Factory<EarningsDetailViewModel> {
  public final Provider<UserRepository> userProvider;

  public EarningsDetailViewModel_Factory(Provider<UserRepository> userProvider) {
    this.userProvider = userProvider;
  }

  @Override
  public EarningsDetailViewModel get() {
    return provideInstance(userProvider);
  }

  public static EarningsDetailViewModel provideInstance(Provider<UserRepository> userProvider) {
    // The repository is fetched here rather than in the constructor, so each get() reads the
    // provider afresh.
    return new EarningsDetailViewModel(userProvider.get());
  }

  public static EarningsDetailViewModel_Factory create(Provider<UserRepository> userProvider) {
    return new EarningsDetailViewModel_Factory(userProvider);
  }

  public static EarningsDetailViewModel newEarningsDetailViewModel(UserRepository user) {
    return new EarningsDetailViewModel(user);
  }
}

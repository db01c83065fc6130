package com.melravia.cunsheng.ui.earnings;

import data.preference.ObservableValue;
import data.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * 收益视图模型工厂类。
 * @see EarningsViewModel
 */
public final class EarningsViewModel_Factory implements Factory<EarningsViewModel> {
  /**
   * Both providers are read on every get(), giving a new view model each time.
   */
  public final Provider<UserRepository> userProvider;

  public final Provider<ObservableValue<String>> accessTokenProvider;

  public EarningsViewModel_Factory(
      Provider<UserRepository> userProvider,
      Provider<ObservableValue<String>> accessTokenProvider) {
    this.userProvider = userProvider;
    this.accessTokenProvider = accessTokenProvider;
  }

  @Override
  public EarningsViewModel get() {
    return provideInstance(userProvider, accessTokenProvider);
  }

  public static EarningsViewModel provideInstance(Provider<UserRepository> userProvider,
      Provider<ObservableValue<String>> accessTokenProvider) {
    // Order matters: the user repository comes first, then the access token holder.
    return new EarningsViewModel(userProvider.get(), accessTokenProvider.get());
  }

  public static EarningsViewModel_Factory create(Provider<UserRepository> userProvider,
      Provider<ObservableValue<String>> accessTokenProvider) {
    return new EarningsViewModel_Factory(userProvider, accessTokenProvider);
  }

  /**
   * Builds from ready values, without going through the providers.
   */
  public static EarningsViewModel newEarningsViewModel(
      UserRepository user, ObservableValue<String> accessToken) {
    return new EarningsViewModel(user, accessToken);
  }
}

/*
 * Builds EarningsViewModel from two providers kept in final fields, a UserRepository and a String
 * preference. get forwards to the static provideInstance, which reads each provider once and calls
 * the constructor; create makes the factory, and newEarningsViewModel accepts resolved values.
 */
package com.melravia.cunsheng.ui.earnings;

import com.f2prateek.rx.preferences2.Preference;
import com.melravia.cunsheng.data.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * 收益视图模型工厂类。
 * @see EarningsViewModel
 */
public final class EarningsViewModel_Factory implements Factory<EarningsViewModel> {
  public final Provider<UserRepository> userProvider;

  public final Provider<Preference<String>> accessTokenProvider;

  public EarningsViewModel_Factory(
      Provider<UserRepository> userProvider,
      Provider<Preference<String>> accessTokenProvider) {
    this.userProvider = userProvider;
    this.accessTokenProvider = accessTokenProvider;
  }

  @Override
  public EarningsViewModel get() {
    return provideInstance(userProvider, accessTokenProvider);
  }

  public static EarningsViewModel provideInstance(Provider<UserRepository> userProvider,
      Provider<Preference<String>> accessTokenProvider) {
    // User repository first, then the access-token preference, matching the constructor; each call
    // builds a separate view model.
    return new EarningsViewModel(userProvider.get(), accessTokenProvider.get());
  }

  public static EarningsViewModel_Factory create(Provider<UserRepository> userProvider,
      Provider<Preference<String>> accessTokenProvider) {
    return new EarningsViewModel_Factory(userProvider, accessTokenProvider);
  }

  /**
   * Skips the providers, so a caller already holding both values gets the same construction
   * directly.
   */
  public static EarningsViewModel newEarningsViewModel(
      UserRepository user, Preference<String> accessToken) {
    return new EarningsViewModel(user, accessToken);
  }
}

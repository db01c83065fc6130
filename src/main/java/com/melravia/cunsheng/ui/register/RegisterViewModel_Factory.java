package com.melravia.cunsheng.ui.register;

import app.data.remote.api.repository.UserRepository;

import d.d.a.a.d_2;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds RegisterViewModel from a UserRepository and two d_2 values. Every get() creates a new
 * instance.
 */
public final class RegisterViewModel_Factory implements Factory<RegisterViewModel> {
  public final Provider<UserRepository> userProvider;

  public final Provider<d_2<String>> accessTokenProvider;

  public final Provider<d_2<Boolean>> loginStatusProvider;

  public RegisterViewModel_Factory(
      Provider<UserRepository> userProvider,
      Provider<d_2<String>> accessTokenProvider,
      Provider<d_2<Boolean>> loginStatusProvider) {
    this.userProvider = userProvider;
    this.accessTokenProvider = accessTokenProvider;
    this.loginStatusProvider = loginStatusProvider;
  }

  @Override
  public RegisterViewModel get() {
    return provideInstance(userProvider, accessTokenProvider, loginStatusProvider);
  }

  public static RegisterViewModel provideInstance(
      Provider<UserRepository> userProvider,
      Provider<d_2<String>> accessTokenProvider,
      Provider<d_2<Boolean>> loginStatusProvider) {
    // The order is user, accessToken, loginStatus, the reverse of PayMethodViewModel's last two.
    // Swapping d_2<String> and d_2<Boolean> fails to compile.
    return new RegisterViewModel(
        userProvider.get(), accessTokenProvider.get(), loginStatusProvider.get());
  }

  public static RegisterViewModel_Factory create(
      Provider<UserRepository> userProvider,
      Provider<d_2<String>> accessTokenProvider,
      Provider<d_2<Boolean>> loginStatusProvider) {
    return new RegisterViewModel_Factory(userProvider, accessTokenProvider, loginStatusProvider);
  }

  /**
   * For callers that already hold the three dependencies. No provider is queried.
   */
  public static RegisterViewModel newRegisterViewModel(
      UserRepository user, d_2<String> accessToken, d_2<Boolean> loginStatus) {
    return new RegisterViewModel(user, accessToken, loginStatus);
  }
}

package com.melravia.cunsheng.ui.loginfor;

import app.data.source.remote.repository.UserRepository;

import d.d.a.a.d_2;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds LoginForViewModel instances from three providers and caches nothing, so every get()
 * returns a new view model.
 */
public final class LoginForViewModel_Factory implements Factory<LoginForViewModel> {
  public final Provider<UserRepository> userProvider;

  public final Provider<d_2<String>> accessTokenProvider;

  public final Provider<d_2<Boolean>> loginStatusProvider;

  public LoginForViewModel_Factory(
      Provider<UserRepository> userProvider,
      Provider<d_2<String>> accessTokenProvider,
      Provider<d_2<Boolean>> loginStatusProvider) {
    this.userProvider = userProvider;
    this.accessTokenProvider = accessTokenProvider;
    this.loginStatusProvider = loginStatusProvider;
  }

  @Override
  public LoginForViewModel get() {
    return provideInstance(userProvider, accessTokenProvider, loginStatusProvider);
  }

  public static LoginForViewModel_Factory create(
      Provider<UserRepository> userProvider,
      Provider<d_2<String>> accessTokenProvider,
      Provider<d_2<Boolean>> loginStatusProvider) {
    return new LoginForViewModel_Factory(userProvider, accessTokenProvider, loginStatusProvider);
  }

  /**
   * For callers that already hold the dependencies as values rather than providers.
   */
  public static LoginForViewModel newLoginForViewModel(UserRepository user, d_2<String> accessToken, d_2<Boolean> loginStatusObservable) {
    return new LoginForViewModel(user, accessToken, loginStatusObservable);
  }

  public static LoginForViewModel provideInstance(
      Provider<UserRepository> userProvider,
      Provider<d_2<String>> accessTokenProvider,
      Provider<d_2<Boolean>> loginStatusProvider) {
    // Each provider is asked once per call, in the order user, access token, then login status.
    // This matches LoginViewModel_Factory but not the goods-details factory.
    return new LoginForViewModel(userProvider.get(), accessTokenProvider.get(), loginStatusProvider.get());
  }
}

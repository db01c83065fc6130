package com.melravia.cunsheng.ui.forgetpass;

import data.source.remote.user.repository.UserRepository;

import data.preference.store.value.ObservableValue;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new view model and asks all three providers again; nothing is cached.
 */
public final class ForgetPassViewModel_Factory implements Factory<ForgetPassViewModel> {
  public final Provider<UserRepository> userProvider;

  /**
   * Told apart from the login status provider only by its String type argument.
   */
  public final Provider<ObservableValue<String>> accessTokenProvider;

  public final Provider<ObservableValue<Boolean>> loginStatusProvider;

  public ForgetPassViewModel_Factory(Provider<UserRepository> userProvider,
      Provider<ObservableValue<String>> accessTokenProvider,
      Provider<ObservableValue<Boolean>> loginStatusProvider) {
    this.userProvider = userProvider;
    this.accessTokenProvider = accessTokenProvider;
    this.loginStatusProvider = loginStatusProvider;
  }

  @Override
  public ForgetPassViewModel get() {
    return provideInstance(userProvider, accessTokenProvider, loginStatusProvider);
  }

  public static ForgetPassViewModel provideInstance(Provider<UserRepository> userProvider,
      Provider<ObservableValue<String>> accessTokenProvider,
      Provider<ObservableValue<Boolean>> loginStatusProvider) {
    // Arguments follow constructor order: repository, access token, login status.
    return new ForgetPassViewModel(userProvider.get(), accessTokenProvider.get(), loginStatusProvider.get());
  }

  public static ForgetPassViewModel_Factory create(Provider<UserRepository> userProvider,
      Provider<ObservableValue<String>> accessTokenProvider,
      Provider<ObservableValue<Boolean>> loginStatusProvider) {
    return new ForgetPassViewModel_Factory(userProvider, accessTokenProvider, loginStatusProvider);
  }

  /**
   * Direct construction for callers already holding all three values; no provider is consulted.
   */
  public static ForgetPassViewModel newForgetPassViewModel(UserRepository user,
      ObservableValue<String> accessToken, ObservableValue<Boolean> loginStatus) {
    return new ForgetPassViewModel(user, accessToken, loginStatus);
  }
}

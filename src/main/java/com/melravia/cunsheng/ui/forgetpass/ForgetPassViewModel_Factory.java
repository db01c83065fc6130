/*
 * Builds ForgetPassViewModel instances from three providers: a UserRepository, a string preference
 * for the access token and a boolean preference for the login status. get passes all three to the
 * static provideInstance, which reads each one once and calls the three-argument constructor.
 * create bundles the providers into a new factory. newForgetPassViewModel takes already resolved
 * values instead.
 */
package com.melravia.cunsheng.ui.forgetpass;

import com.melravia.cunsheng.data.repository.UserRepository;

import com.f2prateek.rx.preferences2.Preference;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgetPassViewModel_Factory implements Factory<ForgetPassViewModel> {
  public final Provider<UserRepository> userProvider;

  /**
   * Yields a Preference<String> that the view model gets as its access token.
   */
  public final Provider<Preference<String>> accessTokenProvider;

  /**
   * Yields a Preference<Boolean> that the view model gets as its login status.
   */
  public final Provider<Preference<Boolean>> loginStatusProvider;

  public ForgetPassViewModel_Factory(Provider<UserRepository> userProvider,
      Provider<Preference<String>> accessTokenProvider,
      Provider<Preference<Boolean>> loginStatusProvider) {
    this.userProvider = userProvider;
    this.accessTokenProvider = accessTokenProvider;
    this.loginStatusProvider = loginStatusProvider;
  }

  @Override
  public ForgetPassViewModel get() {
    return provideInstance(userProvider, accessTokenProvider, loginStatusProvider);
  }

  public static ForgetPassViewModel provideInstance(Provider<UserRepository> userProvider,
      Provider<Preference<String>> accessTokenProvider,
      Provider<Preference<Boolean>> loginStatusProvider) {
    // The providers are read in the constructor's parameter order: repository, token, then status.
    // Each get() call resolves all three again.
    return new ForgetPassViewModel(userProvider.get(), accessTokenProvider.get(), loginStatusProvider.get());
  }

  public static ForgetPassViewModel_Factory create(Provider<UserRepository> userProvider,
      Provider<Preference<String>> accessTokenProvider,
      Provider<Preference<Boolean>> loginStatusProvider) {
    return new ForgetPassViewModel_Factory(userProvider, accessTokenProvider, loginStatusProvider);
  }

  public static ForgetPassViewModel newForgetPassViewModel(UserRepository user,
      Preference<String> accessToken, Preference<Boolean> loginStatus) {
    // Arguments go through unchanged in the same order as provideInstance uses.
    return new ForgetPassViewModel(user, accessToken, loginStatus);
  }
}

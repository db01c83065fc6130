/*
 * Builds LoginForViewModel instances from three providers, following Dagger's Factory contract: a
 * UserRepository, a String rx preference and a Boolean rx preference. Provider references are kept
 * from construction, and get passes them to provideInstance. provideInstance resolves each
 * provider at call time and builds a new view model, so there is no caching between calls.
 */
package com.melravia.cunsheng.ui.loginfor;

import com.melravia.cunsheng.data.repository.UserRepository;

import com.f2prateek.rx.preferences2.Preference;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginForViewModel_Factory implements Factory<LoginForViewModel> {
  public final Provider<UserRepository> userProvider;

  public final Provider<Preference<String>> accessTokenProvider;

  public final Provider<Preference<Boolean>> loginStatusProvider;

  public LoginForViewModel_Factory(
      Provider<UserRepository> userProvider,
      Provider<Preference<String>> accessTokenProvider,
      Provider<Preference<Boolean>> loginStatusProvider) {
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
      Provider<Preference<String>> accessTokenProvider,
      Provider<Preference<Boolean>> loginStatusProvider) {
    return new LoginForViewModel_Factory(userProvider, accessTokenProvider, loginStatusProvider);
  }

  /**
   * Builds the view model directly from dependencies the caller has already resolved, with no
   * providers involved.
   */
  public static LoginForViewModel newLoginForViewModel(UserRepository user, Preference<String> accessToken, Preference<Boolean> loginStatusObservable) {
    return new LoginForViewModel(user, accessToken, loginStatusObservable);
  }

  public static LoginForViewModel provideInstance(
      Provider<UserRepository> userProvider,
      Provider<Preference<String>> accessTokenProvider,
      Provider<Preference<Boolean>> loginStatusProvider) {
    // The arguments are resolved left to right: repository, then the String preference, then the
    // Boolean preference. This order must match the constructor, which takes the String preference
    // before the Boolean one.
    return new LoginForViewModel(userProvider.get(), accessTokenProvider.get(), loginStatusProvider.get());
  }
}

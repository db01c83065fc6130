/*
 * Builds LoginViewModel instances for Dagger's Factory contract from three providers: a
 * UserRepository, a String rx preference and a Boolean rx preference. The providers are stored
 * through the constructor or create, and get routes them through provideInstance, which resolves
 * all three and builds a new view model. Nothing is cached, so repeated get calls query the
 * providers again and return separate instances.
 */
package com.melravia.cunsheng.ui.login;

import com.melravia.cunsheng.data.repository.UserRepository;

import com.f2prateek.rx.preferences2.Preference;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  public final Provider<UserRepository> userProvider;

  public final Provider<Preference<String>> accessTokenProvider;

  public final Provider<Preference<Boolean>> loginStatusProvider;

  public LoginViewModel_Factory(
      Provider<UserRepository> userProvider,
      Provider<Preference<String>> accessTokenProvider,
      Provider<Preference<Boolean>> loginStatusProvider) {
    this.userProvider = userProvider;
    this.accessTokenProvider = accessTokenProvider;
    this.loginStatusProvider = loginStatusProvider;
  }

  @Override
  public LoginViewModel get() {
    return provideInstance(userProvider, accessTokenProvider, loginStatusProvider);
  }

  public static LoginViewModel_Factory create(
      Provider<UserRepository> userProvider,
      Provider<Preference<String>> accessTokenProvider,
      Provider<Preference<Boolean>> loginStatusProvider) {
    return new LoginViewModel_Factory(userProvider, accessTokenProvider, loginStatusProvider);
  }

  /**
   * Accepts already resolved dependencies for callers that do not work with providers.
   */
  public static LoginViewModel newLoginViewModel(UserRepository user, Preference<String> accessToken, Preference<Boolean> loginStatusObservable) {
    return new LoginViewModel(user, accessToken, loginStatusObservable);
  }

  public static LoginViewModel provideInstance(
      Provider<UserRepository> userProvider,
      Provider<Preference<String>> accessTokenProvider,
      Provider<Preference<Boolean>> loginStatusProvider) {
    // In this constructor the String preference comes before the Boolean one, the reverse of the
    // goods-detail factory. Because the generic types differ, swapping them would not compile.
    return new LoginViewModel(userProvider.get(), accessTokenProvider.get(), loginStatusProvider.get());
  }
}

/*
 * The three Providers are fixed in final fields by the constructor, and get forwards them to the
 * static provideInstance, which resolves them and calls the view model constructor. create offers
 * the same wiring through a static call. newRegisterViewModel skips the Providers and takes
 * resolved values. The parameter order user, accessToken, loginStatus runs through every method
 * here.
 */
package com.melravia.cunsheng.ui.register;

import com.melravia.cunsheng.data.repository.UserRepository;

import com.f2prateek.rx.preferences2.Preference;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds RegisterViewModel from a UserRepository and two Preference values. Every get() creates a new
 * instance.
 */
public final class RegisterViewModel_Factory implements Factory<RegisterViewModel> {
  public final Provider<UserRepository> userProvider;

  public final Provider<Preference<String>> accessTokenProvider;

  public final Provider<Preference<Boolean>> loginStatusProvider;

  /**
   * Only stores the Providers. Nothing is resolved until get or provideInstance runs.
   */
  public RegisterViewModel_Factory(
      Provider<UserRepository> userProvider,
      Provider<Preference<String>> accessTokenProvider,
      Provider<Preference<Boolean>> loginStatusProvider) {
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
      Provider<Preference<String>> accessTokenProvider,
      Provider<Preference<Boolean>> loginStatusProvider) {
    // The order is user, accessToken, loginStatus, the reverse of PayMethodViewModel's last two.
    // Swapping Preference<String> and Preference<Boolean> fails to compile.
    return new RegisterViewModel(
        userProvider.get(), accessTokenProvider.get(), loginStatusProvider.get());
  }

  public static RegisterViewModel_Factory create(
      Provider<UserRepository> userProvider,
      Provider<Preference<String>> accessTokenProvider,
      Provider<Preference<Boolean>> loginStatusProvider) {
    return new RegisterViewModel_Factory(userProvider, accessTokenProvider, loginStatusProvider);
  }

  /**
   * For callers that already hold the three dependencies. It builds the view model without reading
   * any Provider.
   */
  public static RegisterViewModel newRegisterViewModel(
      UserRepository user, Preference<String> accessToken, Preference<Boolean> loginStatus) {
    return new RegisterViewModel(user, accessToken, loginStatus);
  }
}

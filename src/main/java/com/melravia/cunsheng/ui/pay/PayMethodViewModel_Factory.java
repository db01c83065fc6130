/*
 * Builds PayMethodViewModel objects from four Providers: a ShoppingRepository, a UserRepository, a
 * login-status Preference<Boolean> and an access-token Preference<String>. get hands the stored
 * Providers to the static provideInstance, which pulls one value from each and calls the
 * constructor, so every get returns a new view model. create wraps four Providers in a factory.
 * newPayMethodViewModel takes values that are already resolved and uses no Provider at all.
 */
package com.melravia.cunsheng.ui.pay;

import com.melravia.cunsheng.data.repository.ShoppingRepository;
import com.melravia.cunsheng.data.repository.UserRepository;

import com.f2prateek.rx.preferences2.Preference;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayMethodViewModel_Factory implements Factory<PayMethodViewModel> {
  public final Provider<ShoppingRepository> shoppingProvider;

  public final Provider<UserRepository> userProvider;

  public final Provider<Preference<Boolean>> loginStatusProvider;

  public final Provider<Preference<String>> accessTokenProvider;

  public PayMethodViewModel_Factory(
      Provider<ShoppingRepository> shoppingProvider,
      Provider<UserRepository> userProvider,
      Provider<Preference<Boolean>> loginStatusProvider,
      Provider<Preference<String>> accessTokenProvider) {
    this.shoppingProvider = shoppingProvider;
    this.userProvider = userProvider;
    this.loginStatusProvider = loginStatusProvider;
    this.accessTokenProvider = accessTokenProvider;
  }

  @Override
  public PayMethodViewModel get() {
    return provideInstance(
        shoppingProvider, userProvider, loginStatusProvider, accessTokenProvider);
  }

  public static PayMethodViewModel provideInstance(
      Provider<ShoppingRepository> shoppingProvider,
      Provider<UserRepository> userProvider,
      Provider<Preference<Boolean>> loginStatusProvider,
      Provider<Preference<String>> accessTokenProvider) {
    // Java evaluates these arguments left to right, so the repository Providers are read before
    // the two preference Providers. The order shopping, user, loginStatus, accessToken has to
    // match the constructor's parameters.
    return new PayMethodViewModel(
        shoppingProvider.get(),
        userProvider.get(),
        loginStatusProvider.get(),
        accessTokenProvider.get());
  }

  public static PayMethodViewModel_Factory create(
      Provider<ShoppingRepository> shoppingProvider,
      Provider<UserRepository> userProvider,
      Provider<Preference<Boolean>> loginStatusProvider,
      Provider<Preference<String>> accessTokenProvider) {
    return new PayMethodViewModel_Factory(
        shoppingProvider, userProvider, loginStatusProvider, accessTokenProvider);
  }

  /**
   * Lets callers that already hold the four dependencies build the view model without going
   * through any Provider.
   */
  public static PayMethodViewModel newPayMethodViewModel(
      ShoppingRepository shopping,
      UserRepository user,
      Preference<Boolean> loginStatus,
      Preference<String> accessToken) {
    return new PayMethodViewModel(shopping, user, loginStatus, accessToken);
  }
}

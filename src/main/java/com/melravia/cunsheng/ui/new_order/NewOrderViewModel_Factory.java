/*
 * Creates NewOrderViewModel objects for Dagger from four stored providers: a ShoppingRepository, a
 * UserRepository, a Boolean Preference and a String Preference. get hands all four to the static
 * provideInstance, which resolves each one and invokes the constructor. create wraps the providers
 * in a new factory. newNewOrderViewModel constructs directly from values the caller has already
 * resolved.
 */
package com.melravia.cunsheng.ui.new_order;

import com.melravia.cunsheng.data.repository.ShoppingRepository;

import com.melravia.cunsheng.data.repository.UserRepository;

import com.f2prateek.rx.preferences2.Preference;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewOrderViewModel_Factory implements Factory<NewOrderViewModel> {
  public final Provider<ShoppingRepository> shoppingProvider;

  public final Provider<UserRepository> userProvider;

  /**
   * Yields the Preference<Boolean> passed third to the constructor.
   */
  public final Provider<Preference<Boolean>> loginStatusProvider;

  /**
   * Yields the Preference<String> passed fourth to the constructor.
   */
  public final Provider<Preference<String>> accessTokenProvider;

  public NewOrderViewModel_Factory(Provider<ShoppingRepository> shoppingProvider,
      Provider<UserRepository> userProvider,
      Provider<Preference<Boolean>> loginStatusProvider,
      Provider<Preference<String>> accessTokenProvider) {
    this.shoppingProvider = shoppingProvider;
    this.userProvider = userProvider;
    this.loginStatusProvider = loginStatusProvider;
    this.accessTokenProvider = accessTokenProvider;
  }

  @Override
  public NewOrderViewModel get() {
    // Nothing is retained, so every get call re-queries all four providers and returns a distinct
    // view model.
    return provideInstance(shoppingProvider, userProvider, loginStatusProvider, accessTokenProvider);
  }

  public static NewOrderViewModel provideInstance(Provider<ShoppingRepository> shoppingProvider,
      Provider<UserRepository> userProvider,
      Provider<Preference<Boolean>> loginStatusProvider,
      Provider<Preference<String>> accessTokenProvider) {
    // Arguments are evaluated from left to right, so the providers are called as shopping, user,
    // login status, then access token. This order must stay aligned with the NewOrderViewModel
    // constructor's parameters.
    return new NewOrderViewModel(shoppingProvider.get(), userProvider.get(), loginStatusProvider.get(), accessTokenProvider.get());
  }

  public static NewOrderViewModel_Factory create(Provider<ShoppingRepository> shoppingProvider,
      Provider<UserRepository> userProvider,
      Provider<Preference<Boolean>> loginStatusProvider,
      Provider<Preference<String>> accessTokenProvider) {
    return new NewOrderViewModel_Factory(shoppingProvider, userProvider, loginStatusProvider, accessTokenProvider);
  }

  public static NewOrderViewModel newNewOrderViewModel(ShoppingRepository shopping,
      UserRepository user, Preference<Boolean> loginStatus,
      Preference<String> accessToken) {
    return new NewOrderViewModel(shopping, user, loginStatus, accessToken);
  }
}

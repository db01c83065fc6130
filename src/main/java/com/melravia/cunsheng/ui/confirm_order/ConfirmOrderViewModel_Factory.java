/*
 * Constructs ConfirmOrderViewModel objects from a shopping repository, a user repository, a
 * login-status preference and an access-token preference. Providers are stored at construction,
 * and get passes them to provideInstance, which resolves each one and invokes the constructor.
 * newConfirmOrderViewModel accepts values that are already resolved.
 */
package com.melravia.cunsheng.ui.confirm_order;

import com.melravia.cunsheng.data.repository.ShoppingRepository;
import com.melravia.cunsheng.data.repository.UserRepository;

import com.f2prateek.rx.preferences2.Preference;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfirmOrderViewModel_Factory implements Factory<ConfirmOrderViewModel> {
  public final Provider<ShoppingRepository> shoppingProvider;

  public final Provider<UserRepository> userProvider;

  /**
   * Unlike the cart factory, this factory puts the login flag before the access token, matching
   * this view model's constructor order.
   */
  public final Provider<Preference<Boolean>> loginStatusProvider;

  public final Provider<Preference<String>> accessTokenProvider;

  public ConfirmOrderViewModel_Factory(Provider<ShoppingRepository> shoppingProvider,
      Provider<UserRepository> userProvider,
      Provider<Preference<Boolean>> loginStatusProvider,
      Provider<Preference<String>> accessTokenProvider) {
    this.shoppingProvider = shoppingProvider;
    this.userProvider = userProvider;
    this.loginStatusProvider = loginStatusProvider;
    this.accessTokenProvider = accessTokenProvider;
  }

  @Override
  public ConfirmOrderViewModel get() {
    return provideInstance(shoppingProvider, userProvider, loginStatusProvider, accessTokenProvider);
  }

  /**
   * Static counterpart of the constructor, taking the four providers in the same order.
   */
  public static ConfirmOrderViewModel_Factory create(Provider<ShoppingRepository> shoppingProvider,
      Provider<UserRepository> userProvider,
      Provider<Preference<Boolean>> loginStatusProvider,
      Provider<Preference<String>> accessTokenProvider) {
    return new ConfirmOrderViewModel_Factory(shoppingProvider, userProvider, loginStatusProvider, accessTokenProvider);
  }

  public static ConfirmOrderViewModel provideInstance(Provider<ShoppingRepository> shoppingProvider,
      Provider<UserRepository> userProvider, Provider<Preference<Boolean>> loginStatusProvider,
      Provider<Preference<String>> accessTokenProvider) {
    // Providers are read in parameter order (shopping, user, loginStatus, accessToken), and each
    // call builds a new instance. Swapping the two preferences would not compile, because their
    // type arguments differ.
    return new ConfirmOrderViewModel(shoppingProvider.get(), userProvider.get(), loginStatusProvider.get(), accessTokenProvider.get());
  }

  public static ConfirmOrderViewModel newConfirmOrderViewModel(ShoppingRepository shopping,
      UserRepository user, Preference<Boolean> loginStatus,
      Preference<String> accessToken) {
    return new ConfirmOrderViewModel(shopping, user, loginStatus, accessToken);
  }
}

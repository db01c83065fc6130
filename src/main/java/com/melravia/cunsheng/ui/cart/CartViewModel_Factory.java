/*
 * Assembles CartViewModel objects from five dependencies: a shopping repository, a user
 * repository, and three preferences holding an access token, a login flag and an integer VIP
 * value. The constructor and create only store the providers. get forwards all five to
 * provideInstance, which resolves each one and calls the CartViewModel constructor.
 * newCartViewModel skips the providers and takes values that are already resolved.
 */
package com.melravia.cunsheng.ui.cart;

import com.melravia.cunsheng.data.repository.ShoppingRepository;
import com.melravia.cunsheng.data.repository.UserRepository;

import com.f2prateek.rx.preferences2.Preference;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CartViewModel_Factory implements Factory<CartViewModel> {
  public final Provider<ShoppingRepository> shoppingProvider;

  public final Provider<UserRepository> userProvider;

  public final Provider<Preference<String>> accessTokenProvider;

  public final Provider<Preference<Boolean>> loginStatusProvider;

  public final Provider<Preference<Integer>> userIsVipProvider;

  /**
   * Stores the providers without calling get, so no dependency is created until get runs.
   */
  public CartViewModel_Factory(Provider<ShoppingRepository> shoppingProvider,
      Provider<UserRepository> userProvider,
      Provider<Preference<String>> accessTokenProvider,
      Provider<Preference<Boolean>> loginStatusProvider,
      Provider<Preference<Integer>> userIsVipProvider) {
    this.shoppingProvider = shoppingProvider;
    this.userProvider = userProvider;
    this.accessTokenProvider = accessTokenProvider;
    this.loginStatusProvider = loginStatusProvider;
    this.userIsVipProvider = userIsVipProvider;
  }

  @Override
  public CartViewModel get() {
    // The fields are passed in the same order as provideInstance's parameters. Each get resolves
    // all five providers anew, so it builds a new CartViewModel every time.
    return provideInstance(shoppingProvider, userProvider, accessTokenProvider, loginStatusProvider, userIsVipProvider);
  }

  /**
   * Same as the constructor, but lets callers build the factory through a static method.
   */
  public static CartViewModel_Factory create(Provider<ShoppingRepository> shoppingProvider,
      Provider<UserRepository> userProvider,
      Provider<Preference<String>> accessTokenProvider,
      Provider<Preference<Boolean>> loginStatusProvider,
      Provider<Preference<Integer>> userIsVipProvider) {
    return new CartViewModel_Factory(shoppingProvider, userProvider, accessTokenProvider, loginStatusProvider, userIsVipProvider);
  }

  public static CartViewModel provideInstance(Provider<ShoppingRepository> shoppingProvider,
      Provider<UserRepository> userProvider, Provider<Preference<String>> accessTokenProvider,
      Provider<Preference<Boolean>> loginStatusProvider,
      Provider<Preference<Integer>> userIsVipProvider) {
    // The argument order must match the CartViewModel constructor: shopping, user, accessToken,
    // loginStatus, userIsVip. The three Preference parameters differ only in type argument,
    // so swapping them fails to compile.
    return new CartViewModel(shoppingProvider.get(), userProvider.get(), accessTokenProvider.get(), loginStatusProvider.get(), userIsVipProvider.get());
  }

  /**
   * The arguments go straight to the constructor, so a null repository or preference passes
   * through unchecked here.
   */
  public static CartViewModel newCartViewModel(ShoppingRepository shopping, UserRepository user,
      Preference<String> accessToken, Preference<Boolean> loginStatus,
      Preference<Integer> userIsVip) {
    return new CartViewModel(shopping, user, accessToken, loginStatus, userIsVip);
  }
}

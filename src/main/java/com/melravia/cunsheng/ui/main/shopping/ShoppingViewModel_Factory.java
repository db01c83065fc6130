/*
 * Builds ShoppingViewModel instances from the shopping and user repositories and three
 * preferences: a String access token, a Boolean login status and an Integer userIsVip value. The
 * constructor and create only store the five Providers; resolution happens in provideInstance,
 * reached through get, so nothing is fetched until a view model is requested. newShoppingViewModel
 * takes resolved values for callers that already hold them.
 */
package com.melravia.cunsheng.ui.main.shopping;

import com.melravia.cunsheng.data.repository.ShoppingRepository;
import com.melravia.cunsheng.data.repository.UserRepository;

import com.f2prateek.rx.preferences2.Preference;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShoppingViewModel_Factory implements Factory<ShoppingViewModel> {
  public final Provider<ShoppingRepository> shoppingProvider;

  public final Provider<UserRepository> userProvider;

  public final Provider<Preference<String>> accessTokenProvider;

  public final Provider<Preference<Boolean>> loginStatusProvider;

  public final Provider<Preference<Integer>> userIsVipProvider;

  public ShoppingViewModel_Factory(Provider<ShoppingRepository> shoppingProvider,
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

  /**
   * Each call returns a fresh ShoppingViewModel; none is cached in this factory.
   */
  @Override
  public ShoppingViewModel get() {
    return provideInstance(shoppingProvider, userProvider, accessTokenProvider, loginStatusProvider, userIsVipProvider);
  }

  public static ShoppingViewModel provideInstance(
      Provider<ShoppingRepository> shoppingProvider, Provider<UserRepository> userProvider,
      Provider<Preference<String>> accessTokenProvider,
      Provider<Preference<Boolean>> loginStatusProvider,
      Provider<Preference<Integer>> userIsVipProvider) {
    // Unlike MineViewModel_Factory, the shopping repository comes first here; the five get calls
    // run left to right and their order must match the ShoppingViewModel constructor, since the
    // three preferences are told apart only by type argument.
    return new ShoppingViewModel(shoppingProvider.get(), userProvider.get(), accessTokenProvider.get(), loginStatusProvider.get(), userIsVipProvider.get());
  }

  /**
   * Same as calling the constructor; no null checks are made on the Providers.
   */
  public static ShoppingViewModel_Factory create(Provider<ShoppingRepository> shoppingProvider,
      Provider<UserRepository> userProvider,
      Provider<Preference<String>> accessTokenProvider,
      Provider<Preference<Boolean>> loginStatusProvider,
      Provider<Preference<Integer>> userIsVipProvider) {
    return new ShoppingViewModel_Factory(shoppingProvider, userProvider, accessTokenProvider, loginStatusProvider, userIsVipProvider);
  }

  public static ShoppingViewModel newShoppingViewModel(ShoppingRepository shopping,
      UserRepository user, Preference<String> accessToken,
      Preference<Boolean> loginStatus, Preference<Integer> userIsVip) {
    return new ShoppingViewModel(shopping, user, accessToken, loginStatus, userIsVip);
  }
}

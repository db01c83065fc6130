/*
 * Creates OrderDetailViewModel objects from four Providers: a shopping repository, a user
 * repository, a Boolean preference and a String preference. The constructor, or create, stores the
 * Providers. get passes them to the static provideInstance, which reads one value from each
 * Provider in the listed order and calls the view model constructor. A fresh view model results
 * from every call. newOrderDetailViewModel does the same with values already in hand.
 */
package com.melravia.cunsheng.ui.order.shoporder.order_detail;

import com.melravia.cunsheng.data.repository.ShoppingRepository;
import com.melravia.cunsheng.data.repository.UserRepository;
import com.f2prateek.rx.preferences2.Preference;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderDetailViewModel_Factory implements Factory<OrderDetailViewModel> {
  public final Provider<ShoppingRepository> shoppingProvider;

  public final Provider<UserRepository> userProvider;

  /**
   * Supplies the Preference holding the login flag; only its type argument sets it apart from
   * accessTokenProvider.
   */
  public final Provider<Preference<Boolean>> loginStatusProvider;

  public final Provider<Preference<String>> accessTokenProvider;

  public OrderDetailViewModel_Factory(
      Provider<ShoppingRepository> shoppingProvider,
      Provider<UserRepository> userProvider,
      Provider<Preference<Boolean>> loginStatusProvider,
      Provider<Preference<String>> accessTokenProvider) {
    this.shoppingProvider = shoppingProvider;
    this.userProvider = userProvider;
    this.loginStatusProvider = loginStatusProvider;
    this.accessTokenProvider = accessTokenProvider;
  }

  /**
   * Holds no cached instance, so two calls build two separate view models, even when the Providers
   * return shared repositories.
   */
  @Override
  public OrderDetailViewModel get() {
    return provideInstance(shoppingProvider, userProvider, loginStatusProvider, accessTokenProvider);
  }

  public static OrderDetailViewModel provideInstance(
      Provider<ShoppingRepository> shoppingProvider,
      Provider<UserRepository> userProvider,
      Provider<Preference<Boolean>> loginStatusProvider,
      Provider<Preference<String>> accessTokenProvider) {
    // Arguments follow the OrderDetailViewModel constructor order. The two Preference values differ only
    // in their type argument, so swapping loginStatus and accessToken would not compile.
    return new OrderDetailViewModel(
        shoppingProvider.get(),
        userProvider.get(),
        loginStatusProvider.get(),
        accessTokenProvider.get());
  }

  /**
   * Equivalent to the public constructor, taking the Providers in the same order.
   */
  public static OrderDetailViewModel_Factory create(
      Provider<ShoppingRepository> shoppingProvider,
      Provider<UserRepository> userProvider,
      Provider<Preference<Boolean>> loginStatusProvider,
      Provider<Preference<String>> accessTokenProvider) {
    return new OrderDetailViewModel_Factory(
        shoppingProvider, userProvider, loginStatusProvider, accessTokenProvider);
  }

  public static OrderDetailViewModel newOrderDetailViewModel(
      ShoppingRepository shopping,
      UserRepository user,
      Preference<Boolean> loginStatus,
      Preference<String> accessToken) {
    return new OrderDetailViewModel(shopping, user, loginStatus, accessToken);
  }
}

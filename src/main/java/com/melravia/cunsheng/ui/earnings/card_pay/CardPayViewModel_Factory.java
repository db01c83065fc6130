package com.melravia.cunsheng.ui.earnings.card_pay;

import data.preference.ObservableValue;
import data.repository.ShoppingRepository;
import data.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * 卡支付视图模型工厂类。
 * @see CardPayViewModel
 */
public final class CardPayViewModel_Factory implements Factory<CardPayViewModel> {
  /**
   * The four providers are resolved only when get() runs, so each call builds a fresh view model.
   */
  public final Provider<ShoppingRepository> shoppingProvider;

  public final Provider<UserRepository> userProvider;

  public final Provider<ObservableValue<Boolean>> loginStatusProvider;

  public final Provider<ObservableValue<String>> accessTokenProvider;

  public CardPayViewModel_Factory(Provider<ShoppingRepository> shoppingProvider,
      Provider<UserRepository> userProvider, Provider<ObservableValue<Boolean>> loginStatusProvider,
      Provider<ObservableValue<String>> accessTokenProvider) {
    this.shoppingProvider = shoppingProvider;
    this.userProvider = userProvider;
    this.loginStatusProvider = loginStatusProvider;
    this.accessTokenProvider = accessTokenProvider;
  }

  @Override
  public CardPayViewModel get() {
    return provideInstance(shoppingProvider, userProvider, loginStatusProvider, accessTokenProvider);
  }

  public static CardPayViewModel provideInstance(Provider<ShoppingRepository> shoppingProvider,
      Provider<UserRepository> userProvider, Provider<ObservableValue<Boolean>> loginStatusProvider,
      Provider<ObservableValue<String>> accessTokenProvider) {
    // Argument order must match the view model constructor: shopping, user, login status, then
    // access token. The two ObservableValue arguments differ only by type parameter.
    return new CardPayViewModel(shoppingProvider.get(), userProvider.get(), loginStatusProvider.get(), accessTokenProvider.get());
  }

  public static CardPayViewModel_Factory create(Provider<ShoppingRepository> shoppingProvider,
      Provider<UserRepository> userProvider, Provider<ObservableValue<Boolean>> loginStatusProvider,
      Provider<ObservableValue<String>> accessTokenProvider) {
    // Only wraps the providers; no caching is added, so every get() constructs anew.
    return new CardPayViewModel_Factory(shoppingProvider, userProvider, loginStatusProvider, accessTokenProvider);
  }

  /**
   * Builds from ready values, without going through any provider.
   */
  public static CardPayViewModel newCardPayViewModel(
      ShoppingRepository shopping,
      UserRepository user,
      ObservableValue<Boolean> loginStatus,
      ObservableValue<String> accessToken) {
    return new CardPayViewModel(shopping, user, loginStatus, accessToken);
  }
}

/*
 * Creates CardPayViewModel objects from four providers held in final fields: a shopping
 * repository, a user repository, a Boolean preference and a String preference. The instance method
 * get delegates to the static provideInstance, which reads every provider once per call and then
 * calls the constructor. The static create builds the factory, and newCardPayViewModel takes ready
 * values rather than providers.
 */
package com.melravia.cunsheng.ui.earnings.card_pay;

import com.f2prateek.rx.preferences2.Preference;
import com.melravia.cunsheng.data.repository.ShoppingRepository;
import com.melravia.cunsheng.data.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * 卡支付视图模型工厂类。
 * @see CardPayViewModel
 */
public final class CardPayViewModel_Factory implements Factory<CardPayViewModel> {
  public final Provider<ShoppingRepository> shoppingProvider;

  public final Provider<UserRepository> userProvider;

  public final Provider<Preference<Boolean>> loginStatusProvider;

  /**
   * Supplies the access-token preference; provideInstance reads it last, matching its place in the
   * constructor.
   */
  public final Provider<Preference<String>> accessTokenProvider;

  public CardPayViewModel_Factory(Provider<ShoppingRepository> shoppingProvider,
      Provider<UserRepository> userProvider, Provider<Preference<Boolean>> loginStatusProvider,
      Provider<Preference<String>> accessTokenProvider) {
    this.shoppingProvider = shoppingProvider;
    this.userProvider = userProvider;
    this.loginStatusProvider = loginStatusProvider;
    this.accessTokenProvider = accessTokenProvider;
  }

  @Override
  public CardPayViewModel get() {
    // No caching: every call reaches the constructor, so each call returns a distinct view model.
    return provideInstance(shoppingProvider, userProvider, loginStatusProvider, accessTokenProvider);
  }

  public static CardPayViewModel provideInstance(Provider<ShoppingRepository> shoppingProvider,
      Provider<UserRepository> userProvider, Provider<Preference<Boolean>> loginStatusProvider,
      Provider<Preference<String>> accessTokenProvider) {
    // Argument order must match the view model constructor: shopping, user, login status, then
    // access token. The two Preference arguments differ only by type parameter.
    return new CardPayViewModel(shoppingProvider.get(), userProvider.get(), loginStatusProvider.get(), accessTokenProvider.get());
  }

  public static CardPayViewModel_Factory create(Provider<ShoppingRepository> shoppingProvider,
      Provider<UserRepository> userProvider, Provider<Preference<Boolean>> loginStatusProvider,
      Provider<Preference<String>> accessTokenProvider) {
    return new CardPayViewModel_Factory(shoppingProvider, userProvider, loginStatusProvider, accessTokenProvider);
  }

  /**
   * Bypasses the providers and hands the four values to the constructor in the same order
   * provideInstance uses, so both paths build the view model the same way.
   */
  public static CardPayViewModel newCardPayViewModel(
      ShoppingRepository shopping,
      UserRepository user,
      Preference<Boolean> loginStatus,
      Preference<String> accessToken) {
    return new CardPayViewModel(shopping, user, loginStatus, accessToken);
  }
}

/*
 * Builds GoodsDetailViewModel instances for Dagger's Factory contract from four providers: the
 * shopping and user repositories, a Boolean rx preference and a String rx preference. The
 * providers are captured once, either through the constructor or through create. get then hands
 * them to provideInstance, which resolves each one and calls the view model constructor. No
 * instance is cached here, so every get call yields a new view model and queries each provider
 * again.
 */
package com.melravia.cunsheng.ui.goods_details;

import com.melravia.cunsheng.data.repository.ShoppingRepository;

import com.melravia.cunsheng.data.repository.UserRepository;

import com.f2prateek.rx.preferences2.Preference;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoodsDetailViewModel_Factory implements Factory<GoodsDetailViewModel> {
  public final Provider<ShoppingRepository> shoppingProvider;

  public final Provider<UserRepository> userProvider;

  public final Provider<Preference<Boolean>> loginStatusProvider;

  public final Provider<Preference<String>> accessTokenProvider;

  public GoodsDetailViewModel_Factory(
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
  public GoodsDetailViewModel get() {
    return provideInstance(shoppingProvider, userProvider, loginStatusProvider, accessTokenProvider);
  }

  public static GoodsDetailViewModel_Factory create(
      Provider<ShoppingRepository> shoppingProvider,
      Provider<UserRepository> userProvider,
      Provider<Preference<Boolean>> loginStatusProvider,
      Provider<Preference<String>> accessTokenProvider) {
    return new GoodsDetailViewModel_Factory(shoppingProvider, userProvider, loginStatusProvider, accessTokenProvider);
  }

  /**
   * Bypasses the providers for callers that already hold all four resolved dependencies.
   */
  public static GoodsDetailViewModel newGoodsDetailViewModel(ShoppingRepository shopping, UserRepository userInfo, Preference<Boolean> loginStatusObservable, Preference<String> accessTokenObservable) {
    return new GoodsDetailViewModel(shopping, userInfo, loginStatusObservable, accessTokenObservable);
  }

  public static GoodsDetailViewModel provideInstance(
      Provider<ShoppingRepository> shoppingProvider,
      Provider<UserRepository> userProvider,
      Provider<Preference<Boolean>> loginStatusProvider,
      Provider<Preference<String>> accessTokenProvider) {
    // Java evaluates these arguments left to right, so the shopping provider is queried first. The
    // Boolean preference must stay third and the String preference fourth to match the
    // constructor.
    return new GoodsDetailViewModel(shoppingProvider.get(), userProvider.get(), loginStatusProvider.get(), accessTokenProvider.get());
  }
}

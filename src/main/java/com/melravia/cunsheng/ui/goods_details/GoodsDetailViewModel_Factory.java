package com.melravia.cunsheng.ui.goods_details;

import app.data.source.remote.repository.ShoppingRepository;

import app.data.source.remote.repository.UserRepository;

import d.d.a.a.d_2;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds GoodsDetailViewModel instances from four providers and caches nothing, so every get()
 * returns a new view model.
 */
public final class GoodsDetailViewModel_Factory implements Factory<GoodsDetailViewModel> {
  public final Provider<ShoppingRepository> shoppingProvider;

  public final Provider<UserRepository> userProvider;

  public final Provider<d_2<Boolean>> loginStatusProvider;

  public final Provider<d_2<String>> accessTokenProvider;

  public GoodsDetailViewModel_Factory(
      Provider<ShoppingRepository> shoppingProvider,
      Provider<UserRepository> userProvider,
      Provider<d_2<Boolean>> loginStatusProvider,
      Provider<d_2<String>> accessTokenProvider) {
    this.shoppingProvider = shoppingProvider;
    this.userProvider = userProvider;
    this.loginStatusProvider = loginStatusProvider;
    this.accessTokenProvider = accessTokenProvider;
  }

  @Override
  public GoodsDetailViewModel get() {
    return provideInstance(shoppingProvider, userProvider, loginStatusProvider, accessTokenProvider);
  }

  /**
   * Only stores the providers. Nothing is resolved until get() or provideInstance runs.
   */
  public static GoodsDetailViewModel_Factory create(
      Provider<ShoppingRepository> shoppingProvider,
      Provider<UserRepository> userProvider,
      Provider<d_2<Boolean>> loginStatusProvider,
      Provider<d_2<String>> accessTokenProvider) {
    return new GoodsDetailViewModel_Factory(shoppingProvider, userProvider, loginStatusProvider, accessTokenProvider);
  }

  /**
   * For callers that already hold the dependencies as values rather than providers.
   */
  public static GoodsDetailViewModel newGoodsDetailViewModel(ShoppingRepository shopping, UserRepository userInfo, d_2<Boolean> loginStatusObservable, d_2<String> accessTokenObservable) {
    return new GoodsDetailViewModel(shopping, userInfo, loginStatusObservable, accessTokenObservable);
  }

  public static GoodsDetailViewModel provideInstance(
      Provider<ShoppingRepository> shoppingProvider,
      Provider<UserRepository> userProvider,
      Provider<d_2<Boolean>> loginStatusProvider,
      Provider<d_2<String>> accessTokenProvider) {
    // Each provider is asked once per call, in constructor order: shopping, user, login status,
    // then access token. The login factories take the token before the status.
    return new GoodsDetailViewModel(shoppingProvider.get(), userProvider.get(), loginStatusProvider.get(), accessTokenProvider.get());
  }
}

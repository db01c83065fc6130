package com.melravia.cunsheng.ui.main.home;

import app.core.data.source.repository.ShoppingRepository;

import d.d.a.a.d_2;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds HomeViewModel from three providers. The two d_2 providers differ only by type argument,
 * Boolean and String, so swapping them fails to compile.
 */
public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  public final Provider<ShoppingRepository> goodsProvider;

  public final Provider<d_2<Boolean>> loginStatusProvider;

  public final Provider<d_2<String>> accessTokenProvider;

  public HomeViewModel_Factory(Provider<ShoppingRepository> goodsProvider,
      Provider<d_2<Boolean>> loginStatusProvider,
      Provider<d_2<String>> accessTokenProvider) {
    this.goodsProvider = goodsProvider;
    this.loginStatusProvider = loginStatusProvider;
    this.accessTokenProvider = accessTokenProvider;
  }

  @Override
  public HomeViewModel get() {
    return provideInstance(goodsProvider, loginStatusProvider, accessTokenProvider);
  }

  public static HomeViewModel_Factory create(Provider<ShoppingRepository> goodsProvider,
      Provider<d_2<Boolean>> loginStatusProvider,
      Provider<d_2<String>> accessTokenProvider) {
    return new HomeViewModel_Factory(goodsProvider, loginStatusProvider, accessTokenProvider);
  }

  public static HomeViewModel provideInstance(Provider<ShoppingRepository> goodsProvider,
      Provider<d_2<Boolean>> loginStatusProvider,
      Provider<d_2<String>> accessTokenProvider) {
    // Providers are read left to right: goods, then loginStatus, then accessToken. Each call
    // yields a new view model.
    return new HomeViewModel(goodsProvider.get(), loginStatusProvider.get(), accessTokenProvider.get());
  }

  /**
   * Constructor order goods, loginStatus, accessToken must match HomeViewModel's constructor.
   */
  public static HomeViewModel newHomeViewModel(ShoppingRepository goods,
      d_2<Boolean> loginStatus, d_2<String> accessToken) {
    return new HomeViewModel(goods, loginStatus, accessToken);
  }
}

/*
 * Construction only stores the repository and preference Providers. Each get hands them to
 * provideInstance, which resolves them and calls the HomeViewModel constructor. newHomeViewModel
 * builds from values that are already resolved.
 */
package com.melravia.cunsheng.ui.main.home;

import com.melravia.cunsheng.data.repository.ShoppingRepository;

import com.f2prateek.rx.preferences2.Preference;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds HomeViewModel from three providers. The two Preference providers differ only by type argument,
 * Boolean and String, so swapping them fails to compile.
 */
public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  public final Provider<ShoppingRepository> goodsProvider;

  public final Provider<Preference<Boolean>> loginStatusProvider;

  public final Provider<Preference<String>> accessTokenProvider;

  public HomeViewModel_Factory(Provider<ShoppingRepository> goodsProvider,
      Provider<Preference<Boolean>> loginStatusProvider,
      Provider<Preference<String>> accessTokenProvider) {
    this.goodsProvider = goodsProvider;
    this.loginStatusProvider = loginStatusProvider;
    this.accessTokenProvider = accessTokenProvider;
  }

  @Override
  public HomeViewModel get() {
    // The only state kept is the three final fields, so get can be called any number of times.
    return provideInstance(goodsProvider, loginStatusProvider, accessTokenProvider);
  }

  public static HomeViewModel_Factory create(Provider<ShoppingRepository> goodsProvider,
      Provider<Preference<Boolean>> loginStatusProvider,
      Provider<Preference<String>> accessTokenProvider) {
    return new HomeViewModel_Factory(goodsProvider, loginStatusProvider, accessTokenProvider);
  }

  public static HomeViewModel provideInstance(Provider<ShoppingRepository> goodsProvider,
      Provider<Preference<Boolean>> loginStatusProvider,
      Provider<Preference<String>> accessTokenProvider) {
    // The Providers are resolved left to right: goods, then loginStatus, then accessToken. A throw
    // from any get stops construction, and each call yields a new HomeViewModel.
    return new HomeViewModel(goodsProvider.get(), loginStatusProvider.get(), accessTokenProvider.get());
  }

  public static HomeViewModel newHomeViewModel(ShoppingRepository goods,
      Preference<Boolean> loginStatus, Preference<String> accessToken) {
    // Takes no Providers, so nothing is resolved here; this suits a caller that already holds all
    // three dependencies.
    return new HomeViewModel(goods, loginStatus, accessToken);
  }
}

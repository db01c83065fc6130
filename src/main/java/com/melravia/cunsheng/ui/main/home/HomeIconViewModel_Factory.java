package com.melravia.cunsheng.ui.main.home;

import app.core.data.source.repository.ShoppingRepository;

import app.core.data.source.repository.UserRepository;

import d.d.a.a.d_2;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds HomeIconViewModel from four providers. The constructor takes them in the order user,
 * goods, userIsVip, loginStatus, so any change there must be matched here and in
 * newHomeIconViewModel.
 */
public final class HomeIconViewModel_Factory implements Factory<HomeIconViewModel> {
  public final Provider<UserRepository> userProvider;

  public final Provider<ShoppingRepository> goodsProvider;

  /**
   * The d_2 type arguments differ, Integer here and Boolean for loginStatus, so swapping these two
   * fails to compile.
   */
  public final Provider<d_2<Integer>> userIsVipProvider;

  public final Provider<d_2<Boolean>> loginStatusProvider;

  public HomeIconViewModel_Factory(Provider<UserRepository> userProvider,
      Provider<ShoppingRepository> goodsProvider,
      Provider<d_2<Integer>> userIsVipProvider,
      Provider<d_2<Boolean>> loginStatusProvider) {
    this.userProvider = userProvider;
    this.goodsProvider = goodsProvider;
    this.userIsVipProvider = userIsVipProvider;
    this.loginStatusProvider = loginStatusProvider;
  }

  @Override
  public HomeIconViewModel get() {
    return provideInstance(userProvider, goodsProvider, userIsVipProvider, loginStatusProvider);
  }

  public static HomeIconViewModel_Factory create(Provider<UserRepository> userProvider,
      Provider<ShoppingRepository> goodsProvider,
      Provider<d_2<Integer>> userIsVipProvider,
      Provider<d_2<Boolean>> loginStatusProvider) {
    return new HomeIconViewModel_Factory(userProvider, goodsProvider, userIsVipProvider, loginStatusProvider);
  }

  public static HomeIconViewModel provideInstance(Provider<UserRepository> userProvider,
      Provider<ShoppingRepository> goodsProvider,
      Provider<d_2<Integer>> userIsVipProvider,
      Provider<d_2<Boolean>> loginStatusProvider) {
    // Arguments are evaluated left to right, so user is fetched first. If any provider throws, no
    // view model is built.
    return new HomeIconViewModel(userProvider.get(), goodsProvider.get(), userIsVipProvider.get(), loginStatusProvider.get());
  }

  /**
   * Direct path for callers that already hold all four values.
   */
  public static HomeIconViewModel newHomeIconViewModel(UserRepository user,
      ShoppingRepository goods, d_2<Integer> userIsVip,
      d_2<Boolean> loginStatus) {
    return new HomeIconViewModel(user, goods, userIsVip, loginStatus);
  }
}

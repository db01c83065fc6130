/*
 * Builds HomeIconViewModel from four Providers: a UserRepository, a ShoppingRepository, and two
 * preferences typed Integer and Boolean. The constructor and create only store the Providers. get
 * forwards them to provideInstance, which resolves all four and passes them to the view model
 * constructor in a fixed order. newHomeIconViewModel accepts already-resolved values for callers
 * that hold them.
 */
package com.melravia.cunsheng.ui.main.home;

import com.melravia.cunsheng.data.repository.ShoppingRepository;

import com.melravia.cunsheng.data.repository.UserRepository;

import com.f2prateek.rx.preferences2.Preference;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeIconViewModel_Factory implements Factory<HomeIconViewModel> {
  /**
   * All four Provider fields are final, so they are fixed once the factory exists, and every get
   * call reuses the same Providers.
   */
  public final Provider<UserRepository> userProvider;

  public final Provider<ShoppingRepository> goodsProvider;

  /**
   * The Preference type arguments differ, Integer here and Boolean for loginStatus, so swapping these two
   * fails to compile.
   */
  public final Provider<Preference<Integer>> userIsVipProvider;

  public final Provider<Preference<Boolean>> loginStatusProvider;

  public HomeIconViewModel_Factory(Provider<UserRepository> userProvider,
      Provider<ShoppingRepository> goodsProvider,
      Provider<Preference<Integer>> userIsVipProvider,
      Provider<Preference<Boolean>> loginStatusProvider) {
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
      Provider<Preference<Integer>> userIsVipProvider,
      Provider<Preference<Boolean>> loginStatusProvider) {
    return new HomeIconViewModel_Factory(userProvider, goodsProvider, userIsVipProvider, loginStatusProvider);
  }

  public static HomeIconViewModel provideInstance(Provider<UserRepository> userProvider,
      Provider<ShoppingRepository> goodsProvider,
      Provider<Preference<Integer>> userIsVipProvider,
      Provider<Preference<Boolean>> loginStatusProvider) {
    // All four Providers are resolved on every call, left to right in argument order, before
    // construction. If any get throws, no view model is made.
    return new HomeIconViewModel(userProvider.get(), goodsProvider.get(), userIsVipProvider.get(), loginStatusProvider.get());
  }

  public static HomeIconViewModel newHomeIconViewModel(UserRepository user,
      ShoppingRepository goods, Preference<Integer> userIsVip,
      Preference<Boolean> loginStatus) {
    // Mirrors provideInstance but skips the Provider lookups, so the caller is responsible for
    // resolving each dependency.
    return new HomeIconViewModel(user, goods, userIsVip, loginStatus);
  }
}

package com.melravia.cunsheng.ui.main.mine;

import data.source.remote.api.repository.ShoppingRepository;
import data.source.remote.api.repository.UserRepository;

import data.preference.store.value.ObservableValue;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds MineViewModel from two repositories and three observable preference values.
 */
public final class MineViewModel_Factory implements Factory<MineViewModel> {
  public final Provider<UserRepository> userProvider;

  public final Provider<ShoppingRepository> goodsProvider;

  public final Provider<ObservableValue<String>> accessTokenProvider;

  public final Provider<ObservableValue<Boolean>> loginStatusProvider;

  public final Provider<ObservableValue<Integer>> userIsVipProvider;

  public MineViewModel_Factory(Provider<UserRepository> userProvider,
      Provider<ShoppingRepository> goodsProvider,
      Provider<ObservableValue<String>> accessTokenProvider,
      Provider<ObservableValue<Boolean>> loginStatusProvider,
      Provider<ObservableValue<Integer>> userIsVipProvider) {
    this.userProvider = userProvider;
    this.goodsProvider = goodsProvider;
    this.accessTokenProvider = accessTokenProvider;
    this.loginStatusProvider = loginStatusProvider;
    this.userIsVipProvider = userIsVipProvider;
  }

  @Override
  public MineViewModel get() {
    return provideInstance(userProvider, goodsProvider, accessTokenProvider, loginStatusProvider, userIsVipProvider);
  }

  public static MineViewModel provideInstance(Provider<UserRepository> userProvider,
      Provider<ShoppingRepository> goodsProvider,
      Provider<ObservableValue<String>> accessTokenProvider,
      Provider<ObservableValue<Boolean>> loginStatusProvider,
      Provider<ObservableValue<Integer>> userIsVipProvider) {
    // Arguments follow the MineViewModel constructor order: user, goods, token, login status, VIP
    // flag. All five types differ, so a reordered call fails to compile.
    return new MineViewModel(userProvider.get(), goodsProvider.get(), accessTokenProvider.get(), loginStatusProvider.get(), userIsVipProvider.get());
  }

  /**
   * Only stores the providers. Nothing is resolved until get() is called.
   */
  public static MineViewModel_Factory create(Provider<UserRepository> userProvider,
      Provider<ShoppingRepository> goodsProvider,
      Provider<ObservableValue<String>> accessTokenProvider,
      Provider<ObservableValue<Boolean>> loginStatusProvider,
      Provider<ObservableValue<Integer>> userIsVipProvider) {
    return new MineViewModel_Factory(userProvider, goodsProvider, accessTokenProvider, loginStatusProvider, userIsVipProvider);
  }

  /**
   * For callers that already hold the dependencies. No provider is involved.
   */
  public static MineViewModel newMineViewModel(UserRepository user, ShoppingRepository goods,
      ObservableValue<String> accessToken, ObservableValue<Boolean> loginStatus,
      ObservableValue<Integer> userIsVip) {
    return new MineViewModel(user, goods, accessToken, loginStatus, userIsVip);
  }
}

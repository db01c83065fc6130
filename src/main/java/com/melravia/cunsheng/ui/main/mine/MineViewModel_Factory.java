/*
 * Builds MineViewModel instances from five Providers: the user and shopping repositories plus
 * access-token, login-status and Integer userIsVip preferences. get delegates to the static
 * provideInstance, which resolves each Provider and passes the results to the MineViewModel
 * constructor; newMineViewModel does the same from values the caller has already resolved. The
 * factory holds only the Providers, so each get call builds a new view model.
 */
package com.melravia.cunsheng.ui.main.mine;

import com.melravia.cunsheng.data.repository.ShoppingRepository;
import com.melravia.cunsheng.data.repository.UserRepository;

import com.f2prateek.rx.preferences2.Preference;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MineViewModel_Factory implements Factory<MineViewModel> {
  public final Provider<UserRepository> userProvider;

  public final Provider<ShoppingRepository> goodsProvider;

  public final Provider<Preference<String>> accessTokenProvider;

  public final Provider<Preference<Boolean>> loginStatusProvider;

  public final Provider<Preference<Integer>> userIsVipProvider;

  public MineViewModel_Factory(Provider<UserRepository> userProvider,
      Provider<ShoppingRepository> goodsProvider,
      Provider<Preference<String>> accessTokenProvider,
      Provider<Preference<Boolean>> loginStatusProvider,
      Provider<Preference<Integer>> userIsVipProvider) {
    this.userProvider = userProvider;
    this.goodsProvider = goodsProvider;
    this.accessTokenProvider = accessTokenProvider;
    this.loginStatusProvider = loginStatusProvider;
    this.userIsVipProvider = userIsVipProvider;
  }

  /**
   * Every call resolves all five Providers again, left to right, so whether repositories and
   * preferences are shared between view models depends only on how those Providers are scoped.
   */
  @Override
  public MineViewModel get() {
    return provideInstance(userProvider, goodsProvider, accessTokenProvider, loginStatusProvider, userIsVipProvider);
  }

  public static MineViewModel provideInstance(Provider<UserRepository> userProvider,
      Provider<ShoppingRepository> goodsProvider,
      Provider<Preference<String>> accessTokenProvider,
      Provider<Preference<Boolean>> loginStatusProvider,
      Provider<Preference<Integer>> userIsVipProvider) {
    // Arguments go by position, so their order must match the MineViewModel constructor; the three
    // preferences differ only in their type argument.
    return new MineViewModel(userProvider.get(), goodsProvider.get(), accessTokenProvider.get(), loginStatusProvider.get(), userIsVipProvider.get());
  }

  public static MineViewModel_Factory create(Provider<UserRepository> userProvider,
      Provider<ShoppingRepository> goodsProvider,
      Provider<Preference<String>> accessTokenProvider,
      Provider<Preference<Boolean>> loginStatusProvider,
      Provider<Preference<Integer>> userIsVipProvider) {
    return new MineViewModel_Factory(userProvider, goodsProvider, accessTokenProvider, loginStatusProvider, userIsVipProvider);
  }

  public static MineViewModel newMineViewModel(UserRepository user, ShoppingRepository goods,
      Preference<String> accessToken, Preference<Boolean> loginStatus,
      Preference<Integer> userIsVip) {
    return new MineViewModel(user, goods, accessToken, loginStatus, userIsVip);
  }
}

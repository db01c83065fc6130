package com.melravia.cunsheng.ui.msg.msg_detail;

import app.main.common.data.repository.ShoppingRepository;

import app.main.common.data.repository.UserRepository;

import d.d.a.a.d_2;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new MsgDetailViewModel and resolves all four providers again.
 */
public final class MsgDetailViewModel_Factory implements Factory<MsgDetailViewModel> {
  public final Provider<ShoppingRepository> shoppingProvider;

  public final Provider<UserRepository> userProvider;

  public final Provider<d_2<Boolean>> loginStatusProvider;

  public final Provider<d_2<String>> accessTokenProvider;

  public MsgDetailViewModel_Factory(Provider<ShoppingRepository> shoppingProvider,
      Provider<UserRepository> userProvider,
      Provider<d_2<Boolean>> loginStatusProvider,
      Provider<d_2<String>> accessTokenProvider) {
    this.shoppingProvider = shoppingProvider;
    this.userProvider = userProvider;
    this.loginStatusProvider = loginStatusProvider;
    this.accessTokenProvider = accessTokenProvider;
  }

  @Override
  public MsgDetailViewModel get() {
    return provideInstance(shoppingProvider, userProvider, loginStatusProvider, accessTokenProvider);
  }

  public static MsgDetailViewModel provideInstance(Provider<ShoppingRepository> shoppingProvider,
      Provider<UserRepository> userProvider,
      Provider<d_2<Boolean>> loginStatusProvider,
      Provider<d_2<String>> accessTokenProvider) {
    // Arguments follow the constructor order: shopping, user, loginStatus, accessToken. Providers
    // are read left to right, so if one get() throws, the later ones are never called.
    return new MsgDetailViewModel(shoppingProvider.get(), userProvider.get(), loginStatusProvider.get(), accessTokenProvider.get());
  }

  public static MsgDetailViewModel_Factory create(Provider<ShoppingRepository> shoppingProvider,
      Provider<UserRepository> userProvider,
      Provider<d_2<Boolean>> loginStatusProvider,
      Provider<d_2<String>> accessTokenProvider) {
    return new MsgDetailViewModel_Factory(shoppingProvider, userProvider, loginStatusProvider, accessTokenProvider);
  }

  /**
   * Same parameter order as provideInstance, but the caller passes instances directly.
   */
  public static MsgDetailViewModel newMsgDetailViewModel(ShoppingRepository shopping,
      UserRepository user, d_2<Boolean> loginStatus,
      d_2<String> accessToken) {
    return new MsgDetailViewModel(shopping, user, loginStatus, accessToken);
  }
}

/*
 * Builds ReturnViewModel objects from four providers: a ShoppingRepository, a UserRepository, a
 * Boolean login-status preference and a String access-token preference. create and the constructor
 * only store the providers. get hands them to the static provideInstance, which resolves each one
 * at build time. newReturnViewModel accepts the four values directly when a caller already holds
 * them.
 */
package com.melravia.cunsheng.ui.order.returna;

import com.melravia.cunsheng.data.repository.ShoppingRepository;

import com.melravia.cunsheng.data.repository.UserRepository;

import com.f2prateek.rx.preferences2.Preference;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReturnViewModel_Factory implements Factory<ReturnViewModel> {
  public final Provider<ShoppingRepository> shoppingProvider;

  public final Provider<UserRepository> userProvider;

  public final Provider<Preference<Boolean>> loginStatusProvider;

  public final Provider<Preference<String>> accessTokenProvider;

  public ReturnViewModel_Factory(Provider<ShoppingRepository> shoppingProvider,
      Provider<UserRepository> userProvider,
      Provider<Preference<Boolean>> loginStatusProvider,
      Provider<Preference<String>> accessTokenProvider) {
    this.shoppingProvider = shoppingProvider;
    this.userProvider = userProvider;
    this.loginStatusProvider = loginStatusProvider;
    this.accessTokenProvider = accessTokenProvider;
  }

  @Override
  public ReturnViewModel get() {
    return provideInstance(shoppingProvider, userProvider, loginStatusProvider, accessTokenProvider);
  }

  public static ReturnViewModel provideInstance(Provider<ShoppingRepository> shoppingProvider,
      Provider<UserRepository> userProvider,
      Provider<Preference<Boolean>> loginStatusProvider,
      Provider<Preference<String>> accessTokenProvider) {
    // Arguments are resolved left to right in the constructor's parameter order, with each
    // provider's get called once per view model. The two repositories and the two preferences are
    // distinct types, so a reordering would fail to compile rather than pass a wrong value.
    return new ReturnViewModel(shoppingProvider.get(), userProvider.get(), loginStatusProvider.get(), accessTokenProvider.get());
  }

  public static ReturnViewModel_Factory create(Provider<ShoppingRepository> shoppingProvider,
      Provider<UserRepository> userProvider,
      Provider<Preference<Boolean>> loginStatusProvider,
      Provider<Preference<String>> accessTokenProvider) {
    return new ReturnViewModel_Factory(shoppingProvider, userProvider, loginStatusProvider, accessTokenProvider);
  }

  public static ReturnViewModel newReturnViewModel(ShoppingRepository shopping, UserRepository user,
      Preference<Boolean> loginStatus, Preference<String> accessToken) {
    return new ReturnViewModel(shopping, user, loginStatus, accessToken);
  }
}

/*
 * Builds MyAfterSaleViewModel objects from three providers: a UserRepository, a Boolean preference
 * for login status and a String preference for the access token. The constructor only stores the
 * providers. get passes them to the static provideInstance, which resolves all three each time a
 * view model is built. The view model therefore receives whatever each provider returns at that
 * moment. newMyAfterSaleViewModel takes already-resolved values instead.
 */
package com.melravia.cunsheng.ui.order.myaftersale;

import com.melravia.cunsheng.data.repository.UserRepository;

import com.f2prateek.rx.preferences2.Preference;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyAfterSaleViewModel_Factory implements Factory<MyAfterSaleViewModel> {
  public final Provider<UserRepository> userProvider;

  public final Provider<Preference<Boolean>> loginStatusProvider;

  public final Provider<Preference<String>> accessTokenProvider;

  public MyAfterSaleViewModel_Factory(Provider<UserRepository> userProvider,
      Provider<Preference<Boolean>> loginStatusProvider,
      Provider<Preference<String>> accessTokenProvider) {
    this.userProvider = userProvider;
    this.loginStatusProvider = loginStatusProvider;
    this.accessTokenProvider = accessTokenProvider;
  }

  @Override
  public MyAfterSaleViewModel get() {
    return provideInstance(userProvider, loginStatusProvider, accessTokenProvider);
  }

  public static MyAfterSaleViewModel provideInstance(Provider<UserRepository> userProvider,
      Provider<Preference<Boolean>> loginStatusProvider,
      Provider<Preference<String>> accessTokenProvider) {
    // Providers are read in constructor-argument order: repository, then login status, then access
    // token. Swapping the two preference arguments would not compile, because their element types
    // differ.
    return new MyAfterSaleViewModel(userProvider.get(), loginStatusProvider.get(), accessTokenProvider.get());
  }

  public static MyAfterSaleViewModel_Factory create(Provider<UserRepository> userProvider,
      Provider<Preference<Boolean>> loginStatusProvider,
      Provider<Preference<String>> accessTokenProvider) {
    return new MyAfterSaleViewModel_Factory(userProvider, loginStatusProvider, accessTokenProvider);
  }

  public static MyAfterSaleViewModel newMyAfterSaleViewModel(UserRepository user,
      Preference<Boolean> loginStatus, Preference<String> accessToken) {
    return new MyAfterSaleViewModel(user, loginStatus, accessToken);
  }
}

/*
 * Creates SelectAddressViewModel objects from four providers kept in final fields: a shopping
 * repository, a user repository, a Boolean preference and a String preference. The instance method
 * get delegates to the static provideInstance, which reads each provider once per call and then
 * calls the constructor. The static create builds the factory itself, and
 * newSelectAddressViewModel takes resolved values instead of providers.
 */
package com.melravia.cunsheng.ui.confirm_order.select_address;

import com.f2prateek.rx.preferences2.Preference;
import com.melravia.cunsheng.data.repository.ShoppingRepository;
import com.melravia.cunsheng.data.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * 选择收货地址视图模型工厂类。
 * @see SelectAddressViewModel
 */
public final class SelectAddressViewModel_Factory implements Factory<SelectAddressViewModel> {
  public final Provider<ShoppingRepository> shoppingProvider;

  public final Provider<UserRepository> userProvider;

  /**
   * Supplies the login-status preference; provideInstance calls get on it once for every view
   * model it builds.
   */
  public final Provider<Preference<Boolean>> loginStatusProvider;

  public final Provider<Preference<String>> accessTokenProvider;

  public SelectAddressViewModel_Factory(Provider<ShoppingRepository> shoppingProvider,
      Provider<UserRepository> userProvider, Provider<Preference<Boolean>> loginStatusProvider,
      Provider<Preference<String>> accessTokenProvider) {
    this.shoppingProvider = shoppingProvider;
    this.userProvider = userProvider;
    this.loginStatusProvider = loginStatusProvider;
    this.accessTokenProvider = accessTokenProvider;
  }

  @Override
  public SelectAddressViewModel get() {
    // Nothing is cached here: each call ends in a constructor call, so two calls return two
    // distinct view models.
    return provideInstance(shoppingProvider, userProvider, loginStatusProvider, accessTokenProvider);
  }

  public static SelectAddressViewModel provideInstance(Provider<ShoppingRepository> shoppingProvider,
      Provider<UserRepository> userProvider, Provider<Preference<Boolean>> loginStatusProvider,
      Provider<Preference<String>> accessTokenProvider) {
    // Argument order must match the view model constructor: shopping, user, login status, then
    // access token. The two Preference arguments differ only by type parameter.
    return new SelectAddressViewModel(shoppingProvider.get(), userProvider.get(), loginStatusProvider.get(), accessTokenProvider.get());
  }

  public static SelectAddressViewModel_Factory create(Provider<ShoppingRepository> shoppingProvider,
      Provider<UserRepository> userProvider, Provider<Preference<Boolean>> loginStatusProvider,
      Provider<Preference<String>> accessTokenProvider) {
    return new SelectAddressViewModel_Factory(shoppingProvider, userProvider, loginStatusProvider, accessTokenProvider);
  }

  /**
   * Bypasses the providers and passes the given values straight to the constructor, in the same
   * order provideInstance uses, so both paths build the view model the same way for equal inputs.
   */
  public static SelectAddressViewModel newSelectAddressViewModel(
      ShoppingRepository shopping,
      UserRepository user,
      Preference<Boolean> loginStatus,
      Preference<String> accessToken) {
    return new SelectAddressViewModel(shopping, user, loginStatus, accessToken);
  }
}

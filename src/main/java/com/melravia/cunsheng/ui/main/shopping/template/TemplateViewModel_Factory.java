package com.melravia.cunsheng.ui.main.shopping.template;

import d.a.a.a.a.ShoppingRepository;
import d.d.a.a.d_2;

import e.b.Factory;

import h.a.Provider;

/**
 * Builds a TemplateViewModel from a repository and two d_2 values, one typed Boolean and one typed
 * String.
 */
public final class TemplateViewModel_Factory implements Factory<TemplateViewModel> {
  public final Provider<ShoppingRepository> shoppingProvider;

  public final Provider<d_2<Boolean>> loginStatusProvider;

  public final Provider<d_2<String>> accessTokenProvider;

  public TemplateViewModel_Factory(Provider<ShoppingRepository> shoppingProvider,
      Provider<d_2<Boolean>> loginStatusProvider,
      Provider<d_2<String>> accessTokenProvider) {
    this.shoppingProvider = shoppingProvider;
    this.loginStatusProvider = loginStatusProvider;
    this.accessTokenProvider = accessTokenProvider;
  }

  @Override
  public TemplateViewModel get() {
    return provideInstance(shoppingProvider, loginStatusProvider, accessTokenProvider);
  }

  public static TemplateViewModel provideInstance(
      Provider<ShoppingRepository> shoppingProvider,
      Provider<d_2<Boolean>> loginStatusProvider,
      Provider<d_2<String>> accessTokenProvider) {
    // Argument order matches the constructor: repository, then the Boolean d_2, then the String
    // d_2. All three providers are queried for every instance built.
    return new TemplateViewModel(shoppingProvider.get(), loginStatusProvider.get(), accessTokenProvider.get());
  }

  public static TemplateViewModel_Factory create(Provider<ShoppingRepository> shoppingProvider,
      Provider<d_2<Boolean>> loginStatusProvider,
      Provider<d_2<String>> accessTokenProvider) {
    return new TemplateViewModel_Factory(shoppingProvider, loginStatusProvider, accessTokenProvider);
  }

  /**
   * Takes values the caller has already resolved, so no provider is consulted.
   */
  public static TemplateViewModel newTemplateViewModel(ShoppingRepository shopping,
      d_2<Boolean> loginStatus, d_2<String> accessToken) {
    return new TemplateViewModel(shopping, loginStatus, accessToken);
  }
}

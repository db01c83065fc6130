package com.melravia.cunsheng.ui.main.shopping.template;

import com.melravia.cunsheng.data.repository.ShoppingRepository;
import com.f2prateek.rx.preferences2.Preference;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a TemplateViewModel from a repository and two Preference values, one typed Boolean and one typed
 * String.
 */
public final class TemplateViewModel_Factory implements Factory<TemplateViewModel> {
  public final Provider<ShoppingRepository> shoppingProvider;

  public final Provider<Preference<Boolean>> loginStatusProvider;

  public final Provider<Preference<String>> accessTokenProvider;

  public TemplateViewModel_Factory(Provider<ShoppingRepository> shoppingProvider,
      Provider<Preference<Boolean>> loginStatusProvider,
      Provider<Preference<String>> accessTokenProvider) {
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
      Provider<Preference<Boolean>> loginStatusProvider,
      Provider<Preference<String>> accessTokenProvider) {
    // Argument order matches the constructor: repository, then the Boolean Preference, then the String
    // Preference. All three providers are queried for every instance built.
    return new TemplateViewModel(shoppingProvider.get(), loginStatusProvider.get(), accessTokenProvider.get());
  }

  public static TemplateViewModel_Factory create(Provider<ShoppingRepository> shoppingProvider,
      Provider<Preference<Boolean>> loginStatusProvider,
      Provider<Preference<String>> accessTokenProvider) {
    return new TemplateViewModel_Factory(shoppingProvider, loginStatusProvider, accessTokenProvider);
  }

  /**
   * Takes values the caller has already resolved, so no provider is consulted.
   */
  public static TemplateViewModel newTemplateViewModel(ShoppingRepository shopping,
      Preference<Boolean> loginStatus, Preference<String> accessToken) {
    return new TemplateViewModel(shopping, loginStatus, accessToken);
  }
}

/*
 * Builds PopularViewModel instances from a ShoppingRepository provider: get delegates to
 * provideInstance, which fetches the repository and calls the constructor, while
 * newPopularViewModel builds directly from a repository already in hand.
 */
package com.melravia.cunsheng.ui.main.shopping.popular;

import com.melravia.cunsheng.data.repository.ShoppingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PopularViewModel_Factory implements Factory<PopularViewModel> {
  public final Provider<ShoppingRepository> shoppingProvider;

  public PopularViewModel_Factory(Provider<ShoppingRepository> shoppingProvider) {
    this.shoppingProvider = shoppingProvider;
  }

  @Override
  public PopularViewModel get() {
    return provideInstance(shoppingProvider);
  }

  public static PopularViewModel provideInstance(Provider<ShoppingRepository> shoppingProvider) {
    // The repository is fetched on every call, so each get returns a new view model.
    return new PopularViewModel(shoppingProvider.get());
  }

  public static PopularViewModel_Factory create(Provider<ShoppingRepository> shoppingProvider) {
    return new PopularViewModel_Factory(shoppingProvider);
  }

  public static PopularViewModel newPopularViewModel(ShoppingRepository shopping) {
    return new PopularViewModel(shopping);
  }
}

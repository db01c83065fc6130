/*
 * Makes AllProductViewModel objects from a ShoppingRepository Provider; get defers to
 * provideInstance, which resolves the Provider, and newAllProductViewModel builds one from a
 * repository passed in directly.
 */
package com.melravia.cunsheng.ui.main.shopping.all_product;

import com.melravia.cunsheng.data.repository.ShoppingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AllProductViewModel_Factory implements Factory<AllProductViewModel> {
  public final Provider<ShoppingRepository> shoppingProvider;

  public AllProductViewModel_Factory(Provider<ShoppingRepository> shoppingProvider) {
    this.shoppingProvider = shoppingProvider;
  }

  @Override
  public AllProductViewModel get() {
    return provideInstance(shoppingProvider);
  }

  public static AllProductViewModel provideInstance(
      Provider<ShoppingRepository> shoppingProvider) {
    // The Provider is resolved anew each time, so every get call yields a separate view model
    // wrapping whatever repository the Provider returns.
    return new AllProductViewModel(shoppingProvider.get());
  }

  public static AllProductViewModel_Factory create(
      Provider<ShoppingRepository> shoppingProvider) {
    return new AllProductViewModel_Factory(shoppingProvider);
  }

  public static AllProductViewModel newAllProductViewModel(ShoppingRepository shopping) {
    return new AllProductViewModel(shopping);
  }
}

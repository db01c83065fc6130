/*
 * Creates AddressViewModel objects from a single UserRepository provider. get() and
 * provideInstance resolve the repository again on every call, while newAddressViewModel takes a
 * repository the caller already holds.
 */
package com.melravia.cunsheng.ui.settings.address;

import com.melravia.cunsheng.data.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressViewModel_Factory implements Factory<AddressViewModel> {
  public final Provider<UserRepository> userProvider;

  public AddressViewModel_Factory(Provider<UserRepository> userProvider) {
    this.userProvider = userProvider;
  }

  @Override
  public AddressViewModel get() {
    return provideInstance(userProvider);
  }

  public static AddressViewModel provideInstance(
      Provider<UserRepository> userProvider) {
    // Provider.get() runs here rather than in the constructor or create, so the repository is
    // resolved only when a view model is requested.
    return new AddressViewModel(userProvider.get());
  }

  public static AddressViewModel_Factory create(Provider<UserRepository> userProvider) {
    return new AddressViewModel_Factory(userProvider);
  }

  public static AddressViewModel newAddressViewModel(UserRepository user) {
    return new AddressViewModel(user);
  }
}

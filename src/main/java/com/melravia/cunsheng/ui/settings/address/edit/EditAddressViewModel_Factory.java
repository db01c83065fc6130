/*
 * Produces EditAddressViewModel objects that depend only on a UserRepository. get() passes the
 * stored provider to provideInstance, which resolves it and calls the constructor.
 * newEditAddressViewModel instead takes a repository that is already resolved.
 */
package com.melravia.cunsheng.ui.settings.address.edit;

import com.melravia.cunsheng.data.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditAddressViewModel_Factory implements Factory<EditAddressViewModel> {
  public final Provider<UserRepository> userProvider;

  public EditAddressViewModel_Factory(Provider<UserRepository> userProvider) {
    this.userProvider = userProvider;
  }

  @Override
  public EditAddressViewModel get() {
    return provideInstance(userProvider);
  }

  public static EditAddressViewModel provideInstance(
      Provider<UserRepository> userProvider) {
    // The repository is fetched at this point for each new view model. Nothing is cached between
    // calls, so the provider's scope decides whether instances share one repository.
    return new EditAddressViewModel(userProvider.get());
  }

  public static EditAddressViewModel_Factory create(
      Provider<UserRepository> userProvider) {
    return new EditAddressViewModel_Factory(userProvider);
  }

  public static EditAddressViewModel newEditAddressViewModel(UserRepository user) {
    return new EditAddressViewModel(user);
  }
}

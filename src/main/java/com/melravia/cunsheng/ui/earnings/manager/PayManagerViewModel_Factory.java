/*
 * Produces PayManagerViewModel objects from a provider of UserRepository. get delegates to the
 * static provideInstance, which asks the provider for one repository and constructs the view model
 * with it. create builds a factory around a provider. newPayManagerViewModel constructs directly
 * from a repository the caller already holds.
 */
package com.melravia.cunsheng.ui.earnings.manager;

import com.melravia.cunsheng.data.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayManagerViewModel_Factory implements Factory<PayManagerViewModel> {
  public final Provider<UserRepository> userProvider;

  public PayManagerViewModel_Factory(Provider<UserRepository> userProvider) {
    this.userProvider = userProvider;
  }

  @Override
  public PayManagerViewModel get() {
    return provideInstance(userProvider);
  }

  public static PayManagerViewModel provideInstance(Provider<UserRepository> userProvider) {
    // The provider is queried at build time, so every get() call makes a new view model.
    return new PayManagerViewModel(userProvider.get());
  }

  public static PayManagerViewModel_Factory create(Provider<UserRepository> userProvider) {
    return new PayManagerViewModel_Factory(userProvider);
  }

  public static PayManagerViewModel newPayManagerViewModel(UserRepository user) {
    return new PayManagerViewModel(user);
  }
}

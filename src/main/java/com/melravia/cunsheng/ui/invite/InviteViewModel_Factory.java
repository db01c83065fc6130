/*
 * Creates InviteViewModel instances from a single UserRepository provider, following Dagger's
 * Factory contract. get forwards the stored provider to provideInstance, which resolves the
 * repository at call time and builds a new view model, so nothing is cached between calls.
 */
package com.melravia.cunsheng.ui.invite;

import com.melravia.cunsheng.data.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InviteViewModel_Factory implements Factory<InviteViewModel> {
  public final Provider<UserRepository> userProvider;

  public InviteViewModel_Factory(Provider<UserRepository> userProvider) {
    this.userProvider = userProvider;
  }

  @Override
  public InviteViewModel get() {
    return provideInstance(userProvider);
  }

  public static InviteViewModel_Factory create(Provider<UserRepository> userProvider) {
    return new InviteViewModel_Factory(userProvider);
  }

  /**
   * Use this when a UserRepository is already at hand and no provider is involved.
   */
  public static InviteViewModel newInviteViewModel(UserRepository user) {
    return new InviteViewModel(user);
  }

  public static InviteViewModel provideInstance(Provider<UserRepository> userProvider) {
    return new InviteViewModel(userProvider.get());
  }
}

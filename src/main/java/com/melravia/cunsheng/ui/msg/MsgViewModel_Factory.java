/*
 * Builds MsgViewModel objects for Dagger from a stored UserRepository provider. get delegates to
 * provideInstance, which obtains the repository and passes it to the constructor.
 */
package com.melravia.cunsheng.ui.msg;

import com.melravia.cunsheng.data.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MsgViewModel_Factory implements Factory<MsgViewModel> {
  public final Provider<UserRepository> userProvider;

  public MsgViewModel_Factory(Provider<UserRepository> userProvider) {
    this.userProvider = userProvider;
  }

  @Override
  public MsgViewModel get() {
    // Nothing is kept between calls; every get produces a separate view model.
    return provideInstance(userProvider);
  }

  public static MsgViewModel provideInstance(Provider<UserRepository> userProvider) {
    return new MsgViewModel(userProvider.get());
  }

  public static MsgViewModel_Factory create(Provider<UserRepository> userProvider) {
    return new MsgViewModel_Factory(userProvider);
  }

  /**
   * Takes an already resolved repository instead of a provider.
   */
  public static MsgViewModel newMsgViewModel(UserRepository user) {
    return new MsgViewModel(user);
  }
}

/*
 * Produces CollectViewModel instances that depend only on a UserRepository. get routes through
 * provideInstance, and newCollectViewModel builds one from a repository the caller already has.
 */
package com.melravia.cunsheng.ui.collect;

import com.melravia.cunsheng.data.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CollectViewModel_Factory implements Factory<CollectViewModel> {
  public final Provider<UserRepository> userProvider;

  public CollectViewModel_Factory(Provider<UserRepository> userProvider) {
    this.userProvider = userProvider;
  }

  @Override
  public CollectViewModel get() {
    return provideInstance(userProvider);
  }

  public static CollectViewModel_Factory create(Provider<UserRepository> userProvider) {
    return new CollectViewModel_Factory(userProvider);
  }

  /**
   * Resolves the user provider and constructs a view model on every call, so no instance is shared
   * between calls.
   */
  public static CollectViewModel provideInstance(Provider<UserRepository> userProvider) {
    return new CollectViewModel(userProvider.get());
  }

  public static CollectViewModel newCollectViewModel(UserRepository user) {
    return new CollectViewModel(user);
  }
}

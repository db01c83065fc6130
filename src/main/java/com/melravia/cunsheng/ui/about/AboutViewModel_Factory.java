/*
 * Builds AboutViewModel instances from a UserRepository provider. get delegates to
 * provideInstance, which resolves the repository and calls the constructor, while
 * newAboutViewModel takes a repository that is already resolved.
 */
package com.melravia.cunsheng.ui.about;

import com.melravia.cunsheng.data.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AboutViewModel_Factory implements Factory<AboutViewModel> {
  public final Provider<UserRepository> userProvider;

  public AboutViewModel_Factory(Provider<UserRepository> userProvider) {
    this.userProvider = userProvider;
  }

  @Override
  public AboutViewModel get() {
    return provideInstance(userProvider);
  }

  public static AboutViewModel_Factory create(Provider<UserRepository> userProvider) {
    return new AboutViewModel_Factory(userProvider);
  }

  /**
   * The repository is fetched at construction time, so every call yields a fresh view model.
   */
  public static AboutViewModel provideInstance(Provider<UserRepository> userProvider) {
    return new AboutViewModel(userProvider.get());
  }

  public static AboutViewModel newAboutViewModel(UserRepository user) {
    return new AboutViewModel(user);
  }
}

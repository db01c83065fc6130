/*
 * Creates BindAlipayViewModel objects whose only dependency is a UserRepository. They are built
 * either through a provider (get and provideInstance) or from a repository given directly
 * (newBindAlipayViewModel).
 */
package com.melravia.cunsheng.ui.bindalipay;

import com.melravia.cunsheng.data.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BindAlipayViewModel_Factory implements Factory<BindAlipayViewModel> {
  public final Provider<UserRepository> userProvider;

  public BindAlipayViewModel_Factory(Provider<UserRepository> userProvider) {
    this.userProvider = userProvider;
  }

  @Override
  public BindAlipayViewModel get() {
    // Nothing is cached here: each get resolves the repository provider again and constructs a new
    // view model.
    return provideInstance(userProvider);
  }

  public static BindAlipayViewModel_Factory create(Provider<UserRepository> userProvider) {
    return new BindAlipayViewModel_Factory(userProvider);
  }

  public static BindAlipayViewModel provideInstance(Provider<UserRepository> userProvider) {
    return new BindAlipayViewModel(userProvider.get());
  }

  public static BindAlipayViewModel newBindAlipayViewModel(UserRepository user) {
    return new BindAlipayViewModel(user);
  }
}

/*
 * Makes FeedbackViewModel instances from a provider of UserRepository. get forwards to the static
 * provideInstance, which draws one repository from the provider and constructs the view model with
 * it. create builds a factory around a provider. newFeedbackViewModel constructs from a repository
 * already in hand.
 */
package com.melravia.cunsheng.ui.feedback;

import com.melravia.cunsheng.data.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackViewModel_Factory implements Factory<FeedbackViewModel> {
  public final Provider<UserRepository> userProvider;

  public FeedbackViewModel_Factory(Provider<UserRepository> userProvider) {
    this.userProvider = userProvider;
  }

  @Override
  public FeedbackViewModel get() {
    return provideInstance(userProvider);
  }

  public static FeedbackViewModel provideInstance(Provider<UserRepository> userProvider) {
    // The provider is read on each call, so repeated get() calls build separate view models.
    return new FeedbackViewModel(userProvider.get());
  }

  public static FeedbackViewModel_Factory create(Provider<UserRepository> userProvider) {
    return new FeedbackViewModel_Factory(userProvider);
  }

  public static FeedbackViewModel newFeedbackViewModel(UserRepository user) {
    return new FeedbackViewModel(user);
  }
}

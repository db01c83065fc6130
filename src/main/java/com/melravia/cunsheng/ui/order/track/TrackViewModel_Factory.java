package com.melravia.cunsheng.ui.order.track;

import app.core.data.source.repository.UserRepository;
import d.d.a.a.d_2;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every get() builds a new TrackViewModel and asks all three providers again. This class caches
 * nothing.
 */
public final class TrackViewModel_Factory implements Factory<TrackViewModel> {
  public final Provider<UserRepository> userProvider;

  public final Provider<d_2<Boolean>> loginStatusProvider;

  public final Provider<d_2<String>> accessTokenProvider;

  public TrackViewModel_Factory(
      Provider<UserRepository> userProvider,
      Provider<d_2<Boolean>> loginStatusProvider,
      Provider<d_2<String>> accessTokenProvider) {
    this.userProvider = userProvider;
    this.loginStatusProvider = loginStatusProvider;
    this.accessTokenProvider = accessTokenProvider;
  }

  @Override
  public TrackViewModel get() {
    return provideInstance(userProvider, loginStatusProvider, accessTokenProvider);
  }

  public static TrackViewModel provideInstance(
      Provider<UserRepository> userProvider,
      Provider<d_2<Boolean>> loginStatusProvider,
      Provider<d_2<String>> accessTokenProvider) {
    // The order must match the TrackViewModel constructor. The Boolean and String d_2 values
    // cannot be swapped, because their type arguments differ.
    return new TrackViewModel(userProvider.get(), loginStatusProvider.get(), accessTokenProvider.get());
  }

  public static TrackViewModel_Factory create(
      Provider<UserRepository> userProvider,
      Provider<d_2<Boolean>> loginStatusProvider,
      Provider<d_2<String>> accessTokenProvider) {
    return new TrackViewModel_Factory(userProvider, loginStatusProvider, accessTokenProvider);
  }

  /**
   * Builds directly from values the caller already holds, bypassing the providers.
   */
  public static TrackViewModel newTrackViewModel(
      UserRepository user,
      d_2<Boolean> loginStatus,
      d_2<String> accessToken) {
    return new TrackViewModel(user, loginStatus, accessToken);
  }
}

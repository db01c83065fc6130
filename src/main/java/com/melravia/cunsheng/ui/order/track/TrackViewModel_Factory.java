/*
 * Creates TrackViewModel objects from three Providers: a user repository, a Boolean preference and
 * a String preference. The constructor, or create, stores the Providers. get passes them to the
 * static provideInstance, which takes one value from each Provider in that order and calls the
 * view model constructor. No result is cached, so each get yields a new view model.
 * newTrackViewModel builds one from values the caller already holds.
 */
package com.melravia.cunsheng.ui.order.track;

import com.melravia.cunsheng.data.repository.UserRepository;
import com.f2prateek.rx.preferences2.Preference;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrackViewModel_Factory implements Factory<TrackViewModel> {
  public final Provider<UserRepository> userProvider;

  /**
   * Provider of the login flag Preference; only the type argument tells it apart from
   * accessTokenProvider.
   */
  public final Provider<Preference<Boolean>> loginStatusProvider;

  public final Provider<Preference<String>> accessTokenProvider;

  public TrackViewModel_Factory(
      Provider<UserRepository> userProvider,
      Provider<Preference<Boolean>> loginStatusProvider,
      Provider<Preference<String>> accessTokenProvider) {
    this.userProvider = userProvider;
    this.loginStatusProvider = loginStatusProvider;
    this.accessTokenProvider = accessTokenProvider;
  }

  /**
   * Calls get on all three Providers again on every call.
   */
  @Override
  public TrackViewModel get() {
    return provideInstance(userProvider, loginStatusProvider, accessTokenProvider);
  }

  public static TrackViewModel provideInstance(
      Provider<UserRepository> userProvider,
      Provider<Preference<Boolean>> loginStatusProvider,
      Provider<Preference<String>> accessTokenProvider) {
    // The order must match the TrackViewModel constructor. The Boolean and String Preference values
    // cannot be swapped, because their type arguments differ.
    return new TrackViewModel(userProvider.get(), loginStatusProvider.get(), accessTokenProvider.get());
  }

  /**
   * Takes the Providers in the same order as the constructor and only wraps them.
   */
  public static TrackViewModel_Factory create(
      Provider<UserRepository> userProvider,
      Provider<Preference<Boolean>> loginStatusProvider,
      Provider<Preference<String>> accessTokenProvider) {
    return new TrackViewModel_Factory(userProvider, loginStatusProvider, accessTokenProvider);
  }

  /**
   * Bypasses the Providers entirely; no value is checked for null before it reaches the
   * constructor.
   */
  public static TrackViewModel newTrackViewModel(
      UserRepository user,
      Preference<Boolean> loginStatus,
      Preference<String> accessToken) {
    return new TrackViewModel(user, loginStatus, accessToken);
  }
}

/*
 * Builds SettingsViewModel objects from five Providers: a UserRepository and four rx Preference
 * objects typed String, Boolean, Integer and String. get() delegates to provideInstance, which
 * reads one value from each provider and passes them on in constructor order. newSettingsViewModel
 * skips the providers and takes values already resolved. Since every get() call runs the
 * constructor again, each call returns a new SettingsViewModel.
 */
package com.melravia.cunsheng.ui.settings;

import com.melravia.cunsheng.data.repository.UserRepository;

import com.f2prateek.rx.preferences2.Preference;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  /**
   * These five fields are assigned once in the constructor and read again on each get() call.
   */
  public final Provider<UserRepository> userProvider;

  public final Provider<Preference<String>> accessTokenProvider;

  public final Provider<Preference<Boolean>> loginStatusProvider;

  public final Provider<Preference<Integer>> userIsVipProvider;

  public final Provider<Preference<String>> tbUserIdProvider;

  public SettingsViewModel_Factory(
      Provider<UserRepository> userProvider,
      Provider<Preference<String>> accessTokenProvider,
      Provider<Preference<Boolean>> loginStatusProvider,
      Provider<Preference<Integer>> userIsVipProvider,
      Provider<Preference<String>> tbUserIdProvider) {
    this.userProvider = userProvider;
    this.accessTokenProvider = accessTokenProvider;
    this.loginStatusProvider = loginStatusProvider;
    this.userIsVipProvider = userIsVipProvider;
    this.tbUserIdProvider = tbUserIdProvider;
  }

  @Override
  public SettingsViewModel get() {
    // Passes the stored providers in the order provideInstance declares them, which is also the
    // constructor's parameter order.
    return provideInstance(
        userProvider, accessTokenProvider, loginStatusProvider, userIsVipProvider, tbUserIdProvider);
  }

  public static SettingsViewModel provideInstance(
      Provider<UserRepository> userProvider,
      Provider<Preference<String>> accessTokenProvider,
      Provider<Preference<Boolean>> loginStatusProvider,
      Provider<Preference<Integer>> userIsVipProvider,
      Provider<Preference<String>> tbUserIdProvider) {
    // Arguments are matched by position only. accessToken and tbUserId are both Preference<String>, so
    // swapping them still compiles but gives each value to the wrong parameter.
    return new SettingsViewModel(
        userProvider.get(),
        accessTokenProvider.get(),
        loginStatusProvider.get(),
        userIsVipProvider.get(),
        tbUserIdProvider.get());
  }

  /**
   * Static counterpart to the constructor. It only stores the providers and calls none of them, so
   * no value is fetched until get() runs.
   */
  public static SettingsViewModel_Factory create(
      Provider<UserRepository> userProvider,
      Provider<Preference<String>> accessTokenProvider,
      Provider<Preference<Boolean>> loginStatusProvider,
      Provider<Preference<Integer>> userIsVipProvider,
      Provider<Preference<String>> tbUserIdProvider) {
    return new SettingsViewModel_Factory(
        userProvider,
        accessTokenProvider,
        loginStatusProvider,
        userIsVipProvider,
        tbUserIdProvider);
  }

  /**
   * Use this when all five values are already in hand. The argument order must match
   * SettingsViewModel's constructor, the same order provideInstance follows.
   */
  public static SettingsViewModel newSettingsViewModel(
      UserRepository user,
      Preference<String> accessToken,
      Preference<Boolean> loginStatus,
      Preference<Integer> userIsVip,
      Preference<String> tbUserId) {
    return new SettingsViewModel(user, accessToken, loginStatus, userIsVip, tbUserId);
  }
}

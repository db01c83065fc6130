/*
 * Constructs WeChatBindViewModel objects from a UserRepository and two Preferences, a String
 * access token and a Boolean login status. get delegates to provideInstance, which resolves the
 * three Providers in constructor order and builds a new ViewModel on each call.
 * newWeChatBindViewModel is the same construction from values already resolved. The Providers are
 * the only state held, and they are fixed at construction.
 */
package com.melravia.cunsheng.ui.wechatbind;

import com.melravia.cunsheng.data.repository.UserRepository;

import com.f2prateek.rx.preferences2.Preference;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WeChatBindViewModel_Factory implements Factory<WeChatBindViewModel> {
	public final Provider<UserRepository> userProvider;
	/**
	 * Yields the Preference object for the access token, so the ViewModel can read or write the
	 * stored token later.
	 */
	public final Provider<Preference<String>> accessTokenProvider;
	/**
	 * Yields a Boolean Preference; its type parameter keeps it from being confused with the String
	 * token Preference.
	 */
	public final Provider<Preference<Boolean>> loginStatusProvider;

	public WeChatBindViewModel_Factory(Provider<UserRepository> userProvider,
                                       Provider<Preference<String>> accessTokenProvider,
                                       Provider<Preference<Boolean>> loginStatusProvider) {
		this.userProvider = userProvider;
		this.accessTokenProvider = accessTokenProvider;
		this.loginStatusProvider = loginStatusProvider;
	}

	public static WeChatBindViewModel_Factory create(Provider<UserRepository> userProvider,
													 Provider<Preference<String>> accessTokenProvider,
													 Provider<Preference<Boolean>> loginStatusProvider) {

		return new WeChatBindViewModel_Factory(userProvider, accessTokenProvider, loginStatusProvider);
	}

	/**
	 * Takes resolved values; the two Preference arguments differ in type parameter, so
	 * swapping them fails to compile.
	 */
	public static WeChatBindViewModel newWeChatBindViewModel(UserRepository userRepo,
															 Preference<String> accessToken,
															 Preference<Boolean> loginStatus) {
		return new WeChatBindViewModel(userRepo, accessToken, loginStatus);
	}


	public static WeChatBindViewModel provideInstance(Provider<UserRepository> userProvider,
													  Provider<Preference<String>> accessTokenProvider,
													  Provider<Preference<Boolean>> loginStatusProvider) {

		// Resolves the Providers left to right on every call. The ViewModel receives the
		// Preference objects themselves, not a snapshot of their stored values.
		return new WeChatBindViewModel(userProvider.get(), accessTokenProvider.get(), loginStatusProvider.get());
	}


	@Override
	public WeChatBindViewModel get() {
		return provideInstance(userProvider, accessTokenProvider, loginStatusProvider);
	}
}

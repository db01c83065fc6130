package com.melravia.cunsheng.ui.wechatbind;

import data.source.remote.service.repository.UserRepository;

import data.store.preference.value.ObservableValue;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds WeChatBindViewModel from a user repository and two stored values; nothing is cached, so
 * each get() yields a new instance.
 */
public final class WeChatBindViewModel_Factory implements Factory<WeChatBindViewModel> {
	public final Provider<UserRepository> userProvider;
	public final Provider<ObservableValue<String>> accessTokenProvider;
	public final Provider<ObservableValue<Boolean>> loginStatusProvider;

	public WeChatBindViewModel_Factory(Provider<UserRepository> userProvider,
                                       Provider<ObservableValue<String>> accessTokenProvider,
                                       Provider<ObservableValue<Boolean>> loginStatusProvider) {
		this.userProvider = userProvider;
		this.accessTokenProvider = accessTokenProvider;
		this.loginStatusProvider = loginStatusProvider;
	}

	public static WeChatBindViewModel_Factory create(Provider<UserRepository> userProvider,
													 Provider<ObservableValue<String>> accessTokenProvider,
													 Provider<ObservableValue<Boolean>> loginStatusProvider) {

		return new WeChatBindViewModel_Factory(userProvider, accessTokenProvider, loginStatusProvider);
	}

	/**
	 * Takes resolved values; the two ObservableValue arguments differ in type parameter, so
	 * swapping them fails to compile.
	 */
	public static WeChatBindViewModel newWeChatBindViewModel(UserRepository userRepo,
															 ObservableValue<String> accessToken,
															 ObservableValue<Boolean> loginStatus) {
		return new WeChatBindViewModel(userRepo, accessToken, loginStatus);
	}


	public static WeChatBindViewModel provideInstance(Provider<UserRepository> userProvider,
													  Provider<ObservableValue<String>> accessTokenProvider,
													  Provider<ObservableValue<Boolean>> loginStatusProvider) {

		// Providers are queried once per call, in constructor order: user, access token, login
		// status.
		return new WeChatBindViewModel(userProvider.get(), accessTokenProvider.get(), loginStatusProvider.get());
	}


	@Override
	public WeChatBindViewModel get() {
		return provideInstance(userProvider, accessTokenProvider, loginStatusProvider);
	}
}

/*
 * Creates ShareViewModel objects from a user repository, a goods repository and a String
 * Preference. get calls provideInstance, which resolves all three Providers and feeds the results
 * to the ShareViewModel constructor. newShareViewModel builds the same object from values the
 * caller already holds. The factory holds only the Providers and never a ViewModel, so each get
 * returns a new instance.
 */
package com.melravia.cunsheng.ui.shopdetail.share;

import com.melravia.cunsheng.data.repository.ShoppingRepository;

import com.melravia.cunsheng.data.repository.UserRepository;

import com.f2prateek.rx.preferences2.Preference;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareViewModel_Factory implements Factory<ShareViewModel> {
	public final Provider<UserRepository> userProvider;
	public final Provider<ShoppingRepository> goodsProvider;
	/**
	 * Hands over the Preference wrapper rather than its current value, so later changes stay
	 * visible through it.
	 */
	public final Provider<Preference<String>> tbUserIdProvider;

	public ShareViewModel_Factory(Provider<UserRepository> userProvider,
                                  Provider<ShoppingRepository> goodsProvider,
                                  Provider<Preference<String>> tbUserIdProvider) {
		this.userProvider = userProvider;
		this.goodsProvider = goodsProvider;
		this.tbUserIdProvider = tbUserIdProvider;
	}

	public static ShareViewModel_Factory create(Provider<UserRepository> userProvider,
                                                Provider<ShoppingRepository> goodsProvider,
                                                Provider<Preference<String>> tbUserIdProvider) {

		return new ShareViewModel_Factory(userProvider, goodsProvider, tbUserIdProvider);
	}


	public static ShareViewModel newShareViewModel(UserRepository userRepo,
												   ShoppingRepository goodsRepo,
												   Preference<String> tbUserId) {
		// Parameters go to the constructor in this fixed order; the two repository types differ,
		// so mixing them up fails to compile.
		return new ShareViewModel(userRepo, goodsRepo, tbUserId);
	}


	public static ShareViewModel provideInstance(Provider<UserRepository> userProvider,
												 Provider<ShoppingRepository> goodsProvider,
												 Provider<Preference<String>> tbUserIdProvider) {

		// The Providers are resolved anew on each call, from left to right, and their get methods
		// are not cached here.
		return new ShareViewModel(userProvider.get(), goodsProvider.get(), tbUserIdProvider.get());
	}


	@Override
	public ShareViewModel get() {
		return provideInstance(userProvider, goodsProvider, tbUserIdProvider);
	}

}

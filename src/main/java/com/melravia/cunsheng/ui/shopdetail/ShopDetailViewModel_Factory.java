/*
 * Builds ShopDetailViewModel instances from three Providers. get delegates to provideInstance,
 * which reads a UserRepository, a ShoppingRepository and a String Preference from their Providers
 * and passes them to the constructor in that order. newShopDetailViewModel does the same with
 * values that are already resolved. No instance is cached here, so every get call constructs a new
 * ViewModel.
 */
package com.melravia.cunsheng.ui.shopdetail;

import com.melravia.cunsheng.data.repository.ShoppingRepository;

import com.melravia.cunsheng.data.repository.UserRepository;

import com.f2prateek.rx.preferences2.Preference;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopDetailViewModel_Factory implements Factory<ShopDetailViewModel> {
	public final Provider<UserRepository> userProvider;
	public final Provider<ShoppingRepository> goodsProvider;
	/**
	 * Supplies the Preference object itself, not the string stored in it; the ViewModel decides
	 * when to read it.
	 */
	public final Provider<Preference<String>> tbUserIdProvider;

	public ShopDetailViewModel_Factory(Provider<UserRepository> userProvider,
									   Provider<ShoppingRepository> goodsProvider,
									   Provider<Preference<String>> tbUserIdProvider) {
		this.userProvider = userProvider;
		this.goodsProvider = goodsProvider;
		this.tbUserIdProvider = tbUserIdProvider;
	}

	public static ShopDetailViewModel_Factory create(Provider<UserRepository> userProvider,
													 Provider<ShoppingRepository> goodsProvider,
													 Provider<Preference<String>> tbUserIdProvider) {

		return new ShopDetailViewModel_Factory(userProvider, goodsProvider, tbUserIdProvider);
	}


	public static ShopDetailViewModel newShopDetailViewModel(UserRepository userRepo,
															 ShoppingRepository goodsRepo,
															 Preference<String> tbUserId) {
		// The argument order must match the constructor: user repository, then goods repository,
		// then the tbUserId preference.
		return new ShopDetailViewModel(userRepo, goodsRepo, tbUserId);
	}


	public static ShopDetailViewModel provideInstance(Provider<UserRepository> userProvider,
													  Provider<ShoppingRepository> goodsProvider,
													  Provider<Preference<String>> tbUserIdProvider) {

		// The Providers are queried left to right on every call, so any work their get methods do
		// happens in that order, each time.
		return new ShopDetailViewModel(userProvider.get(), goodsProvider.get(), tbUserIdProvider.get());
	}


	@Override
	public ShopDetailViewModel get() {
		return provideInstance(userProvider, goodsProvider, tbUserIdProvider);
	}

}

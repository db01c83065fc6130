/*
 * Produces a new SubsidyViewModel on each get call. provideInstance resolves the single
 * ShoppingRepository Provider, and newSubsidyViewModel takes a repository that is already
 * resolved.
 */
package com.melravia.cunsheng.ui.subsidy;

import com.melravia.cunsheng.data.repository.ShoppingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubsidyViewModel_Factory implements Factory<SubsidyViewModel> {
	public final Provider<ShoppingRepository> goodsProvider;

	public SubsidyViewModel_Factory(Provider<ShoppingRepository> goodsProvider) {
		this.goodsProvider = goodsProvider;
	}

	public static SubsidyViewModel_Factory create(Provider<ShoppingRepository> goodsProvider) {

		return new SubsidyViewModel_Factory(goodsProvider);
	}


	public static SubsidyViewModel newSubsidyViewModel(ShoppingRepository goodsRepo) {
		return new SubsidyViewModel(goodsRepo);
	}


	public static SubsidyViewModel provideInstance(Provider<ShoppingRepository> goodsProvider) {

		// Calls goodsProvider.get() every time, so a shared repository depends on how that
		// Provider is scoped.
		return new SubsidyViewModel(goodsProvider.get());
	}


	@Override
	public SubsidyViewModel get() {
		return provideInstance(goodsProvider);
	}

}

/*
 * Builds a VipViewModel from one UserRepository. get goes through provideInstance, which resolves
 * the Provider anew each time. newVipViewModel accepts a repository that is already resolved.
 */
package com.melravia.cunsheng.ui.vip;

import com.melravia.cunsheng.data.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VipViewModel_Factory implements Factory<VipViewModel> {
	public final Provider<UserRepository> userProvider;

	public VipViewModel_Factory(Provider<UserRepository> userProvider) {
		this.userProvider = userProvider;
	}

	public static VipViewModel_Factory create(Provider<UserRepository> userProvider) {

		return new VipViewModel_Factory(userProvider);
	}

	public static VipViewModel newVipViewModel(UserRepository userRepo) {
		return new VipViewModel(userRepo);
	}

	public static VipViewModel provideInstance(Provider<UserRepository> userProvider) {

		// No caching here: each call resolves the Provider and constructs a new VipViewModel.
		return new VipViewModel(userProvider.get());
	}

	@Override
	public VipViewModel get() {
		return provideInstance(userProvider);
	}

}

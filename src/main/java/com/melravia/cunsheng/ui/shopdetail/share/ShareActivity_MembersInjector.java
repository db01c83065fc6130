/*
 * Puts a ViewModelProvider.Factory into a ShareActivity. create wraps a Provider in a new
 * injector. injectMembers fetches a factory from that Provider and hands it to injectFactory,
 * which stores it on the activity.
 */
package com.melravia.cunsheng.ui.shopdetail.share;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/** --activity层，注入viewmodel工厂类-- **/
public final class ShareActivity_MembersInjector implements MembersInjector<ShareActivity> {
	public final Provider<ViewModelProvider.Factory> factoryProvider;

	public ShareActivity_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
		this.factoryProvider = factoryProvider;
	}

	public static MembersInjector<ShareActivity> create(Provider<ViewModelProvider.Factory> factoryProvider) {

		return new ShareActivity_MembersInjector(factoryProvider);
	}

	public static void injectFactory(ShareActivity instance, ViewModelProvider.Factory factory) {
		// Plain field assignment, which needs a non-private factory field on ShareActivity in this
		// same package.
		instance.factory = factory;
	}

	@Override
	public void injectMembers(ShareActivity instance) {
		// Each call takes a new get() from the Provider, and the Provider's scoping decides what
		// comes back.
		injectFactory(instance, factoryProvider.get());
	}
}

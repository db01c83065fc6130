/*
 * Puts a ViewModelProvider.Factory into a ShopDetailActivity. The constructor or create stores a
 * Provider. Each injectMembers call asks that Provider for a factory and passes it to
 * injectFactory, which assigns it to the activity.
 */
package com.melravia.cunsheng.ui.shopdetail;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/** --activity层，注入viewmodel工厂类-- **/
public final class ShopDetailActivity_MembersInjector implements MembersInjector<ShopDetailActivity> {
	public final Provider<ViewModelProvider.Factory> factoryProvider;

	public ShopDetailActivity_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
		this.factoryProvider = factoryProvider;
	}

	public static MembersInjector<ShopDetailActivity> create(Provider<ViewModelProvider.Factory> factoryProvider) {

		return new ShopDetailActivity_MembersInjector(factoryProvider);
	}

	public static void injectFactory(ShopDetailActivity instance, ViewModelProvider.Factory factory) {
		// Writes the field directly, so the activity's factory field must not be private and must
		// stay in this package.
		instance.factory = factory;
	}

	@Override
	public void injectMembers(ShopDetailActivity instance) {
		// Calls get() once per injection, so whether activities share a factory is up to the
		// Provider.
		injectFactory(instance, factoryProvider.get());
	}
}

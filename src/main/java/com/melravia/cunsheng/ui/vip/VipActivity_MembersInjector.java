/*
 * Injects a ViewModelProvider.Factory into a VipActivity. injectMembers takes a factory from the
 * Provider held since construction and passes it to injectFactory, which stores it on the
 * activity.
 */
package com.melravia.cunsheng.ui.vip;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/** --activity层，注入viewmodel工厂类-- **/
public final class VipActivity_MembersInjector implements MembersInjector<VipActivity> {
	public final Provider<ViewModelProvider.Factory> factoryProvider;

	public VipActivity_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
		this.factoryProvider = factoryProvider;
	}

	public static MembersInjector<VipActivity> create(Provider<ViewModelProvider.Factory> factoryProvider) {

		return new VipActivity_MembersInjector(factoryProvider);
	}

	public static void injectFactory(VipActivity instance, ViewModelProvider.Factory factory) {
		// Field assignment, which requires VipActivity's factory field to be non-private and in
		// this package.
		instance.factory = factory;
	}

	@Override
	public void injectMembers(VipActivity instance) {
		// One Provider.get() per injected activity.
		injectFactory(instance, factoryProvider.get());
	}
}

/*
 * Gives a SubsidyActivity its ViewModelProvider.Factory. The Provider is stored at construction.
 * injectMembers resolves it and passes the result to injectFactory, which assigns the activity's
 * factory field.
 */
package com.melravia.cunsheng.ui.subsidy;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/** --activity层，注入viewmodel工厂类-- **/
public final class SubsidyActivity_MembersInjector implements MembersInjector<SubsidyActivity> {
	public final Provider<ViewModelProvider.Factory> factoryProvider;

	public SubsidyActivity_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
		this.factoryProvider = factoryProvider;
	}

	public static MembersInjector<SubsidyActivity> create(Provider<ViewModelProvider.Factory> factoryProvider) {

		return new SubsidyActivity_MembersInjector(factoryProvider);
	}

	public static void injectFactory(SubsidyActivity instance, ViewModelProvider.Factory factory) {
		// Direct assignment, so SubsidyActivity must expose a non-private factory field in this
		// package.
		instance.factory = factory;
	}

	@Override
	public void injectMembers(SubsidyActivity instance) {
		// The factory is fetched again on each injection; this class does not keep it.
		injectFactory(instance, factoryProvider.get());
	}
}

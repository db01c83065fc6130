/*
 * Sets a WeChatBindActivity's ViewModelProvider.Factory. The Provider is stored by the constructor
 * or by create. injectMembers resolves it and delegates the assignment to injectFactory.
 */
package com.melravia.cunsheng.ui.wechatbind;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/** --activity层，注入viewmodel工厂类-- **/
public final class WeChatBindActivity_MembersInjector implements MembersInjector<WeChatBindActivity> {
	public final Provider<ViewModelProvider.Factory> factoryProvider;

	public WeChatBindActivity_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
		this.factoryProvider = factoryProvider;
	}

	public static MembersInjector<WeChatBindActivity> create(Provider<ViewModelProvider.Factory> factoryProvider) {

		return new WeChatBindActivity_MembersInjector(factoryProvider);
	}

	public static void injectFactory(WeChatBindActivity instance, ViewModelProvider.Factory factory) {
		// Assigns the field directly, so WeChatBindActivity's factory field must not be private
		// and must share this package.
		instance.factory = factory;
	}

	@Override
	public void injectMembers(WeChatBindActivity instance) {
		// The factory is obtained from the Provider once per injectMembers call.
		injectFactory(instance, factoryProvider.get());
	}
}

/*
 * Sets two fields on an OrderListActivity: a DispatchingAndroidInjector for fragments and an
 * OrderListViewModel. Both values come from providers that the injector keeps. injectMembers reads
 * each provider once per call and hands the result to a static setter. The setter writes the field
 * directly, so those fields must stay visible within this package.
 */
package com.melravia.cunsheng.ui.order;

import androidx.fragment.app.Fragment;

import dagger.android.DispatchingAndroidInjector;
import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderListActivity_MembersInjector implements MembersInjector<OrderListActivity> {
  public final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  public final Provider<OrderListViewModel> vmProvider;

  public OrderListActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<OrderListViewModel> vmProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.vmProvider = vmProvider;
  }

  public static MembersInjector<OrderListActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<OrderListViewModel> vmProvider) {
    return new OrderListActivity_MembersInjector(dispatchingAndroidInjectorProvider, vmProvider);
  }

  @Override
  public void injectMembers(OrderListActivity instance) {
    // The fragment injector is written before the view model. Neither write reads the other field,
    // so the order carries no dependency.
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectVm(instance, vmProvider.get());
  }

  public static void injectDispatchingAndroidInjector(OrderListActivity instance,
      DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  public static void injectVm(OrderListActivity instance, OrderListViewModel vm) {
    instance.vm = vm;
  }
}

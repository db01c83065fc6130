/*
 * Fills the two injectable fields of a ShopOrderListActivity from Dagger Providers. The
 * constructor, or create, stores one Provider per field. injectMembers then calls get on each
 * Provider and passes the result to the matching static inject method, which only assigns the
 * field. Callers that already hold the values can use those static methods directly and skip the
 * Providers.
 */
package com.melravia.cunsheng.ui.order.shoporder;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ShopOrderListActivity_MembersInjector implements MembersInjector<ShopOrderListActivity> {
  public final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  public final Provider<ShopOrderListViewModel> vmProvider;

  public ShopOrderListActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<ShopOrderListViewModel> vmProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.vmProvider = vmProvider;
  }

  public static MembersInjector<ShopOrderListActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<ShopOrderListViewModel> vmProvider) {
    return new ShopOrderListActivity_MembersInjector(
        dispatchingAndroidInjectorProvider, vmProvider);
  }

  /**
   * Fetches the fragment injector before the view model, one get per field on each call. Every
   * call on the same activity overwrites both fields.
   */
  @Override
  public void injectMembers(ShopOrderListActivity instance) {
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectVm(instance, vmProvider.get());
  }

  public static void injectDispatchingAndroidInjector(
      ShopOrderListActivity instance, DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector) {
    // Assigns the field from another class, so the field cannot be private in
    // ShopOrderListActivity.
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  public static void injectVm(ShopOrderListActivity instance, ShopOrderListViewModel vm) {
    // Stores whatever the Provider returned, with no null check.
    instance.vm = vm;
  }
}

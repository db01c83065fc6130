/*
 * Links a builder for an OrderListFragment subcomponent to a fragment injector factory. The nested
 * subcomponent injects OrderListFragment.
 */
package com.melravia.cunsheng.ui.order;

import androidx.fragment.app.Fragment;

import dagger.android.AndroidInjector;

public abstract class OrderListModule_BindOrderListFragment {
  public abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(OrderListFragmentSubcomponent.Builder builder);

  public interface OrderListFragmentSubcomponent extends AndroidInjector<OrderListFragment> {
    abstract class Builder extends AndroidInjector.Builder<OrderListFragment> {}
  }
}

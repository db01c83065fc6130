/*
 * Links ShopOrderListFragment to an AndroidInjector factory. The nested subcomponent injects that
 * fragment type. Its Builder is the parameter of bindAndroidInjectorFactory, whose return type is
 * a factory for any Fragment subtype.
 */
package com.melravia.cunsheng.ui.order.shoporder;

import androidx.fragment.app.Fragment;

import dagger.android.AndroidInjector;

public abstract class ShopOrderListModule_BindShopOrderListFragment {
  public abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(ShopOrderListFragmentSubcomponent.Builder builder);

  public interface ShopOrderListFragmentSubcomponent extends AndroidInjector<ShopOrderListFragment> {
    abstract class Builder extends AndroidInjector.Builder<ShopOrderListFragment> {}
  }
}

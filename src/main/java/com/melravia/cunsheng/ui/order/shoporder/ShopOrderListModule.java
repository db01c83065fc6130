/*
 * Declares two abstract methods: one yields a ShopOrderListFragment, the other takes a
 * ShopOrderListPageViewModel and has ViewModel as its return type.
 */
package com.melravia.cunsheng.ui.order.shoporder;

import androidx.lifecycle.ViewModel;

public abstract class ShopOrderListModule {
  public abstract ShopOrderListFragment bindShopOrderListFragment();

  public abstract ViewModel bindShopOrderListPageViewModel(ShopOrderListPageViewModel viewModel);
}

/*
 * Three abstract methods: one yields an OrderListFragment, and two map view model classes to the
 * ViewModel type.
 */
package com.melravia.cunsheng.ui.order;

import androidx.lifecycle.ViewModel;

public abstract class OrderListModule {

  public abstract OrderListFragment bindOrderListFragment();

  public abstract ViewModel bindOrderListPageViewModel(OrderListPageViewModel vm);

  public abstract ViewModel bindLargeView(OrderListViewModel vm);
}

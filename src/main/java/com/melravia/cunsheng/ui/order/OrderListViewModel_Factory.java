/*
 * Makes OrderListViewModel objects that need no constructor arguments.
 */
package com.melravia.cunsheng.ui.order;

import dagger.internal.Factory;

public final class OrderListViewModel_Factory implements Factory<OrderListViewModel> {
  /**
   * The factory holds no state, so create always returns this one shared instance. Even so, every
   * get or provideInstance call constructs a new view model.
   */
  public static final OrderListViewModel_Factory INSTANCE = new OrderListViewModel_Factory();

  @Override
  public OrderListViewModel get() {
    return provideInstance();
  }

  public static OrderListViewModel provideInstance() {
    return new OrderListViewModel();
  }

  public static OrderListViewModel_Factory create() {
    return INSTANCE;
  }

  public static OrderListViewModel newOrderListViewModel() {
    return new OrderListViewModel();
  }
}

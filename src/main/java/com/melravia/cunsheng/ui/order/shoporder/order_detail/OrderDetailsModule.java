/*
 * Declares one abstract method that takes an OrderDetailViewModel and has ViewModel as its return
 * type.
 */
package com.melravia.cunsheng.ui.order.shoporder.order_detail;

import androidx.lifecycle.ViewModel;

public abstract class OrderDetailsModule {
  public abstract ViewModel bindOrderDetailsViewModel(OrderDetailViewModel viewModel);
}

/*
 * One abstract method takes a MyAfterSaleViewModel and yields a ViewModel.
 */
package com.melravia.cunsheng.ui.order.myaftersale;

import androidx.lifecycle.ViewModel;

public abstract class MyAfterSaleModule {
  public abstract ViewModel bindMyAfterSaleViewModel(MyAfterSaleViewModel vm);
}

/*
 * One abstract method takes a ReturnViewModel and yields a ViewModel.
 */
package com.melravia.cunsheng.ui.order.returna;

import androidx.lifecycle.ViewModel;

public abstract class ReturnModule {
  public abstract ViewModel bindReturnViewModel(ReturnViewModel vm);
}

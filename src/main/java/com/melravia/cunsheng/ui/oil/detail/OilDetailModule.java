/*
 * One abstract method takes an OilDetailViewModel and yields a ViewModel.
 */
package com.melravia.cunsheng.ui.oil.detail;

import androidx.lifecycle.ViewModel;

public abstract class OilDetailModule {
  public abstract ViewModel bindOilDetailViewModel(OilDetailViewModel vm);
}

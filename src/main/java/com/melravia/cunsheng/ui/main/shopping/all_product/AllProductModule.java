/*
 * Declares one abstract method mapping AllProductViewModel to the ViewModel base type.
 */
package com.melravia.cunsheng.ui.main.shopping.all_product;

import androidx.lifecycle.ViewModel;

public abstract class AllProductModule {
  public abstract ViewModel bindAllProductViewModel(AllProductViewModel viewModel);
}

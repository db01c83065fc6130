/*
 * Exposes EarningsViewModel as the general ViewModel type through one abstract method.
 */
package com.melravia.cunsheng.ui.earnings;

import androidx.lifecycle.ViewModel;

public abstract class EarningsModule {

    public abstract ViewModel bindEarningsViewModel(EarningsViewModel viewModel);
}

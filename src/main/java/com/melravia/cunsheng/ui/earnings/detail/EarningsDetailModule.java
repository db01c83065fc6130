/*
 * Declares an abstract method that maps an EarningsDetailViewModel to the ViewModel type.
 */
package com.melravia.cunsheng.ui.earnings.detail;

import androidx.lifecycle.ViewModel;

public abstract class EarningsDetailModule {

    public abstract ViewModel bindEarningsDetailViewModel(EarningsDetailViewModel viewModel);

}

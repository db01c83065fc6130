/*
 * Declares an abstract method that maps a WithdrawLogViewModel to the ViewModel type.
 */
package com.melravia.cunsheng.ui.earnings.withdrawLog;

import androidx.lifecycle.ViewModel;

public abstract class WithdrawLogModule {

    public abstract ViewModel bindWithdrawLogViewModel(WithdrawLogViewModel viewModel);

}

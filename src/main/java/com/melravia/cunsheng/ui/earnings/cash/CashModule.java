/*
 * Exposes CashViewModel as a plain ViewModel through one abstract method.
 */
package com.melravia.cunsheng.ui.earnings.cash;

import androidx.lifecycle.ViewModel;

public abstract class CashModule {

    public abstract ViewModel bindCashViewModel(CashViewModel viewModel);
}

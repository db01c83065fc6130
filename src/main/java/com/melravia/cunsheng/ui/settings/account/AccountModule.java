package com.melravia.cunsheng.ui.settings.account;

import androidx.lifecycle.ViewModel;

/**
 * Declares an abstract method that maps an AccountViewModel to ViewModel.
 */
public abstract class AccountModule {
  public abstract ViewModel bindAccountViewModel(AccountViewModel viewModel);
}

package com.melravia.cunsheng.ui.settings.address;

import androidx.lifecycle.ViewModel;

/**
 * Declares an abstract method that maps an AddressViewModel to ViewModel.
 */
public abstract class AddressModule {
  public abstract ViewModel bindAddressViewModel(AddressViewModel viewModel);
}

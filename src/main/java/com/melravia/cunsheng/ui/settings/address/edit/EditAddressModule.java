package com.melravia.cunsheng.ui.settings.address.edit;

import androidx.lifecycle.ViewModel;

/**
 * Declares an abstract method that maps an EditAddressViewModel to ViewModel.
 */
public abstract class EditAddressModule {
  public abstract ViewModel bindEditAddressViewModel(EditAddressViewModel viewModel);
}

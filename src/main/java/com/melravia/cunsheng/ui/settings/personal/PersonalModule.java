package com.melravia.cunsheng.ui.settings.personal;

import androidx.lifecycle.ViewModel;

/**
 * Declares an abstract method that maps a PersonalViewModel to ViewModel.
 */
public abstract class PersonalModule {
  public abstract ViewModel bindPersonalViewModel(PersonalViewModel viewModel);
}

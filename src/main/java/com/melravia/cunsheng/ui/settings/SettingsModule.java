/*
 * Declares an abstract method that maps a SettingsViewModel to ViewModel.
 */
package com.melravia.cunsheng.ui.settings;

import androidx.lifecycle.ViewModel;

public abstract class SettingsModule {
  public abstract ViewModel bindSettingsViewModel(SettingsViewModel viewModel);
}

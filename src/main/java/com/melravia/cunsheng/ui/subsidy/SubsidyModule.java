/*
 * Declares an abstract mapping from SubsidyViewModel to the base ViewModel type.
 */
package com.melravia.cunsheng.ui.subsidy;

import androidx.lifecycle.ViewModel;

public abstract class SubsidyModule {

	public abstract ViewModel bindSubsidyViewModel(SubsidyViewModel subsidyViewModel);
}

/*
 * Declares one abstract method that maps a NewOrderViewModel to the ViewModel type.
 */
package com.melravia.cunsheng.ui.new_order;

import androidx.lifecycle.ViewModel;

public abstract class  DetailsModule{

    public abstract ViewModel bindSettingsViewModel(NewOrderViewModel viewModel);

}

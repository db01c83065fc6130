/*
 * Declares one abstract method that maps an OilViewModel to the ViewModel type.
 */
package com.melravia.cunsheng.ui.oil;

import androidx.lifecycle.ViewModel;

public abstract class OilModule {

    public abstract ViewModel bindOilViewModel(OilViewModel viewModel);

}

/*
 * Maps SelectAddressViewModel to the general ViewModel type through one abstract method.
 */
package com.melravia.cunsheng.ui.confirm_order.select_address;

import androidx.lifecycle.ViewModel;

public abstract class SelectAddressModule {

    public abstract ViewModel bindSelectAddressViewModel(SelectAddressViewModel viewModel);
}

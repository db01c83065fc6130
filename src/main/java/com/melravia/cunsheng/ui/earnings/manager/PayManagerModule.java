/*
 * Declares an abstract method that maps a PayManagerViewModel to the ViewModel type.
 */
package com.melravia.cunsheng.ui.earnings.manager;

import androidx.lifecycle.ViewModel;

public abstract class PayManagerModule {

    public abstract ViewModel bindPayManagerViewModel(PayManagerViewModel viewModel);

}

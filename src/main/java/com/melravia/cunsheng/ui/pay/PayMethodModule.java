/*
 * Declares an abstract method that exposes a PayMethodViewModel as the plain ViewModel type.
 */
package com.melravia.cunsheng.ui.pay;

import androidx.lifecycle.ViewModel;

public abstract class PayMethodModule {

    public abstract ViewModel bindPayMethodViewModel(PayMethodViewModel viewModel);
}

/*
 * Exposes CustomerServiceViewModel as a plain ViewModel through one abstract method.
 */
package com.melravia.cunsheng.ui.customer;

import androidx.lifecycle.ViewModel;

public abstract class CustomerServiceModule {

    public abstract ViewModel bindCustomerServiceViewModel(CustomerServiceViewModel viewModel);
}

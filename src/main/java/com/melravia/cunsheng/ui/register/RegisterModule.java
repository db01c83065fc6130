/*
 * Declares an abstract method that exposes RegisterViewModel as the ViewModel type.
 */
package com.melravia.cunsheng.ui.register;

import androidx.lifecycle.ViewModel;

public abstract class RegisterModule {

    public abstract ViewModel bindRegisterViewModel(RegisterViewModel viewModel);
}

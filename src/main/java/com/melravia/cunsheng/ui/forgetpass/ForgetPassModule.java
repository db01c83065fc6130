/*
 * Declares an abstract method that maps a ForgetPassViewModel to the ViewModel type.
 */
package com.melravia.cunsheng.ui.forgetpass;

import androidx.lifecycle.ViewModel;

public abstract class ForgetPassModule {

    public abstract ViewModel bindForgetPassViewModel(ForgetPassViewModel viewModel);

}

/*
 * Declares an abstract mapping from a LoginViewModel to the general ViewModel type.
 */
package com.melravia.cunsheng.ui.login;

import androidx.lifecycle.ViewModel;

public abstract class LoginModule {
    public abstract ViewModel bindLoginViewModel(LoginViewModel model);

}

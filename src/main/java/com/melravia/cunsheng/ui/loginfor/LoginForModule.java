/*
 * Declares an abstract mapping from a LoginForViewModel to the general ViewModel type.
 */
package com.melravia.cunsheng.ui.loginfor;

import androidx.lifecycle.ViewModel;

public abstract class LoginForModule {
    public abstract ViewModel bindLoginForViewModel(LoginForViewModel model);

}

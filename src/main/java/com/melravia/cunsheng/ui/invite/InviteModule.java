/*
 * Declares an abstract mapping from an InviteViewModel to the general ViewModel type.
 */
package com.melravia.cunsheng.ui.invite;

import androidx.lifecycle.ViewModel;

public abstract class InviteModule {
    public abstract ViewModel bindInviteViewModel(InviteViewModel model);

}

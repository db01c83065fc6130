/*
 * Declares an abstract mapping from a BillViewModel to the general ViewModel type.
 */
package com.melravia.cunsheng.ui.invite.bill;

import androidx.lifecycle.ViewModel;

public abstract class BillModule {
    public abstract ViewModel bindBillViewModel(BillViewModel model);

}

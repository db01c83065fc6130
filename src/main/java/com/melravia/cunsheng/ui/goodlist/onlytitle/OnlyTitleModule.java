/*
 * Declares an abstract method that binds OnlyTitleViewModel as a ViewModel.
 */
package com.melravia.cunsheng.ui.goodlist.onlytitle;

import androidx.lifecycle.ViewModel;

public abstract class OnlyTitleModule {

    public abstract ViewModel bindOnlyTitleViewModel(OnlyTitleViewModel vm);

}

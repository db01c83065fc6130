/*
 * Declares an abstract method that binds OnlySearchViewModel as a ViewModel.
 */
package com.melravia.cunsheng.ui.goodlist.onlysearch;

import androidx.lifecycle.ViewModel;

public abstract class OnlySearchModule {

    public abstract ViewModel bindOnlySearchViewModel(OnlySearchViewModel vm);

}

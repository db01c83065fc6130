/*
 * Declares a TabFragment entry and an abstract method that binds TabPageViewModel as a ViewModel.
 */
package com.melravia.cunsheng.ui.goodlist.tab;

import androidx.lifecycle.ViewModel;

public abstract class TabModule {

    public abstract TabFragment bindTabFragment();

    public abstract ViewModel bindTabPageViewModel(TabPageViewModel vm);

}

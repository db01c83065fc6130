/*
 * Declares a TabAndSearchFragment entry and an abstract method that binds
 * TabAndSearchPageViewModel as a ViewModel, the type TabAndSearchFragment's factory works with.
 */
package com.melravia.cunsheng.ui.goodlist.tabandsearch;

import androidx.lifecycle.ViewModel;

public abstract class TabAndSearchModule {

    public abstract TabAndSearchFragment bindTabAndSearchFragment();

    public abstract ViewModel bindTabAndSearchPageViewModel(TabAndSearchPageViewModel vm);

}

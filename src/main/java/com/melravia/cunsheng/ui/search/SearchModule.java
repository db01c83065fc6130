/*
 * Maps SearchListViewModel to the ViewModel type and declares an abstract method returning
 * SearchListFragment.
 */
package com.melravia.cunsheng.ui.search;

import androidx.lifecycle.ViewModel;

public abstract class SearchModule {

    public abstract ViewModel bindSearchListViewModel(SearchListViewModel viewModel);

    public abstract SearchListFragment bindSearchListFragment();

}

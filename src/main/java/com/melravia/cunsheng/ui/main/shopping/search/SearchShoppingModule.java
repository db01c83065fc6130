/*
 * Declares one abstract method that takes a SearchShoppingViewModel and returns it as a ViewModel.
 */
package com.melravia.cunsheng.ui.main.shopping.search;

import androidx.lifecycle.ViewModel;

public abstract class SearchShoppingModule {
    public abstract ViewModel bindSearchShoppingViewModel(SearchShoppingViewModel vm);
}

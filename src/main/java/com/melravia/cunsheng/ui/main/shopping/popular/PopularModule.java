/*
 * Declares one abstract method that takes a PopularViewModel and returns it as a ViewModel.
 */
package com.melravia.cunsheng.ui.main.shopping.popular;

import androidx.lifecycle.ViewModel;

public abstract class PopularModule {

    public abstract ViewModel bindPopularViewModel(PopularViewModel vm);
}

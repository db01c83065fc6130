package com.melravia.cunsheng.ui.main.shopping.popular;

import b.o.ViewModel;

public abstract class PopularModule {

    /**
     * Supplies a PopularViewModel wherever this ViewModel binding is requested.
     */
    public abstract ViewModel bindPopularViewModel(PopularViewModel vm);
}

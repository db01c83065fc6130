/*
 * Ties HomeGoodListFragment to an injector subcomponent whose nested Builder serves as the factory
 * for that fragment's AndroidInjector.
 */
package com.melravia.cunsheng.ui.main;

import androidx.fragment.app.Fragment;

import com.melravia.cunsheng.ui.main.home.HomeGoodListFragment;

import dagger.android.AndroidInjector;

public abstract class MainModule_BindHomeGoodListFragment {

    /**
     * The Builder fits the wildcard Fragment factory type because AndroidInjector.Builder
     * implements AndroidInjector.Factory.
     */
    public abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(HomeGoodListFragmentSubcomponent.Builder builder);

    public interface HomeGoodListFragmentSubcomponent extends AndroidInjector<HomeGoodListFragment> {

        abstract class Builder extends AndroidInjector.Builder<HomeGoodListFragment> {
        }
    }
}

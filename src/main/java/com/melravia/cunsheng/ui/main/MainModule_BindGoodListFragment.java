/*
 * Ties GoodListFragment to an injector subcomponent whose nested Builder acts as the factory for
 * that fragment's AndroidInjector.
 */
package com.melravia.cunsheng.ui.main;

import androidx.fragment.app.Fragment;

import com.melravia.cunsheng.ui.main.goods.GoodListFragment;

import dagger.android.AndroidInjector;

public abstract class MainModule_BindGoodListFragment {

    /**
     * Accepts the subcomponent Builder as a Fragment injector factory, which
     * AndroidInjector.Builder's implementation of Factory permits.
     */
    public abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(GoodListFragmentSubcomponent.Builder builder);

    public interface GoodListFragmentSubcomponent extends AndroidInjector<GoodListFragment> {

        abstract class Builder extends AndroidInjector.Builder<GoodListFragment> {
        }
    }
}

/*
 * Ties ShoppingGoodListFragment to an injector subcomponent whose nested Builder serves as the
 * factory for that fragment's AndroidInjector.
 */
package com.melravia.cunsheng.ui.main;

import androidx.fragment.app.Fragment;

import com.melravia.cunsheng.ui.main.shopping.ShoppingGoodListFragment;

import dagger.android.AndroidInjector;

public abstract class MainModule_BindShoppingGoodListFragment {

    /**
     * The Builder fits this wildcard Fragment factory type because AndroidInjector.Builder
     * implements AndroidInjector.Factory.
     */
    public abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(ShoppingGoodListFragmentSubcomponent.Builder builder);

    public interface ShoppingGoodListFragmentSubcomponent extends AndroidInjector<ShoppingGoodListFragment> {

        abstract class Builder extends AndroidInjector.Builder<ShoppingGoodListFragment> {
        }
    }
}

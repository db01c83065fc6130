/*
 * Ties ShoppingFragment to an injector subcomponent whose nested Builder serves as the factory for
 * that fragment's AndroidInjector.
 */
package com.melravia.cunsheng.ui.main;

import androidx.fragment.app.Fragment;

import com.melravia.cunsheng.ui.main.shopping.ShoppingFragment;

import dagger.android.AndroidInjector;

public abstract class MainModule_BindShoppingFragment {

    /**
     * The Builder fits this Fragment factory type because AndroidInjector.Builder implements
     * AndroidInjector.Factory.
     */
    public abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(ShoppingFragmentSubcomponent.Builder builder);

    public interface ShoppingFragmentSubcomponent extends AndroidInjector<ShoppingFragment> {

        abstract class Builder extends AndroidInjector.Builder<ShoppingFragment> {
        }
    }
}

/*
 * Ties HomeFragment to an injector subcomponent whose nested Builder serves as the factory for its
 * AndroidInjector.
 */
package com.melravia.cunsheng.ui.main;

import androidx.fragment.app.Fragment;

import com.melravia.cunsheng.ui.main.home.HomeFragment;

import dagger.android.AndroidInjector;

public abstract class MainModule_BindHomeFragment {

    /**
     * The Builder fits this Fragment factory parameter because AndroidInjector.Builder implements
     * AndroidInjector.Factory.
     */
    public abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(HomeFragmentSubcomponent.Builder builder);

    public interface HomeFragmentSubcomponent extends AndroidInjector<HomeFragment> {

        abstract class Builder extends AndroidInjector.Builder<HomeFragment> {
        }
    }
}

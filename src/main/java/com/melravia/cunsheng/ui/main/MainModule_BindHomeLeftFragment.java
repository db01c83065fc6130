/*
 * Ties HomeLeftFragment to an injector subcomponent whose nested Builder serves as the factory for
 * that fragment's AndroidInjector.
 */
package com.melravia.cunsheng.ui.main;

import androidx.fragment.app.Fragment;

import com.melravia.cunsheng.ui.main.home.HomeLeftFragment;

import dagger.android.AndroidInjector;

public abstract class MainModule_BindHomeLeftFragment {

    /**
     * The Builder fits this Fragment factory type because AndroidInjector.Builder implements
     * AndroidInjector.Factory.
     */
    public abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(HomeLeftFragmentSubcomponent.Builder builder);

    public interface HomeLeftFragmentSubcomponent extends AndroidInjector<HomeLeftFragment> {

        abstract class Builder extends AndroidInjector.Builder<HomeLeftFragment> {
        }
    }
}

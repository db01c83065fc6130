/*
 * Ties HomeIconFragment to an injector subcomponent whose nested Builder serves as the factory for
 * that fragment's AndroidInjector.
 */
package com.melravia.cunsheng.ui.main;

import androidx.fragment.app.Fragment;

import com.melravia.cunsheng.ui.main.home.HomeIconFragment;

import dagger.android.AndroidInjector;

public abstract class MainModule_BindHomeIconFragment {

    /**
     * The Builder fits this Fragment factory type because AndroidInjector.Builder implements
     * AndroidInjector.Factory.
     */
    public abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(HomeIconFragmentSubcomponent.Builder builder);

    public interface HomeIconFragmentSubcomponent extends AndroidInjector<HomeIconFragment> {

        abstract class Builder extends AndroidInjector.Builder<HomeIconFragment> {
        }
    }
}

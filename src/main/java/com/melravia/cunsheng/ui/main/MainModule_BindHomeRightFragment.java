/*
 * Ties HomeRightFragment to an injector subcomponent whose nested Builder serves as the factory
 * for that fragment's AndroidInjector.
 */
package com.melravia.cunsheng.ui.main;

import androidx.fragment.app.Fragment;

import com.melravia.cunsheng.ui.main.home.HomeRightFragment;

import dagger.android.AndroidInjector;

public abstract class MainModule_BindHomeRightFragment {

    /**
     * The Builder fits this Fragment factory type because AndroidInjector.Builder implements
     * AndroidInjector.Factory.
     */
    public abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(HomeRightFragmentSubcomponent.Builder builder);

    public interface HomeRightFragmentSubcomponent extends AndroidInjector<HomeRightFragment> {

        abstract class Builder extends AndroidInjector.Builder<HomeRightFragment> {
        }
    }
}

/*
 * Ties MineFragment to an injector subcomponent whose nested Builder serves as the factory for
 * that fragment's AndroidInjector.
 */
package com.melravia.cunsheng.ui.main;

import androidx.fragment.app.Fragment;

import com.melravia.cunsheng.ui.main.mine.MineFragment;

import dagger.android.AndroidInjector;

public abstract class MainModule_BindMineFragment {

    /**
     * The Builder fits this Fragment factory type because AndroidInjector.Builder implements
     * AndroidInjector.Factory.
     */
    public abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(MineFragmentSubcomponent.Builder builder);

    public interface MineFragmentSubcomponent extends AndroidInjector<MineFragment> {

        abstract class Builder extends AndroidInjector.Builder<MineFragment> {
        }
    }
}

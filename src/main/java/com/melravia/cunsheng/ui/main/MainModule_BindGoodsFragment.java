/*
 * Ties GoodsFragment to an injector subcomponent whose nested Builder serves as the factory for
 * its AndroidInjector.
 */
package com.melravia.cunsheng.ui.main;

import androidx.fragment.app.Fragment;

import com.melravia.cunsheng.ui.main.goods.GoodsFragment;

import dagger.android.AndroidInjector;

public abstract class MainModule_BindGoodsFragment {

    /**
     * The Builder is typed as a Fragment injector factory because AndroidInjector.Builder
     * implements AndroidInjector.Factory.
     */
    public abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(GoodsFragmentSubcomponent.Builder builder);

    public interface GoodsFragmentSubcomponent extends AndroidInjector<GoodsFragment> {

        abstract class Builder extends AndroidInjector.Builder<GoodsFragment> {
        }
    }
}

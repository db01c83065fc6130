/*
 * Links TabFragment to an injector factory. The abstract method takes the nested subcomponent's
 * Builder, an AndroidInjector.Builder for TabFragment, and exposes it as an
 * AndroidInjector.Factory for Fragment types.
 */
package com.melravia.cunsheng.ui.goodlist.tab;

import androidx.fragment.app.Fragment;

import dagger.android.AndroidInjector;

public abstract class TabModule_BindTabFragment {

    public abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(TabFragmentSubcomponent.Builder builder);

    public interface TabFragmentSubcomponent extends AndroidInjector<TabFragment> {
        abstract class Builder extends AndroidInjector.Builder<TabFragment> {
        }
    }
}

/*
 * Links TabAndSearchFragment to an injector factory. The abstract method takes the nested
 * subcomponent's Builder, an AndroidInjector.Builder for TabAndSearchFragment, and exposes it as
 * an AndroidInjector.Factory for any Fragment subtype.
 */
package com.melravia.cunsheng.ui.goodlist.tabandsearch;

import androidx.fragment.app.Fragment;

import dagger.android.AndroidInjector;

public abstract class TabAndSearchModule_BindTabAndSearchFragment {

    public abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(TabAndSearchFragmentSubcomponent.Builder builder);

    public interface TabAndSearchFragmentSubcomponent extends AndroidInjector<TabAndSearchFragment> {
        abstract class Builder extends AndroidInjector.Builder<TabAndSearchFragment> {
        }
    }
}

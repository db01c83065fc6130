/*
 * Links SearchListFragment to dagger.android injection. The nested subcomponent injects that
 * fragment, and its Builder is offered as the AndroidInjector.Factory for Fragment types.
 */
package com.melravia.cunsheng.ui.search;

import androidx.fragment.app.Fragment;

import dagger.android.AndroidInjector;

public abstract class SearchModule_BindSearchListFragment {

  public abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      SearchListFragmentSubcomponent.Builder builder);

  public interface SearchListFragmentSubcomponent extends AndroidInjector<SearchListFragment> {
    /**
     * AndroidInjector.Builder implements AndroidInjector.Factory, which is why this Builder can be
     * passed to bindAndroidInjectorFactory.
     */
    abstract class Builder extends AndroidInjector.Builder<SearchListFragment> {}
  }
}

/*
 * Supplies H5ViewModel instances through one shared factory that holds no state. create always
 * returns INSTANCE, while get and both static builders construct a new view model on every call.
 */
package com.melravia.cunsheng.ui.h5;

import dagger.internal.Factory;

public final class H5ViewModel_Factory implements Factory<H5ViewModel> {
  public static final H5ViewModel_Factory INSTANCE = new H5ViewModel_Factory();

  @Override
  public H5ViewModel get() {
    return provideInstance();
  }

  public static H5ViewModel_Factory create() {
    return INSTANCE;
  }

  public static H5ViewModel newH5ViewModel() {
    return new H5ViewModel();
  }

  public static H5ViewModel provideInstance() {
    return new H5ViewModel();
  }
}

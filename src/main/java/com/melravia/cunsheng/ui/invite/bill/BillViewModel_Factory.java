/*
 * Produces BillViewModel instances from a factory that has no dependencies, so a single shared
 * INSTANCE serves every create call. Each call to get, newBillViewModel or provideInstance still
 * constructs a new view model.
 */
package com.melravia.cunsheng.ui.invite.bill;

import dagger.internal.Factory;

public final class BillViewModel_Factory implements Factory<BillViewModel> {
  public static final BillViewModel_Factory INSTANCE = new BillViewModel_Factory();

  @Override
  public BillViewModel get() {
    return provideInstance();
  }

  public static BillViewModel_Factory create() {
    return INSTANCE;
  }

  public static BillViewModel newBillViewModel() {
    return new BillViewModel();
  }

  public static BillViewModel provideInstance() {
    return new BillViewModel();
  }
}

/*
 * Declares an abstract method that exposes VipRechargeViewModel as the ViewModel type.
 */
package com.melravia.cunsheng.ui.recharge;

import androidx.lifecycle.ViewModel;

public abstract class VipRechargeModule {

    public abstract ViewModel bindVipRechargeViewModel(VipRechargeViewModel viewModel);
}

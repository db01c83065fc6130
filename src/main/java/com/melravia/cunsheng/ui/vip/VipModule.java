/*
 * Declares an abstract mapping from VipViewModel to the base ViewModel type.
 */
package com.melravia.cunsheng.ui.vip;

import androidx.lifecycle.ViewModel;

public abstract class VipModule {

	public abstract ViewModel bindVipViewModel(VipViewModel vipViewModel);
}

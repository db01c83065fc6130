/*
 * Declares an abstract mapping from ShopDetailViewModel to the base ViewModel type.
 */
package com.melravia.cunsheng.ui.shopdetail;

import androidx.lifecycle.ViewModel;

public abstract class ShopDetailModule {
	public abstract ViewModel bindShopDetailViewModel(ShopDetailViewModel shopDetailViewModel);
}

/*
 * Declares an abstract mapping from a GoodsDetailViewModel to the general ViewModel type.
 */
package com.melravia.cunsheng.ui.goods_details;

import androidx.lifecycle.ViewModel;

public abstract class DetailsModule {
    public abstract ViewModel bindSettingsViewModel(GoodsDetailViewModel model);

}

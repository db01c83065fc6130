/*
 * Presents a CartViewModel argument as a plain ViewModel through one abstract method.
 */
package com.melravia.cunsheng.ui.cart;

import androidx.lifecycle.ViewModel;

/**
 * bindSettingsViewModel实现类为CartViewModel
 */
public abstract class CartModule {

    public abstract ViewModel bindSettingsViewModel(CartViewModel settingsViewModel);

}

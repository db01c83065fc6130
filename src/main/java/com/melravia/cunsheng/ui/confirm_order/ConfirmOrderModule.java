/*
 * Through one abstract method, a ConfirmOrderViewModel argument is offered as the ViewModel base
 * type.
 */
package com.melravia.cunsheng.ui.confirm_order;

import androidx.lifecycle.ViewModel;

/**
 * bindSettingsViewModel实现类为ConfirmOrderViewModel
 */
public abstract class ConfirmOrderModule {

    public abstract ViewModel bindSettingsViewModel(ConfirmOrderViewModel settingsViewModel);

}

/*
 * Declares one abstract method that maps a MsgDetailViewModel to the ViewModel type.
 */
package com.melravia.cunsheng.ui.msg.msg_detail;

import androidx.lifecycle.ViewModel;

public abstract class MsgDetailModule {

    public abstract ViewModel bindSettingsViewModel(MsgDetailViewModel viewModel);

}

/*
 * Declares one abstract method that maps a MsgViewModel to the ViewModel type.
 */
package com.melravia.cunsheng.ui.msg;

import androidx.lifecycle.ViewModel;

public abstract class MsgModule {

    public abstract ViewModel bindMsgViewModel(MsgViewModel viewModel);

}

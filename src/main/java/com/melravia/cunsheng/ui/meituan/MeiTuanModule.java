/*
 * Declares one abstract method that maps a MeiTuanViewModel to the ViewModel type.
 */
package com.melravia.cunsheng.ui.meituan;

import androidx.lifecycle.ViewModel;

public abstract class MeiTuanModule {

    public abstract ViewModel bindMeiTuanViewModel(MeiTuanViewModel viewModel);

}

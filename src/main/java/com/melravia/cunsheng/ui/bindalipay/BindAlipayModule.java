/*
 * One abstract method exposes a BindAlipayViewModel argument under the ViewModel base type.
 */
package com.melravia.cunsheng.ui.bindalipay;

import androidx.lifecycle.ViewModel;

/**
 * bindBindAlipayViewModel实现类为BindAlipayViewModel
 */
public abstract class BindAlipayModule {

    public abstract ViewModel bindBindAlipayViewModel(BindAlipayViewModel viewModel);

}

/*
 * Binds CardPayViewModel to the general ViewModel type through one abstract method.
 */
package com.melravia.cunsheng.ui.earnings.card_pay;

import androidx.lifecycle.ViewModel;

public abstract class CardPayModule {

    public abstract ViewModel bindSearchShoppingViewModel(CardPayViewModel viewModel);
}

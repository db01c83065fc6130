/*
 * Declares one abstract method that takes a TemplateViewModel and returns it as a ViewModel.
 */
package com.melravia.cunsheng.ui.main.shopping.template;

import androidx.lifecycle.ViewModel;

public abstract class TemplateShoppingModule {

    public abstract ViewModel bindSearchShoppingViewModel(TemplateViewModel vm);
}

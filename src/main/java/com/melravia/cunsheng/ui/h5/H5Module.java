/*
 * Declares an abstract mapping from an H5ViewModel to the general ViewModel type.
 */
package com.melravia.cunsheng.ui.h5;

import androidx.lifecycle.ViewModel;

public abstract class H5Module {
    public abstract ViewModel bindH5ViewModel(H5ViewModel model);

}

/*
 * Declares an abstract mapping from ShareViewModel to the base ViewModel type.
 */
package com.melravia.cunsheng.ui.shopdetail.share;

import androidx.lifecycle.ViewModel;

public abstract class ShareModule {
	public abstract ViewModel bindShareViewModel(ShareViewModel shareViewModel);
}

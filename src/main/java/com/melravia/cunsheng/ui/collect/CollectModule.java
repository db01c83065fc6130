/*
 * A single abstract method hands a CollectViewModel back typed as the ViewModel base class.
 */
package com.melravia.cunsheng.ui.collect;

import androidx.lifecycle.ViewModel;

/**
 * bindCollectViewModel实现类为CollectViewModel
 */
public abstract class CollectModule {

    public abstract ViewModel bindCollectViewModel(CollectViewModel collectViewModel);

}

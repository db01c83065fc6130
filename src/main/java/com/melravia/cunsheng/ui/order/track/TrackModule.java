/*
 * Declares a single abstract method that takes a TrackViewModel and has ViewModel as its return
 * type.
 */
package com.melravia.cunsheng.ui.order.track;

import androidx.lifecycle.ViewModel;

public abstract class TrackModule {
  public abstract ViewModel bindTrackViewModel(TrackViewModel viewModel);
}

/*
 * Declares an abstract method that maps a FeedbackViewModel to the ViewModel type.
 */
package com.melravia.cunsheng.ui.feedback;

import androidx.lifecycle.ViewModel;

public abstract class FeedbackModule {

    public abstract ViewModel bindFeedbackViewModel(FeedbackViewModel feedbackViewModel);

}

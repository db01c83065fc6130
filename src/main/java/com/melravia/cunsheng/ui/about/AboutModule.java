/*
 * Maps an AboutViewModel to the ViewModel base type through one abstract method.
 */
package com.melravia.cunsheng.ui.about;

import androidx.lifecycle.ViewModel;

/**
 * bindAboutViewModel实现类为AboutViewModel
 */
public abstract class AboutModule {

    public abstract ViewModel bindAboutViewModel(AboutViewModel settingsViewModel);

}

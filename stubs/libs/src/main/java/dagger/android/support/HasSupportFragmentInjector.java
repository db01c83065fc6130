// Stand-in for dagger-android-support 2.22.1 (com.google.dagger): only the member this app uses,
// typed with androidx's Fragment (the published artifact still names the old support-library Fragment).
package dagger.android.support;

import androidx.fragment.app.Fragment;

import dagger.android.AndroidInjector;

public interface HasSupportFragmentInjector {
    AndroidInjector<Fragment> supportFragmentInjector();
}

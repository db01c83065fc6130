// Stand-in for RxPermissions 0.10.x (com.tbruyelle.rxpermissions2): only the members this app calls.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.subjects.PublishSubject;

public class RxPermissions {
    private static final String TAG = "RxPermissions";
    private final FragmentManager fragmentManager;
    private final FragmentActivity activity;
    private final Fragment fragment;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
        this.fragment = null;
        this.fragmentManager = activity.getSupportFragmentManager();
    }

    public RxPermissions(Fragment fragment) {
        this.activity = null;
        this.fragment = fragment;
        this.fragmentManager = fragment.getChildFragmentManager();
    }

    /** On subscribe: asks for the permissions not yet granted; emits true only when all are granted. */
    public Observable<Boolean> request(final String... permissions) {
        return Observable.defer(new Callable<ObservableSource<Boolean>>() {
            @Override
            public ObservableSource<Boolean> call() {
                if (allGranted(permissions)) {
                    return Observable.just(true);
                }
                PublishSubject<Boolean> subject = PublishSubject.create();
                RxPermissionsFragment headless = (RxPermissionsFragment) fragmentManager.findFragmentByTag(TAG);
                if (headless == null) {
                    headless = new RxPermissionsFragment();
                    fragmentManager.beginTransaction().add(headless, TAG).commitNow();
                }
                // The headless fragment in this stub holds a single pending subject, so a new
                // request made while one is still waiting replaces it and the earlier subject
                // never emits; the library keeps a subject for each permission.
                headless.request(permissions, subject);
                return subject;
            }
        });
    }

    private boolean allGranted(String[] permissions) {
        android.content.Context context = activity != null ? activity : fragment.requireContext();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}

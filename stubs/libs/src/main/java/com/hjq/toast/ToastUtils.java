// Stand-in for hjq Toast 8.x (com.hjq:toast): only the members this app calls.
package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/** Shows a short toast from any thread, using the application context. */
public final class ToastUtils {
    private static Toast sToast;

    private ToastUtils() {
    }

    public static void show(final CharSequence text) {
        final Application app = currentApplication();
        if (app == null || text == null) {
            return;
        }
        Runnable show = new Runnable() {
            @Override
            public void run() {
                sToast = Toast.makeText(app, text, Toast.LENGTH_SHORT);
                sToast.show();
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            new Handler(Looper.getMainLooper()).post(show);
        }
    }

    /** Hides the toast shown last, if it is still up. */
    public static void cancel() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (sToast != null) {
                    sToast.cancel();
                }
            }
        });
    }

    private static Application currentApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}

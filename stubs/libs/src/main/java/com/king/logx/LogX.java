// Stand-in for LogX (com.github.jenly1314:logx), which the served zxing-lite 3.2.0 calls but no registry
// serves: only the members those classes call.
package com.king.logx;

import android.util.Log;

public final class LogX {
    private static final String TAG = "LogX";

    private LogX() {
    }

    public static void w(Throwable t) {
        Log.w(TAG, t);
    }

    public static void d(String msg, Object... args) {
        Log.d(TAG, args == null || args.length == 0 ? msg : String.format(msg, args));
    }
}

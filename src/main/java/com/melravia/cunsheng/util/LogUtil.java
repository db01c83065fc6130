package com.melravia.cunsheng.util;

import android.util.Log;

/**
 * The app's log: Java code calls LogUtil, Kotlin code reaches the same class as Logger and
 * LogPrinter (import aliases). A Throwable is logged with its stack trace.
 */
public class LogUtil {
    private static final String TAG = "cunsheng";

    public static void e(Object msg) {
        Log.e(TAG, text(msg));
    }

    public static void e(String tag, Object msg) {
        Log.e(tag, text(msg));
    }

    public static void error(Object msg) {
        Log.e(TAG, text(msg));
    }

    public static void error(String tag, Object msg) {
        Log.e(tag, text(msg));
    }

    public static void i(Object msg) {
        Log.i(TAG, text(msg));
    }

    public static void i(String tag, Object msg) {
        Log.i(tag, text(msg));
    }

    public static void log(Object msg) {
        Log.i(TAG, text(msg));
    }

    public static void d(Object msg) {
        Log.d(TAG, text(msg));
    }

    public static void debug(Object msg) {
        Log.d(TAG, text(msg));
    }

    private static String text(Object msg) {
        return msg instanceof Throwable ? Log.getStackTraceString((Throwable) msg) : String.valueOf(msg);
    }
}

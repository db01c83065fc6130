/*
 * Reads the screen width and turns a bitmap into text.
 */
package com.melravia.cunsheng.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

public class BaseTools {
    public static int getWindowsWidth(Activity activity) {
        // Width in pixels from the current display metrics, which changes with orientation.
        return activity.getResources().getDisplayMetrics().widthPixels;
    }

    /** The bitmap as a JPEG, Base64-encoded without line breaks. */
    public static String bitmapToBase64(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // JPEG at quality 90 drops any alpha channel.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }
}

/*
 * Reads a string resource through the application instance, without a caller Context.
 */
package com.melravia.cunsheng.util;

import androidx.annotation.StringRes;

import com.melravia.cunsheng.App;

public class ResUtils {
    public static String getString(@StringRes int id) {
        return App.getInstance().getString(id);
    }
}

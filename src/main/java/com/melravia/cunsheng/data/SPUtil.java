package com.melravia.cunsheng.data;

import android.content.Context;
import android.content.SharedPreferences;

import com.melravia.cunsheng.App;

/**
 * Key/value settings of the app, kept in one SharedPreferences file. AppPreferences reads the
 * same file, so the token written here under SPUtilConfig.TOKEN is the accessToken preference.
 */
public class SPUtil {

    public static final String FILE_NAME = "cunsheng";

    private static SharedPreferences preferences() {
        return App.getInstance().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Returns "" when the key was never written.
     */
    public static String getString(String key) {
        return preferences().getString(key, "");
    }

    public static void put(String key, String value) {
        preferences().edit().putString(key, value).apply();
    }

    public static void clear() {
        preferences().edit().clear().apply();
    }
}

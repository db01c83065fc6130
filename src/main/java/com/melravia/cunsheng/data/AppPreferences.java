package com.melravia.cunsheng.data;

import android.content.Context;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

/**
 * The settings the ViewModels are given, kept in SPUtil's file: the login token (the same key
 * SPUtil and net/RetrofitManager use), whether the user is logged in, the VIP level (-1 logged
 * out), the Taobao user id and whether the first-run dialog was accepted.
 */
public class AppPreferences {

    private final Preference<String> accessToken;
    private final Preference<Boolean> loginStatus;
    private final Preference<Integer> userIsVip;
    private final Preference<String> tbUserId;
    private final Preference<Boolean> firstUse;

    public AppPreferences(Context context) {
        RxSharedPreferences preferences = RxSharedPreferences.create(
                context.getSharedPreferences(SPUtil.FILE_NAME, Context.MODE_PRIVATE));
        accessToken = preferences.getString(SPUtilConfig.TOKEN, "");
        loginStatus = preferences.getBoolean("loginStatus", false);
        userIsVip = preferences.getInteger("userIsVip", -1);
        tbUserId = preferences.getString(SPUtilConfig.TAOBAOUserID, "");
        firstUse = preferences.getBoolean("firstUse", false);
    }

    public Preference<String> accessToken() {
        return accessToken;
    }

    public Preference<Boolean> loginStatus() {
        return loginStatus;
    }

    public Preference<Integer> userIsVip() {
        return userIsVip;
    }

    public Preference<String> tbUserId() {
        return tbUserId;
    }

    public Preference<Boolean> firstUse() {
        return firstUse;
    }
}

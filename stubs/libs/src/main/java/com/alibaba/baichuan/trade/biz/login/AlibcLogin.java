// Stand-in for Alibaba Baichuan trade SDK 4.x (com.alibaba.baichuan): only the members this app calls.
// The Taobao services are not rebuilt: nobody is logged in and trade calls fail.
package com.alibaba.baichuan.trade.biz.login;

import android.os.Handler;
import android.os.Looper;

public class AlibcLogin {
    private static final AlibcLogin INSTANCE = new AlibcLogin();

    public static AlibcLogin getInstance() {
        return INSTANCE;
    }

    public boolean isLogin() {
        return false;
    }

    /** Taobao sign-in is not available: the callback always gets onFailure. */
    public void showLogin(final AlibcLoginCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onFailure(-1, "Taobao sign-in is not available");
            }
        });
    }
}

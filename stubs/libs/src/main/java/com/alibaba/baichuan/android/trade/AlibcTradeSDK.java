// Stand-in for Alibaba Baichuan trade SDK 4.x (com.alibaba.baichuan): only the members this app calls.
// The Taobao services are not rebuilt: nobody is logged in and trade calls fail.
package com.alibaba.baichuan.android.trade;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.baichuan.android.trade.callback.AlibcTradeInitCallback;

public class AlibcTradeSDK {
    private AlibcTradeSDK() {
    }

    /** The Taobao service is not available: the callback gets onFailure. */
    public static void asyncInit(Context context, final AlibcTradeInitCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onFailure(-1, "Taobao trade service is not available");
            }
        });
    }
}

package com.melravia.cunsheng.util;

import android.content.Context;
import android.widget.Toast;

/**
 * 描述：Toast统一管理类
 */
public class ToastUtils {
    private static Toast toast;

    /**
     * The context is ignored, and every variant, showLong included, goes through TostOut.
     */
    public static void showShort(Context context, CharSequence message) {
        TostOut(message);
    }


    public static void showShort(CharSequence message) {
        TostOut(message);
    }


    public static void showLong(Context context, CharSequence message) {
        TostOut(message);
    }

    /**
     * These codes and texts are silently dropped; any other message is shown through the hjq toast
     * library.
     */
    public static void TostOut(CharSequence str) {
        // 这些消息不弹出
        if ("1200".equals(str) || "1902".equals(str) || "1804".equals(str)
                || "1809".equals(str) || "定位失败".equals(str) || "获取失败".equals(str)
        ) {
        } else {
            com.hjq.toast.ToastUtils.show(str);
        }
    }

    /**
     * 隐藏
     */
    public static void hideToast() {
        if (toast != null) {
            toast.cancel();
        }
    }
}

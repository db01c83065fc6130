/*
 * Gathers many toast entry points for Java and Kotlin callers and routes every one of them to
 * TostOut. Context, duration and severity arguments are ignored. TostOut drops a few fixed
 * messages and passes the rest to the com.hjq.toast library.
 */
package com.melravia.cunsheng.util;

import android.content.Context;
import android.widget.Toast;

/**
 * 描述：Toast统一管理类
 */
public class ToastUtils {
    private static Toast lastToast;
    /** Java callers of the Kotlin-object form ({@code ToastUtils.INSTANCE.showToast}). */
    public static final ToastUtils INSTANCE = new ToastUtils();
    /** Kotlin callers of the property forms ({@code ToastUtils.toast.show}, {@code ToastUtils.toast2.showError}). */
    public static final Toaster toast = new Toaster();
    /**
     * Same object as toast, so both property forms behave identically.
     */
    public static final Toaster toast2 = toast;

    /** The instance form: every member shows a plain toast. */
    public static class Toaster {
        public void show(CharSequence message) {
            TostOut(message);
        }

        public void showLong(CharSequence message) {
            TostOut(message);
        }

        public void showError(CharSequence message) {
            TostOut(message);
        }
    }

    /** The nested form {@code ToastUtils.ToastUtil2.show / showS}. */
    public static class ToastUtil2 {
        public static void show(CharSequence message) {
            TostOut(message);
        }

        public static void showS(CharSequence message) {
            TostOut(message);
        }
    }

    public static void show(CharSequence message) {
        TostOut(message);
    }

    /**
     * The context argument is not used; this shows the same toast as show(message).
     */
    public static void show(Context context, CharSequence message) {
        TostOut(message);
    }

    public static void showLong(CharSequence message) {
        TostOut(message);
    }

    public static void showToast(CharSequence message) {
        TostOut(message);
    }

    public static void showInfo(CharSequence message) {
        TostOut(message);
    }

    public static void showWarning(CharSequence message) {
        TostOut(message);
    }

    public static void showError(CharSequence message) {
        TostOut(message);
    }

    public static void error(CharSequence message) {
        TostOut(message);
    }

    public static void toastMsg(CharSequence message) {
        TostOut(message);
    }

    /** Shows a result code (the WeChat response errCode) as its number. */
    public static void showCode(int code) {
        // A code such as 1200 is suppressed by TostOut and shows nothing.
        TostOut(String.valueOf(code));
    }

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
     * Matching is exact and uses String.equals, so only a String with exactly one of these texts
     * is dropped. A non-String CharSequence with the same characters is still shown.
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
        // lastToast is cancelled only when set; the library's current toast is cancelled in every
        // case.
        if (lastToast != null) {
            lastToast.cancel();
        }
        com.hjq.toast.ToastUtils.cancel();
    }
}

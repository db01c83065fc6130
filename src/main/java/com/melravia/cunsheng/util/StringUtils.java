/*
 * Small null-tolerant string helpers for display text.
 */
package com.melravia.cunsheng.util;

import android.text.TextUtils;

public class StringUtils {

    public static String clearStr(String Str) {
        if (TextUtils.isEmpty(Str)) return "";
        return Str.replaceAll("&nbsp;", "");
    }


    /**
     * True for null, "" or the literal text "null"; any other object, including non-String types,
     * gives false.
     */
    public static boolean isEmpty(Object nickName) {
        if (nickName == null) return true;
        if ("".equals(nickName)) return true;
        if ("null".equals(nickName)) return true;
        return false;
    }

    public static String clearStrToNum(String Str) {
        if (isEmpty(Str)) return "0";
        return Str.replaceAll("&nbsp;", "");

    }

    /** A count as shown on a goods card: 10000 and more in 万 with one decimal. */
    public static String formatCount(int count) {
        if (count < 10000) return String.valueOf(count);
        // For example, 12345 becomes 1.2345 and prints as "1.2万", while 9999 stays "9999".
        return String.format(java.util.Locale.CHINA, "%.1f万", count / 10000f);
    }
}

/*
 * Shortens an address to its leading part for display.
 */
package com.melravia.cunsheng.util;

import android.text.TextUtils;

/**
 * 地址处理工具
 */
public class UrlUtil {


    /**
     * 将地址截取到第一个“市”、“区”或“县”，最长 8 个字符
     */
    public static String addressResolution(String addr) {

        // Null or empty input is returned unchanged.
        if (!TextUtils.isEmpty(addr)) {
            if (addr.contains("市")) {
                // 市 takes priority even over an earlier 区 or 县; the sample in main finds 市 at
                // index 5 and returns 广东省深圳市.
                addr = addr.substring(0, addr.indexOf("市") + 1);

            } else if (addr.contains("区")) {
                addr = addr.substring(0, addr.indexOf("区") + 1);

            } else if (addr.contains("县")) {
                addr = addr.substring(0, addr.indexOf("县") + 1);

            }

            // The 8-character cap also applies when no marker was found.
            if (addr.length() > 8) {
                addr = addr.substring(0, 8);
            }
        }


        return addr;
    }

    public static void main(String[] args) {
        System.out.println(addressResolution("广东省深圳市南山区高新技术园腾讯大厦"));
    }
}

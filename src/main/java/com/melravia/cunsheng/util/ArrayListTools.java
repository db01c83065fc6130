/*
 * Splits a delimited string into a list of its pieces, through one shared instance returned by
 * getInstance.
 */
package com.melravia.cunsheng.util;

import android.text.TextUtils;

import java.util.ArrayList;

public class ArrayListTools {

    private static ArrayListTools instance=new ArrayListTools();

    public static ArrayListTools getInstance() {
        return instance;
    }

    ArrayList<String> strList;
    /**
     * The separator is a regular expression for String.split, so "a,b,,c" with "," gives [a, b, ,
     * c] and trailing empty pieces are dropped; null or empty input gives an empty list.
     */
    public  ArrayList<String> string2ArrayList(String arrayStr,String spitStr) {
        // A new list is made on each call and is also kept in strList until the next call replaces
        // it.
        strList = new ArrayList<String>();
        if (TextUtils.isEmpty(arrayStr)) return strList;

        try {
            String[] arrayStrs = arrayStr.split(spitStr);
            for (int i = 0; i < arrayStrs.length; i++) {
                strList.add(arrayStrs[i]);
            }
            return strList;
        } catch (Exception ex) {
            // If split throws, for example on an invalid pattern, the list is returned as built so
            // far.
            return strList;
        }
    }
}

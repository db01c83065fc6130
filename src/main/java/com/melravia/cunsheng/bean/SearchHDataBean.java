/*
 * Holds one list of strings, null until set; the setter keeps the given list itself, not a copy.
 */
package com.melravia.cunsheng.bean;

import java.util.ArrayList;

/**
 * 搜索历史数据
 */

public class SearchHDataBean {
    ArrayList<String> srachDataList;

    public ArrayList<String> getSrachDataList() {
        return srachDataList;
    }

    public void setSrachDataList(ArrayList<String> srachDataList) {
        this.srachDataList = srachDataList;
    }
}

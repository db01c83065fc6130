/*
 * Holds a link response whose data is a list of entries, each carrying only a longUrl string.
 * These are plain holders with no checks.
 */
package com.melravia.cunsheng.bean;

import java.util.List;

/**
 * 唯品会推广链接
 */
public class WPHOrderUrlBean {
    private int code;
    private String msg;
    private boolean success;
    /**
     * A list even though each entry has a single field, so callers choose an entry themselves;
     * both a null list and an empty list mean there is no URL to use.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Null until set, so it needs a check before it is used.
         */
        private String longUrl;

        public String getLongUrl() {
            return longUrl;
        }

        public void setLongUrl(String longUrl) {
            this.longUrl = longUrl;
        }
    }
}

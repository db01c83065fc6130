/*
 * Holds a response whose data is a list of entries, each with one string, mobile_url.
 */
package com.melravia.cunsheng.bean;

import java.util.List;

/**
 * 拼多多推广链接
 */
public class PDDOrderUrlBean {
    private int code;
    private String msg;
    private boolean success;
    /**
     * A reader that takes the first entry must first check that the list is neither null nor
     * empty.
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
         * The underscore is kept in the field and in its accessor names, getMobile_url and
         * setMobile_url.
         */
        private String mobile_url;

        public String getMobile_url() {
            return mobile_url;
        }

        public void setMobile_url(String mobile_url) {
            this.mobile_url = mobile_url;
        }
    }
}

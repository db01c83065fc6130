/*
 * Carries a response whose data is a list of entries, each with a file id, an app url and a title.
 * The object is filled through its setters and read through its getters, with no logic of its own.
 */
package com.melravia.cunsheng.bean;

import java.util.List;

/**
 * 首页四格广告
 */
public class A4MBean {
    private int code;
    private String msg;
    private boolean success;
    /**
     * Stays null until set, so a reader must check it before walking the list.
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
         * The three entry fields are independent strings, and any of them may be null.
         */
        private String idFile;
        private String appurl;
        private String title;

        public String getIdFile() {
            return idFile;
        }

        public void setIdFile(String idFile) {
            this.idFile = idFile;
        }

        public String getAppurl() {
            return appurl;
        }

        public void setAppurl(String appurl) {
            this.appurl = appurl;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
